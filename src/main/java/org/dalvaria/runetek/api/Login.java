package org.dalvaria.runetek.api;

/**
 * The login screen.
 */
public final class Login {

    private Login() {
        throw new IllegalAccessError();
    }

    public static int getState() {
        return Game.getClient().getLoginState();
    }

    public static void enterCredentials(String username, String password) {
        // Both values are set on the client in this order; no login is started here.
        Game.getClient().setUsername(username);
        Game.getClient().setPassword(password);
    }
}
