package org.dalvaria;

import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.dalvaria.networking.acuity.services.player_cache.PlayerCacheService;
import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.Varps;
import org.dalvaria.runetek.api.commons.BankLocation;
import org.dalvaria.runetek.api.commons.Functions;
import org.dalvaria.runetek.api.commons.ToBooleanFunction;
import org.dalvaria.runetek.api.component.Dialog;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.input.Keyboard;
import org.dalvaria.runetek.api.input.Mouse;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.HpaGenerationData;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Reachable;
import org.dalvaria.runetek.providers.RSClient;

public class MovementApi2 {
	public final static int[] getAllVarps() {
		return Varps.getAll();
	}

	public final static BankLocation findNearestBank(Predicate predicate) {
		return BankLocation.getNearest(predicate);
	}

	public static boolean isCollisionFlagSetA(int a, int b) {
		return CollisionFlags.check(a, b);
	}

	public static boolean isCollisionFlagSetB(int a, int b) {
		return CollisionFlags.check(a, b);
	}

	public final static boolean isCollisionFlagSetC(int a, int b) {
		return CollisionFlags.check(a, b);
	}

	public final static boolean isCollisionFlagSetD(int a, int b) {
		return CollisionFlags.check(a, b);
	}

	public static boolean isCollisionFlagSetJ(int a, int b) {
		return CollisionFlags.check(a, b);
	}

	public final static boolean isCollisionFlagSetE(int a, int b) {
		return CollisionFlags.check(a, b);
	}

	public final static boolean isCollisionFlagSetH(int a, int b) {
		return CollisionFlags.check(a, b);
	}

	public static boolean isCollisionFlagSetI(int a, int b) {
		return CollisionFlags.check(a, b);
	}

	public static boolean isCollisionFlagSetK(int a, int b) {
		return CollisionFlags.check(a, b);
	}

	public final static boolean isCollisionFlagSetF(int a, int b) {
		return CollisionFlags.check(a, b);
	}

	public final static boolean isCollisionFlagSetG(int a, int b) {
		return CollisionFlags.check(a, b);
	}

	public static boolean isCollisionFlagSetL(int a, int b) {
		return CollisionFlags.check(a, b);
	}

	public static boolean isCollisionFlagSetM(int a, int b) {
		return CollisionFlags.check(a, b);
	}

	public final static Skill[] getSkills() {
		return Skill.values();
	}

	public static RSClient getGameClient() {
		return Game.getClient();
	}

	public static boolean mapOrElseWithDefault(Supplier opt, ToBooleanFunction ifPresent, boolean def) {
		return Functions.mapOrElse(opt, ifPresent, def);
	}

	public final static void clickMouse(boolean double_, int button) {
		Mouse.click(double_, button);
	}

	public static int getSkillLevel(Skill skill) {
		return Skills.getCurrentLevel(skill);
	}

	public final static void clickMouseAt(boolean double_, int x, int y) {
		Mouse.click(double_, x, y);
	}

	public static RSClient getClientReference() {
		return Game.getClient();
	}

	public static boolean isWalkable(Positionable p, boolean exact) {
		return Movement.isWalkable(p, exact);
	}

	public static SceneObject findDoor(Positionable position) {
		return Reachable.findDoor(position);
	}

	public final static SceneObject findDoorNear(Positionable position) {
		return Reachable.findDoor(position);
	}

	public final static Set getDoorActions() {
		return HpaGenerationData.getDoorActions();
	}

	public final static Object mapOrDefaultValue(Supplier option, Function mapper, Object def) {
		return Functions.mapOrDefault(option, mapper, def);
	}

	public static boolean containsShopItem(String[] names) {
		return Shop.contains(names);
	}

	public static void startPlayerCache() {
		PlayerCacheService.start();
	}

	public final static void typeTextInput(String input) {
		Keyboard.sendText(input);
	}

	public final static boolean canContinueDialog() {
		return Dialog.canContinue();
	}

}
