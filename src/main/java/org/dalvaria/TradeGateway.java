/*
 * Static forwarders cover trade, shop, spirit-tree, inventory, equipment-count and ground-item
 * queries, each returning its delegate's result unchanged. The methods down to getPickables go
 * through other classes in this package; the rest call game API classes directly. No state is
 * kept.
 */
package org.dalvaria;

import java.util.Collection;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.Trade;
import org.dalvaria.runetek.api.movement.transportation.SpiritTree;
import org.dalvaria.runetek.event.EventDispatcher;

public class TradeGateway {
    /**
     * Returns a raw Predicate from SkillUtils.alwaysTrue, so the compiler does not check its
     * element type.
     */
    public static Predicate newTruePredicate() {
        return SkillUtils.alwaysTrue();
    }

    /**
     * Both arguments go to SceneApi.getNearestBankLocation in the same order, and its result is
     * returned.
     */
    public static BankLocation findBankLocation(Predicate predicate, Positionable positionable) {
        return SceneApi.getNearestBankLocation(predicate, positionable);
    }

    public static Item[] findItems(Predicate predicate) {
        return BankApiFacade.getInventoryItems(predicate);
    }

    public static boolean mapSupplierToBool(Supplier supplier, ToBooleanFunction tobooleanfunction) {
        return ShopApiFacade.mapOrElseBool(supplier, tobooleanfunction);
    }

    public static final EventDispatcher getEventDispatcher() {
        return InventoryInterfaceApi.getGameEvents();
    }

    /**
     * The flag comes first and the predicate second, the same order isTradeContaining uses for
     * Trade.contains.
     */
    public static int countEquipmentItems(boolean flag, Predicate predicate) {
        return AccountBridge.countEquipment(flag, predicate);
    }

    public static Pickable[] getPickables(int i, int i1, int i2) {
        return WorldApiFacade.getPickablesAt(i, i1, i2);
    }

    public static boolean isTradeContaining(boolean flag, Predicate predicate) {
        return Trade.contains(flag, predicate);
    }

    /**
     * Because the Collection is raw, the chosen element comes back typed as Object and callers
     * must cast it.
     */
    public static Object pickRandomElement(Collection collection) {
        return Random.nextElement(collection);
    }

    /**
     * Makes the same Shop.buy call as EquipmentGateway.buyStockItem.
     */
    public static boolean buyItem(Predicate predicate, int i) {
        return Shop.buy(predicate, i);
    }

    /**
     * The two ints and the int array go to Interfaces.getComponent in order. This is the
     * three-argument form, unlike the two-int lookups in the other gateways.
     */
    public static InterfaceComponent getComponentWithPath(int i, int i1, int[] ais) {
        return Interfaces.getComponent(i, i1, ais);
    }

    /**
     * Makes the same Varps.getBitValue call as VarpGateway.getVarpBitValue.
     */
    public static int getVarpBit(int i) {
        return Varps.getBitValue(i);
    }

    public static final boolean isSpiritTreeOpen() {
        return SpiritTree.isInterfaceOpen();
    }
}
