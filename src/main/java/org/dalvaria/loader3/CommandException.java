/*
 * Checked exception whose message is the first error-stream line of a run command.
 */
package org.dalvaria.loader3;

public class CommandException extends Exception {

    public CommandException(String errorMsg) {
        super(errorMsg);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
