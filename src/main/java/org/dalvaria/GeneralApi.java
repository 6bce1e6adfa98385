/*
 * Static pass-through layer with no fields: every method hands its arguments unchanged to one
 * helper in this package or to the runetek API and returns that result, so the class keeps no
 * state of its own and its methods can be called in any order. Some concerns are reached by more
 * than one route, such as the two bank-capacity getters and the three client getters, so callers
 * choose a route by the helper it delegates to.
 */
package org.dalvaria;

import java.awt.Color;
import java.awt.Graphics;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.GrandExchange;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSGrandExchangeOffer;
import org.dalvaria.runetek.providers.RSItemDefinition;

public class GeneralApi {
	public static InterfaceComponent getComponent(InterfaceAddress address) {
		return VarpEquipmentHelper.lookupInterface(address);
	}

	/**
	 * Routes the address through DialogApi rather than the VarpEquipmentHelper path that
	 * getComponent uses; the two are separate code paths.
	 */
	public final static InterfaceComponent findComponent(InterfaceAddress address) {
		return DialogApi.getInterfaceLookup(address);
	}

	public final static RSClient getClient() {
		return WorldApiFacade.getGameClient();
	}

	public final static RSClient getClientInstance() {
		return TravelApi.getClientHandle();
	}

	public final static void populateDefinitions() {
		DialogUtils.populateDefinitions();
	}

	public static RSClient getActiveClient() {
		return MovementApi.getClientForCurrent();
	}

	/**
	 * The predicate is a raw type, so any Predicate compiles here and the compiler does not check
	 * what element type it is given.
	 */
	public static Item findItem(Predicate pred) {
		return SkillUtils.getFirstInventoryItem(pred);
	}

	public final static RSItemDefinition getItemDefinition(int id) {
		return InterfaceUtils.getItemDefinition(id);
	}

	public final static InterfaceComponent getComponentByIds(int a, int b) {
		return UtilityApi.getComponentIndexed(a, b);
	}

	public static boolean depositMatching(Predicate pred, boolean b, int count) {
		return MiscApiFacade.depositMatching(pred, b, count);
	}

	public final static boolean randomHop(Predicate pred) {
		return GameUtils.randomHop(pred);
	}

	public final static boolean initiateProduction(int id) {
		return MovementHelper.initiateFromInt(id);
	}

	/**
	 * Goes through QueryApi.getDefaultBreakCondition, which returns
	 * BreakEvent.getDefaultCondition(); the supplier is handed back without being evaluated.
	 */
	public static BooleanSupplier getBreakCondition() {
		return QueryApi.getDefaultBreakCondition();
	}

	public static boolean isClientReady() {
		return MovementApi.isFocused();
	}

	public static InterfaceComponent getComponentByPath(int a, int b, int[] c) {
		return TradeBankUtil.getComponentWithPath(a, b, c);
	}

	public static boolean waitUntil(BooleanSupplier booleanSupplier, long timeout) {
		return InventoryInterfaceApi.waitForTimeout(booleanSupplier, timeout);
	}

	public final static boolean isBankClosed() {
		return GameApi.isBankClosed();
	}

	/**
	 * Reaches bank capacity through ClientEventApi, whereas getBankCapacity below goes through
	 * readBankCapacity to Bank.getCapacity.
	 */
	public static int getSlotCount() {
		return ClientEventApi.getBankCapacity();
	}

	/**
	 * Takes two hops, first readBankCapacity in this class and then Bank.getCapacity, so a change
	 * to readBankCapacity also changes this result.
	 */
	public static int getBankCapacity() {
		return readBankCapacity();
	}

	public static int getSetting(int id) {
		return PlayerSkillForwarder.getVarpRaw(id);
	}

	/**
	 * The nine values are forwarded by position, so their order must keep matching the parameter
	 * list of SceneHelper.drawShadowText.
	 */
	public final static void drawText(Graphics g, String text, int x, int y, Color shadowColor, Color textColor,
			int offsetX, int offsetY, int pad) {
		SceneHelper.drawShadowText(g, text, x, y, shadowColor, textColor, offsetX, offsetY, pad);
	}

	public static int getVarpBit(int id) {
		return WorldUtils.getVarpBit(id);
	}

	public final static Item[] findItems(Predicate pred) {
		return ClientEventApi.getShopItems(pred);
	}

	public final static RSGrandExchangeOffer getFirstOffer() {
		return GrandExchangeApi.getFirstEmptyOffer();
	}

	public final static InterfaceComponent getChildComponent(int parent, int child, int[] grandchild) {
		return SceneApi.getComponentWithPath(parent, child, grandchild);
	}

	public final static InterfaceComponent getComponentChild(int parent, int child) {
		return InterfaceUtils.getComponentAt(parent, child);
	}

	/**
	 * Resolves through MenuApi.isProductionOpen, which returns Production.isOpen().
	 */
	public static boolean isCraftingOpen() {
		return MenuApi.isProductionOpen();
	}

	/**
	 * Public in its own right and also the target of getBankCapacity.
	 */
	public static int readBankCapacity() {
		return Bank.getCapacity();
	}

	public static boolean isComponentValid(int parent, int child) {
		return Interfaces.validateComponent(parent, child);
	}

	/**
	 * Returns what GrandExchange.getOffers gives, while getFirstOffer above takes a separate route
	 * through GrandExchangeApi.
	 */
	public static RSGrandExchangeOffer[] getGrandExchangeOffers() {
		return GrandExchange.getOffers();
	}

}
