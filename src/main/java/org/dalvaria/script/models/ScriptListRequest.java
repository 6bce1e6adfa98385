package org.dalvaria.script.models;

/**
 * The body of a request for the script repository's listing.
 */
public class ScriptListRequest<T> {

    private ScriptQueryType type;

    public void setType(ScriptQueryType type) {
        this.type = type;
    }
}
