package org.dalvaria;

import java.util.Comparator;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.GraphicsObject;
import org.dalvaria.runetek.adapter.scene.Projectile;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Equipment;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.movement.path.HpaPath;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Projectiles;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.ui.UiPanel;

public class SceneApi2 {
    public static GraphicsObject[] getGraphicsObjects(Predicate predicate) {
        return GameApi.getLoadedGraphicsObjects(predicate);
    }

    public static boolean isPositionValid(Positionable position, boolean walkable) {
        return DialogShopForwarder.isWalkableAt(position, walkable);
    }

    public static final Item[] getItems(Predicate predicate) {
        return InventoryEquipmentForwarder.getEquippedItems(predicate);
    }

    public static SceneObject[] getSceneObjects(Predicate predicate) {
        return BankTradeHelper.getLoadedSceneObjects(predicate);
    }

    public static RSClient getClientHandle() {
        return WidgetTabForwarder.getClientMain();
    }

    public static Tab[] getTabs() {
        return WidgetTabForwarder.getTabs();
    }

    public static int getSkillExperience(Skill skill) {
        return MenuApiFacade.getSkillLevel(skill);
    }

    public static final boolean waitCondition(Supplier supplier, ToBooleanFunction function) {
        return WorldInterfaceApi.mapOrElseCheck(supplier, function);
    }

    public static boolean hasMatching(Predicate predicate) {
        return Inventory.contains(predicate);
    }

    public static UiPanel getUiState() {
        return MiscApiUtil.getView();
    }

    public static EventDispatcher getEventBus() {
        return WorldApi.getGameEvents();
    }

    public static SceneObject[] getSortedSceneObjects(Comparator comparator, Predicate predicate) {
        return DepositApiFacade.getSortedSceneObjects(comparator, predicate);
    }

    public static final RSClient getRsClient() {
        return WidgetTabForwarder.getClientAlt();
    }

    public static final boolean matchesAny(Predicate predicate) {
        return Bank.contains(predicate);
    }

    public static boolean isEquipped(String[] names) {
        return Equipment.contains(names);
    }

    public static HpaPath buildPath(Position start, Position destination) {
        return HpaPath.build(start, destination);
    }

    public static InterfaceComponent[] getInterfaceComponents(int interfaceId, Predicate predicate) {
        return Interfaces.get(interfaceId, predicate);
    }

    public static BankLocation getNearestBank() {
        return BankLocation.getNearest();
    }

    public static final Projectile findBestProjectile(Comparator comparator, Predicate predicate, Projectile projectile) {
        return Projectiles.getBest(comparator, predicate, projectile);
    }

    public static EventDispatcher getGameEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static boolean isComponentValid(int interfaceId, int componentId) {
        return Interfaces.validateComponent(interfaceId, componentId);
    }

    public static final InterfaceComponent[] getComponentsMatching(int interfaceId, Predicate predicate) {
        return Interfaces.get(interfaceId, predicate);
    }
}
