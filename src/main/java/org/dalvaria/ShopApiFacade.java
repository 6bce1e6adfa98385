/*
 * Bundles static forwarders, eight of the sixteen going to other classes of this program
 * (ScriptApi, ProductionApi, FocusChecker, GameApiForwarder, SceneApi, InteractionApi,
 * InteractionUtils, BankGateway). The other eight call library classes for interfaces, functions,
 * movement, bank, varps, shop and dialog directly. Nothing is stored or checked here, so each
 * result and each failure comes from the target call.
 */
package org.dalvaria;

import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.EquipmentSlot;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.debug.MovementDebug;

public class ShopApiFacade {

	/**
	 * Has the same signature as getFirstComponent, but goes through ScriptApi instead of calling
	 * Interfaces.getFirst directly.
	 */
	public static final InterfaceComponent getFirstInterface(int addr1, Predicate pred) {
		return ScriptApi.getFirstInterface(addr1, pred);
	}
	
	public static EquipmentSlot getEquipmentSlot(Predicate selector) {
		return ProductionApi.getEquipmentSlot(selector);
	}
	
	/**
	 * Returns exactly what FocusChecker.minOf gives for a and b, since nothing here compares them.
	 */
	public static int pickSmaller(int a, int b) {
		return FocusChecker.minOf(a, b);
	}
	
	public static int randomMid(int a, int b) {
		return GameApiForwarder.randomMid(a, b);
	}
	
	public static final void sleep(int millis) {
		SceneApi.sleepFor(millis);
	}
	
	public static final boolean depositAll(Predicate predicate) {
		return InteractionApi.depositAll(predicate);
	}
	
	/**
	 * Goes through InteractionUtils.mapOrDefaultFunc, whereas DepositApiFacade.mapOrDefault calls
	 * Functions.mapOrDefault directly.
	 */
	public static Object mapOrDefaultWith(Supplier mainSupplier, Function extractor, Object fallback) {
		return InteractionUtils.mapOrDefaultFunc(mainSupplier, extractor, fallback);
	}
	
	public static boolean nextBoolean() {
		return BankGateway.nextBoolean();
	}
	
	public static final InterfaceComponent getFirstComponent(int addr1, Predicate pred) {
		return Interfaces.getFirst(addr1, pred);
	}
	
	/**
	 * The Supplier is passed first and the ToBooleanFunction second, whatever the parameter names
	 * suggest, matching the order used by DepositApiFacade.mapOrElse.
	 */
	public static final boolean mapOrElseBool(Supplier predicate, ToBooleanFunction fallback) {
		return Functions.mapOrElse(predicate, fallback);
	}
	
	public static final MovementDebug getMovementDebug() {
		return Movement.getDebug();
	}
	
	public static boolean isBankOpen() {
		return Bank.isOpen();
	}
	
	public static final int getVarpAt(int id) {
		return Varps.get(id);
	}
	
	public static boolean containsAnyShopItem(int[] itemIds) {
		return Shop.contains(itemIds);
	}
	
	public static boolean processDialogContinue() {
		return Dialog.processContinue();
	}
	
	public static final int getBankCountFiltered(Predicate filter) {
		return Bank.getCount(filter);
	}
}
