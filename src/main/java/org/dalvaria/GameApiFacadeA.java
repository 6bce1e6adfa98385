package org.dalvaria;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.Positionable;
import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.scene.Npc;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.component.HouseOptions;
import org.dalvaria.runetek.api.component.InterfaceOptions;
import org.dalvaria.runetek.api.component.Shop;
import org.dalvaria.runetek.api.component.tab.Skill;
import org.dalvaria.runetek.api.component.tab.Skills;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSNodeTable;

public class GameApiFacadeA {

	public static final Predicate getDefaultPredicate() {
		return ApiWrappers.getAlwaysPredicate();
	}

	public static final SceneObject[] getSceneObjects(int id, Predicate type) {
		return GameApiForwarder.getSceneObjects(id, type);
	}
	
	public static final boolean isChatOptionsOpen() {
		return DepositApiFacade.isChatOptionsOpen();
	}

	public static final InterfaceComponent getInterfaceComponent() {
		return GameQueries.getDialogContinue();
	}

	public static final boolean isAvailable() {
		return TabApiFacade.isDialogProcessing();
	}

	public static final boolean isReady() {
		return ComponentApi2.canDialogContinue();
	}

	public static boolean isStateReady() {
		return ClientApi.continueDialog();
	}

	public static final InterfaceComponent[] getInterfaceComponents() {
		return ComponentApi.getChatOptionsArray();
	}

	public static boolean checkIndex(int i) {
		return InteractionUtils.processDialog(i);
	}

	public static boolean isWorldValid(int id) {
		return ChatSender.isWorldValid(id);
	}

	public static final SceneObject[] getSceneObjectsAt(int plane, int x, int y) {
		return ComponentListSource.getSceneObjectsAt(plane, x, y);
	}

	public static Npc findNpc(Predicate filter) {
		return MovementHelper.getNearestNpc(filter);
	}

	public static final RSClient getClient() {
		return ProductionApi.getClientSource();
	}

	public static final InterfaceOptions.TabLayout getTabLayout() {
		return MovementApiFacade.getTabLayout();
	}

	public static final RSNodeTable getNodeTable() {
		return WorldInterfaceApi.getNodeTable();
	}

	public static boolean isHouseOptionsOpen() {
		return HouseOptions.isOpen();
	}

	public static int getSkillLevel(Skill skill) {
		return Skills.getCurrentLevel(skill);
	}

	public static Area createArea(Position corner, Position corner1) {
		return Area.rectangular(corner, corner1);
	}

	public static final boolean buyItem(Predicate filter, int amount) {
		return Shop.buy(filter, amount);
	}

	public static final boolean isInteractable(Positionable p) {
		return Movement.isInteractable(p);
	}

}
