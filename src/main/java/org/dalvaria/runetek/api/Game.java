package org.dalvaria.runetek.api;

import java.awt.Canvas;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.commons.ArrayUtils;
import org.dalvaria.runetek.api.commons.Time;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.api.component.tab.Tab;
import org.dalvaria.runetek.api.component.tab.Tabs;
import org.dalvaria.runetek.event.EventDispatcher;
import org.dalvaria.runetek.event.EventMediator;
import org.dalvaria.runetek.providers.RSClient;
import org.dalvaria.runetek.providers.RSClientPreferences;

/**
 * The game client and its state.
 */
public final class Game {

    /**
     * Values compared against getGameState(); isLoggedIn only checks for STATE_LOGGED_IN.
     */
    public static final int STATE_LOGIN_SCREEN = 10;
    public static final int STATE_LOGGED_IN = 30;

    private static final EventDispatcher eventDispatcher = new EventDispatcher();
    private static final EventMediator eventMediator = new EventMediator(eventDispatcher);

    private Game() {
        throw new IllegalAccessError();
    }

    public static RSClient getClient() {
        return ClientSupplier.get();
    }

    public static int getState() {
        return getClient().getGameState();
    }

    public static boolean isLoggedIn() {
        return getState() == STATE_LOGGED_IN;
    }

    /**
     * Presses the logout button of the logout tab.
     *
     * @return whether the client got to the login screen
     */
    public static boolean logout() {
        if (!isLoggedIn()) {
            return true;
        }
        if (!Tabs.open(Tab.LOGOUT)) {
            return false;
        }
        InterfaceComponent button = Interfaces.getFirst(Tab.LOGOUT.getGroup(),
                c -> ArrayUtils.containsExactInsensitive(c.getActions(), "Logout"));
        return button != null && button.interact("Logout") && Time.sleepUntil(() -> !isLoggedIn(), 5000);
    }

    public static Canvas getCanvas() {
        return getClient().getCanvas();
    }

    public static int getEngineCycle() {
        return getClient().getEngineCycle();
    }

    public static RSClientPreferences getClientPreferences() {
        return getClient().getPreferences();
    }

    public static EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public static EventMediator getEventMediator() {
        return eventMediator;
    }
}
