package org.dalvaria;

import java.awt.Point;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.api.ClientSupplier;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSClientPreferences;
import org.dalvaria.runetek.providers.RSSceneGraph;

public class ApiAccessors {

    public static final EventDispatcher getEventBus() {
        return GameApi.getEventDispatcher();
    }

    public static EventDispatcher getEventDispatcher() {
        return ComponentApi.getSystemEventDispatcher();
    }

    public static final Pickable[] getPickables(Predicate<Pickable> pickablePredicate) {
        return ClientInputUtil.getLoadedPickables(pickablePredicate);
    }

    public static final Point getScreenPoint(Position start, boolean isMinimap) {
        return InterfaceApiForwarder.toMinimapPoint(start, isMinimap);
    }

    public static RSClient getRsClient() {
        return ScriptApi.getClient();
    }

    public static final RSSceneGraph getSceneGraph() {
        return SceneApiFacade.getSceneGraph();
    }

    public static final InterfaceComponent getInterfaceComponent(final InterfaceAddress address) {
        return TradeBankUtil.lookupComponent(address);
    }

    public static InterfaceOptions.ViewMode getViewMode() {
        return InterfaceOptions.getViewMode();
    }

    public static RSClientPreferences getClientPreferences() {
        return MenuApi.getClientPreferences();
    }

    public static Predicate getAlwaysPredicate() {
        return Predicates.always();
    }

    public static final Item[] getShopItems() {
        return Shop.getItems();
    }

    public static Item getLastItem(Predicate<? super Item> predicate) {
        return MovementUtils.getLastInventoryItem(predicate);
    }

    public static final RSClient getGameClient() {
        return Game.getClient();
    }

    public static RSClient getClientFromSupplier() {
        return ClientSupplier.get();
    }
}
