package org.dalvaria;

import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.adapter.component.Item;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.component.Bank;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Scene;
import org.dalvaria.runetek.providers.RSClient;

/**
 * Static forwards to the game API.
 */
public class ClientFacade {

    public static Area createArea(Position corner, Position opposite, int floorLevel) {
        return Area.rectangular(corner, opposite, floorLevel);
    }

    public static Object findFirst(Predicate filter, Object[] elements) {
        return Predicates.firstMatching(filter, elements);
    }

    public static RSClient getClient() {
        return Game.getClient();
    }

    public static InterfaceComponent getInterfaceComponent(int group, int child) {
        return Interfaces.getComponent(group, child);
    }

    public static boolean isInterfaceOpen(int group) {
        return Interfaces.isOpen(group);
    }

    public static boolean isSceneDynamic() {
        return Scene.isDynamic();
    }

    public static boolean withdrawItem(Predicate<? super Item> filter, int amount) {
        return Bank.withdraw(filter, amount);
    }
}
