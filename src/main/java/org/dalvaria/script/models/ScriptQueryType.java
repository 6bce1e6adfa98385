package org.dalvaria.script.models;

/**
 * Which scripts a repository listing asks for: those the user may run.
 */
public enum ScriptQueryType {
    Mine
}
