package org.dalvaria;

import org.dalvaria.runetek.api.scene.Pickables;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.adapter.scene.Pickable;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.InterfaceComposite;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;

public class ApiWrappers {

    public static final RSGrandExchangeOffer[] getGrandExchangeOffers() {
        return WorldApiFacade.getGrandExchangeOffers();
    }

    public static final InterfaceComponent getFirstComponentMatching(final int index, final Predicate<? super InterfaceComponent> componentPredicate) {
        return SceneQueryBridge.getFirstInterfaceComponent(index, componentPredicate);
    }

    public static final boolean depositAllExcept(final Predicate<? super Pickable> pickablePredicate) {
        return BotWorldUtil.depositAllExcept(pickablePredicate);
    }

    public static Player getLocalPlayer() {
        return ClientInputUtil.getLocalPlayer();
    }

    public static final int getCycleCount() {
        return FocusChecker.getCycleCount();
    }

    public static final Item[] getItemsMatching(Predicate<? super Item> predicate) {
        return ComponentHelper.getBankItems(predicate);
    }

    public static double getDistance(Positionable from, Positionable to) {
        return DialogShopForwarder.getDistanceBetween(from, to);
    }

    public static Item[] getShopItemsMatching(Predicate<? super Item> predicate) {
        return Shop.getItems(predicate);
    }

    public static final boolean mapOrElseSupplied(final Supplier<Integer> supplier, final ToBooleanFunction<Integer> integerToBooleanFunction) {
        return Functions.mapOrElse(supplier, integerToBooleanFunction);
    }

    public static final boolean evaluateMapped(final Supplier<Integer> integerSupplier, final ToBooleanFunction<Integer> integerToBooleanFunction) {
        return ProductionApi.checkMapped(integerSupplier, integerToBooleanFunction);
    }

    public static Predicate getAlwaysPredicate() {
        return Predicates.always();
    }

    public static final void sleepRange(final int min, final int max) {
        Time.sleep(min, max);
    }

    public static boolean withdraw(final Predicate<? super Item> predicate, final int amount) {
        return ClientFacade.withdrawItem(predicate, amount);
    }

    public static boolean sleepUntilDuration(final BooleanSupplier condition, final long maximumLength, final long maximumIdle) {
        return Time.sleepUntilForDuration(condition, maximumLength, maximumIdle);
    }

    public static final InterfaceComponent getFirstComponentByText(Predicate<? super InterfaceComponent> predicate) {
        return Interfaces.firstByText(predicate);
    }

    public static final void sleepRandom(final int min, final int max) {
        Time.sleep(min, max);
    }

    public static final int getVarbitValue(final int id) {
        return GeneralApi.getSetting(id);
    }

    public static int getSkillExperience(final Skill skill) {
        return Skills.getExperience(skill);
    }

    public static final boolean isDialogProcessing() {
        return Dialog.isProcessing();
    }

    public static InterfaceComposite[] getInterfaceComposites() {
        return MiscApiFacade.getInterfaceComposites();
    }

    public static InterfaceComponent getComponentAt(final int uid, final int componentIndex, final int[] containerIndices) {
        return Interfaces.getComponent(uid, componentIndex, containerIndices);
    }

    public static void sleep(final int millis) {
        Time.sleep(millis);
    }

    public static final Pickable[] getPickablesMatching(final Predicate<Pickable> predicate) {
        return InterfaceApiForwarder.getLoadedPickables(predicate);
    }

    public static final boolean isWalkable(final Positionable position) {
        return Movement.isWalkable(position);
    }

    public static InterfaceOptions.ChatboxMode[] getChatboxModes() {
        return WidgetTabForwarder.getChatboxModes();
    }

    public static InterfaceComponent getFirstComponentWithId(final int interfaceId, final Predicate<InterfaceComponent> componentPredicate) {
        return Interfaces.getFirst(interfaceId, componentPredicate);
    }

    public static final boolean isChatOptionsOpen() {
        return Dialog.isViewingChatOptions();
    }

    public static InterfaceComponent getComponentByIds(final int uid, final int index, final int[] subComponentIndices) {
        return BankApi.getComponentWithPath(uid, index, subComponentIndices);
    }

    public static final int countMatching(final Predicate<? super Pickable> pickablePredicate) {
        return Pickables.getLoaded(pickablePredicate).length;
    }

    public static InterfaceComponent getFirstComponentOf(final int index, final Predicate<? super InterfaceComponent> targetPredicate) {
        return WorldUtils.findFirstComponent(index, targetPredicate);
    }

    public static Pickable[] getLoadedPickables(Predicate<? super Pickable> filter) {
        return Pickables.getLoaded(filter);
    }
}
