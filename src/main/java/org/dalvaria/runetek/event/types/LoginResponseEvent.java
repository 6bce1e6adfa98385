package org.dalvaria.runetek.event.types;

/**
 * The login server's answer to a login.
 */
public class LoginResponseEvent {

    public enum Response {
        SUCCESS,
        INVALID_CREDENTIALS,
        ACCOUNT_DISABLED,
        ACCOUNT_LOGGED_IN,
        WORLD_FULL,
        MEMBERS_WORLD,
        ERROR
    }
}
