package org.dalvaria.script;

/**
 * A game account a script plays on, and the skill its experience lamps go to.
 */
public class GameAccount<T> {

    /**
     * The experience preference of an account that has none chosen.
     */
    public static final String NO_PREFERENCE = "None";

    private String username;
    private String password;
    private String xpPreference;

    public GameAccount(String username, String password) {
        this.username = username;
        this.password = password;
        this.xpPreference = NO_PREFERENCE;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return the name of the skill experience lamps go to, or {@link #NO_PREFERENCE}
     */
    public String getXpPreference() {
        return xpPreference;
    }

    public void setXpPreference(String xpPreference) {
        this.xpPreference = xpPreference;
    }

    /**
     * Gives an account saved before it had an experience preference the default one.
     */
    public void fix() {
        if (xpPreference == null) {
            xpPreference = NO_PREFERENCE;
        }
    }

    @Override
    public String toString() {
        return username;
    }
}
