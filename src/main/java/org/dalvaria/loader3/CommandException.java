package org.dalvaria.loader3;

public class CommandException extends Exception {

    private int errorCode;

    public CommandException(String errorMsg) {
        super(errorMsg);
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }
}
