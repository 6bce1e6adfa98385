package org.dalvaria.runetek.api.movement.pathfinding.hpa;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.dalvaria.networking.acuity.services.path_finding.HpaService;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.scene.Scene;

/**
 * What the hierarchical path-finding graph is built from: the doors and the stairs, ladders ... that change the
 * floor level, and the collision maps of the scenes the player sees.
 */
public final class HpaGenerationData {

    /**
     * HashSet lookups are case-sensitive, so "open" would not count as a door action.
     */
    private static final Set<String> DOOR_ACTIONS = new HashSet<>(Arrays.asList("Open", "Close"));
    private static final Set<String> UP_ACTIONS = new HashSet<>(Arrays.asList("Climb-up", "Climb up", "Walk-up"));
    private static final Set<String> DOWN_ACTIONS = new HashSet<>(Arrays.asList("Climb-down", "Climb down",
            "Walk-down"));

    /**
     * 60,000 ms, so at most one collision upload per minute.
     */
    private static final long COLLISION_UPDATE_INTERVAL = 60_000;

    /**
     * Only static members; the constructor throws so that no instance is ever made.
     */
    private HpaGenerationData() {
        throw new IllegalAccessError();
    }

    /**
     * This is the shared set itself, so changing it changes what isDoor accepts.
     */
    public static Set<String> getDoorActions() {
        return DOOR_ACTIONS;
    }

    /**
     * @param up whether the floor level goes up, rather than down
     * @return those of the actions that change the floor level that way
     */
    public static Set<String> getPlaneChangeAction(boolean up, String[] actions) {
        // A null actions array throws NullPointerException, and duplicate actions collapse. E.g.
        // {"Climb-up", "Climb-down", "Walk-up"} with up true gives {"Climb-up", "Walk-up"}.
        Set<String> found = new HashSet<>(Arrays.asList(actions));
        found.retainAll(up ? UP_ACTIONS : DOWN_ACTIONS);
        return found;
    }

    /**
     * @return whether an object named so, with the actions, on the position, is a door
     */
    public static boolean isDoor(Position position, String name, String[] actions, Integer id) {
        // A null name is never a door. The position and id play no part in the check.
        if (name == null) {
            return false;
        }
        String lower = name.toLowerCase();
        // The name match ignores case and accepts any substring, so "Gateway" counts. An Open or
        // Close action must still match exactly.
        return (lower.contains("door") || lower.contains("gate"))
                && Arrays.stream(actions).anyMatch(DOOR_ACTIONS::contains);
    }

    /**
     * Only the actions decide; the name and id are not used.
     */
    public static boolean isPlaneChange(boolean up, String name, String[] actions, Integer id) {
        return !getPlaneChangeAction(up, actions).isEmpty();
    }

    public static boolean isPositivePlaneChange(String name, String[] actions, Integer id) {
        return isPlaneChange(true, name, actions, id);
    }

    public static boolean isNegativePlaneChange(String name, String[] actions, Integer id) {
        return isPlaneChange(false, name, actions, id);
    }

    /**
     * Sends the loaded scene's collision map to the path-finding service, at most once a minute.
     */
    public static void sendCollisionMap() {
        long now = System.currentTimeMillis();
        // The timestamp is set only after the send, so a send that throws leaves the next call
        // free to retry.
        if (now - Scene.getLastCollisionUpdate() >= COLLISION_UPDATE_INTERVAL) {
            HpaService.sendCollisionMap(Scene.getBase(), Scene.getCollisionFlags());
            Scene.setLastCollisionUpdate(now);
        }
    }
}
