package org.dalvaria;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.math.Random;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Inventory;
import org.dalvaria.runetek.api.component.tab.Magic;
import org.dalvaria.runetek.api.component.tab.Spell;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.HpaGenerationData;
import org.dalvaria.runetek.api.scene.Players;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSItemDefinition;
import org.dalvaria.ui.UiPanel;

/**
 * Static forwarding helpers for game API calls.
 */
public class MiscApiUtil {
    public static final InterfaceComponent getFirstComponent(int arg0, Predicate arg1) {
        return Interfaces.getFirst(arg0, arg1);
    }

    public static final Item getSelectedInventoryItem() {
        return Inventory.getSelectedItem();
    }

    public static BankLocation getNearestBankLocation(Predicate arg0) {
        return BankLocation.getNearest(arg0);
    }

    public static final boolean getVarpBoolean(int index) {
        return Varps.getBoolean(index);
    }

    public static EventDispatcher getEventDispatcher() {
        return Game.getEventDispatcher();
    }

    public static RSItemDefinition getItemDefinition(int arg0) {
        return SceneQueryBridge.getItemDefinition(arg0);
    }

    public static final CommandArgs getBotArgs() {
        return DalvaRia.getBotArgs();
    }

    public static final List getOpenInterfaces() {
        return Interfaces.getOpen();
    }

    public static RSClient getGameClient() {
        return Game.getClient();
    }

    public static final UiPanel getView() {
        return DalvaRia.getView();
    }

    public static InterfaceComponent getFirstComponentOrNull(int arg0, Predicate arg1) {
        return Interfaces.getFirst(arg0, arg1);
    }

    public static final int mapOrDefaultInt(Supplier arg0, ToIntFunction function, int defaultValue) {
        return Functions.mapOrDefault(arg0, function, defaultValue);
    }

    public static Pickable[] getLoadedPickablesInArea(int arg0, int arg1, int arg2) {
        return GameUtils.getPickablesAt(arg0, arg1, arg2);
    }

    public static MovementDebug getMovementDebug() {
        return Movement.getDebug();
    }

    public static final Player[] getLoadedPlayers(Predicate filter) {
        return Players.getLoaded(filter);
    }

    public static final boolean interactMagic(Spell spell, String action) {
        return Magic.interact(spell, action);
    }

    public static final boolean deselectInventoryItem() {
        return Inventory.deselectItem();
    }

    public static Player getBestPlayer(Comparator arg0, Predicate arg1, Player arg2) {
        return Players.getBest(arg0, arg1, arg2);
    }

    public static final boolean containsAnyExcept(Predicate except) {
        return Bank.containsAnyExcept(except);
    }

    public static final InterfaceComponent getFirstComponentMatch(int arg0, Predicate arg1) {
        return Interfaces.getFirst(arg0, arg1);
    }

    public static final int mapToInt(Supplier arg0, ToIntFunction function) {
        return SupplierMapper.mapToInt(arg0, function);
    }

    public static final boolean isPlaneChange(boolean arg0, String arg1, String[] arg2, Integer arg3) {
        return HpaGenerationData.isPlaneChange(arg0, arg1, arg2, arg3);
    }

    public static final Item getFirstInventoryItem(Predicate predicate) {
        return Inventory.getFirst(predicate);
    }

    public static final Predicate alwaysTrue() {
        return Predicates.always();
    }

    public static void sleepTicks(int durationTicks) {
        Time.sleep(durationTicks);
    }

    public static final InterfaceComponent findFirstComponent(int arg0, Predicate arg1, boolean arg2) {
        return Interfaces.getFirst(arg0, arg1, arg2);
    }

    public static double randomDouble(double min, double upperExclusive) {
        return Random.nextDouble(min, upperExclusive);
    }
}
