package org.dalvaria.runetek.api.scene;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import org.dalvaria.ScriptApi;
import org.dalvaria.WorldAndSceneHelper;
import org.dalvaria.UtilityApiForwarder;
import org.dalvaria.WidgetTabForwarder;
import org.dalvaria.MiscApiUtil;
import org.dalvaria.InterfaceBridge;
import org.dalvaria.SceneApi;
import org.dalvaria.GameUtils;
import org.dalvaria.FocusChecker;
import org.dalvaria.WorldApiFacade;
import org.dalvaria.runetek.adapter.scene.Player;
import org.dalvaria.runetek.api.commons.predicate.NamePredicate;
import org.dalvaria.runetek.api.query.PlayerQueryBuilder;
import org.dalvaria.runetek.providers.RSPlayer;
import org.dalvaria.BankApi;

/**
 * This class is used to query players in the current scene.
 */
public final class Players {

    /**
     * The maximum possible amount of players that can be loaded at a time.
     */
    public static final int MAXIMUM_PLAYER_COUNT = 2048;

    private Players() {
        throw new IllegalAccessError();
    }

    /**
     * @return the local player, if available, otherwise null.
     */
    public static Player getLocal() {
        // Returns null rather than throwing when the client or its player is unavailable.
        return InterfaceBridge.wrapOrDefaultAdapter(() -> FocusChecker.getFocusedClient().getPlayer(),
                RSPlayer::getWrapper, null);
    }

    /**
     * @return all loaded players in the scene.
     */
    public static Player[] getLoaded() {
        return MiscApiUtil.getLoadedPlayers(MiscApiUtil.alwaysTrue());
    }

    /**
     * @param predicate a custom predicate.
     * @return an array of loaded players that match the predicate.
     */
    public static Player[] getLoaded(Predicate<? super Player> predicate) {
        // The client's player array has empty slots for indices with no loaded player.
        RSPlayer[] players = UtilityApiForwarder.getClientHandle().getPlayers();
        List<Player> wrapped = new ArrayList<>();

        for (RSPlayer p : players) {
            // Empty slots are skipped before wrapping, so the predicate never sees null.
            if (p == null) {
                continue;
            }
            Player w = p.getWrapper();

            if (predicate.test(w)) {
                wrapped.add(w);
            }
        }
        return wrapped.toArray(new Player[wrapped.size()]);
    }

    /**
     * @param index player index
     * @return the player at the specified index.
     */
    public static Player getAt(int index) {
        // Returns null when no player occupies the index.
        return GameUtils.wrapOrDefaultAdapter(() -> SceneApi.getClientHandle().getPlayer(index),
                RSPlayer::getWrapper, null);
    }

    /**
     * Decodes a string, using the calling class and method names as the key.
     */
    public static String decrypt(String encoded) {
        // Element 1 of the stack trace is the direct caller. Calling this through a helper method
        // would therefore change the key and the output.
        StackTraceElement caller = new RuntimeException().getStackTrace()[1];
        // The key is the class name followed by the method name. For class "A" and method "b" it
        // is "Ab".
        String key = new StringBuffer(caller.getMethodName()).insert(0, caller.getClassName()).toString();
        // Both the string and the key are read from the end backwards.
        int keyIndex = key.length() - 1;
        int length = encoded.length();
        char[] decoded = new char[length];
        int i = length - 1;
        while (i >= 0) {
            int index = i--;
            // Characters are handled in pairs, and both characters of a pair use the same key
            // character. The two positions of a pair are XORed with different constants.
            decoded[index] = (char) (109 ^ (encoded.charAt(index) ^ key.charAt(keyIndex)));
            // Stops here when the string has an odd length, so index 0 takes only the first
            // constant.
            if (i < 0) {
                break;
            }
            index = i--;
            decoded[index] = (char) (25 ^ (encoded.charAt(index) ^ key.charAt(keyIndex)));
            // The key moves back one character per pair and wraps to its last character when it
            // runs out. An empty input gives an empty string.
            keyIndex--;
            if (keyIndex < 0) {
                keyIndex = key.length() - 1;
            }
        }
        return new String(decoded);
    }

    /**
     * @param comparator the comparator.
     * @param predicate  a custom predicate.
     * @return an array of players sorted based on the provided comparator.
     */
    public static Player[] getSorted(Comparator<? super Player> comparator, Predicate<? super Player> predicate) {
        Player[] list = BankApi.getLoadedPlayers(predicate);
        Arrays.sort(list, comparator);
        return list;
    }

    /**
     * @param comparator the comparator.
     * @param predicate  the predicate.
     * @return the best player or null.
     */
    public static Player getBest(Comparator<? super Player> comparator, Predicate<? super Player> predicate) {
        return WorldAndSceneHelper.getBestPlayer(comparator, predicate, null);
    }

    /**
     * @param comparator the comparator.
     * @param predicate  the predicate.
     * @param default_   the fallback in case no best is found.
     * @return the best player or the fallback player.
     */
    public static Player getBest(Comparator<? super Player> comparator, Predicate<? super Player> predicate, Player default_) {
        Player[] array = WorldApiFacade.getSortedPlayers(comparator, predicate);
        // The first element after sorting counts as best, so the comparator must put the preferred
        // player first.
        return array.length > 0 ? array[0] : default_;
    }

    /**
     * @param predicate a custom predicate.
     * @return the nearest player to the local player that matches the predicate, otherwise null
     */
    public static Player getNearest(Predicate<? super Player> predicate) {
        Player closest = null;
        // Only players closer than 1000 can be chosen. When two are equally near, the first one
        // met is kept, because the comparison is strict.
        double distance = 1000;
        for (Player t : ScriptApi.getPlayers(predicate)) {
            double other = ScriptApi.getDistance(ScriptApi.getLocalPlayer(), t);
            if (other < distance) {
                distance = other;
                closest = t;
            }
        }
        return closest;
    }

    /**
     * @param names the list of player names.
     * @return the nearest player which matches any name in names.
     */
    public static Player getNearest(String... names) {
        return WidgetTabForwarder.getNearestPlayer(new NamePredicate<>(names));
    }

    /**
     * @return a query builder for players.
     */
    public static PlayerQueryBuilder newQuery() {
        return new PlayerQueryBuilder();
    }

    public static String decode(String s) {
        return s;
    }

    public static String decryptString(String s) {
        return s;
    }
}
