package org.dalvaria;

import org.dalvaria.runetek.api.scene.Pickables;
import org.dalvaria.runetek.api.commons.predicate.IdPredicate;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.Range;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.movement.path.BresenhamPath;
import org.dalvaria.runetek.api.movement.path.HpaPath;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.script.events.genie.ExpLampInterface;
import org.dalvaria.ui.Log;

public class MovementApiFacade {
    public static boolean isHouseOptionsOpen() {
        return SceneHelper.isHouseOptionsOpen();
    }

    public static boolean isTabActive(Tab tab) {
        return TradeInteractionHelper.isTabOpen(tab);
    }

    public static boolean waitForCondition(BooleanSupplier condition, long timeout) {
        return ComponentListSource.sleepUntil(condition, timeout);
    }

    public static final InterfaceComponent getInterfaceComponent(InterfaceAddress address) {
        return BankApiFacade.lookupInterface(address);
    }

    public static Range createRange(int min, int max) {
        return InventoryEquipmentForwarder.createRange(min, max);
    }

    public static Predicate createFilter() {
        return ComponentApi.getMatchAllPredicate();
    }

    public static Pickable findPickable(Predicate predicate) {
        return ClientEventApi.getPickableMatching(predicate);
    }

    public static boolean isProductionOpen() {
        return GameQueries.isProductionOpen();
    }

    public static boolean mapOrElseVerify(Supplier supplier, ToBooleanFunction function) {
        return ClientFacade.mapOrElseBoolean(supplier, function);
    }

    public static InterfaceComponent getComponentAt(int parent, int child) {
        return CoreApiBridge.getInterfaceComponent(parent, child);
    }

    public static MovementDebug getMovementDebug() {
        return WorldHelper.getMovementDebugInstance();
    }

    public static final boolean bankContains(Predicate predicate) {
        return BankApi.bankContains(predicate);
    }

    public static final RSClient getRsClient() {
        return ClientInputUtil.getClientHandle();
    }

    public static InterfaceOptions.TabLayout getTabLayout() {
        return WorldApi.getTabLayout();
    }

    public static final void pause(long millis) {
        BotWorldUtil.sleepMillis(millis);
    }

    public static RSClient getClientInstance() {
        return Game.getClient();
    }

    public static final ExpLampInterface getExpLampSkill(String skill) {
        return ExpLampInterface.getSkill(skill);
    }

    public static final HpaPath buildHpaPath(Position start, Position end) {
        return HpaPath.build(start, end);
    }

    public static final boolean isSceneLoaded(Positionable positionable) {
        return Scene.isLoaded(positionable);
    }

    public static boolean isLoadedAt(Positionable positionable) {
        return Scene.isLoaded(positionable);
    }

    public static BresenhamPath buildBresenhamPath(Positionable start, Positionable end) {
        return BresenhamPath.build(start, end);
    }

    public static MovementDebug getMovementDebugInfo() {
        return Movement.getDebug();
    }

    public static void logInfo(String message) {
        Log.info(message);
    }

    public static final MovementDebug getDebugHandle() {
        return Movement.getDebug();
    }

    public static Pickable getNearestPickable(IdPredicate<Pickable> filter) {
        return Pickables.getNearest(filter);
    }
}
