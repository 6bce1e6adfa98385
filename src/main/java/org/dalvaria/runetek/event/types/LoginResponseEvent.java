package org.dalvaria.runetek.event.types;

import java.util.EventObject;

/**
 * The login server's answer to a login.
 */
public class LoginResponseEvent extends EventObject {

    private final Response response;

    public LoginResponseEvent(Object source, Response response) {
        super(source);
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }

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
