/*
 * Contract for a source of scripts: find all of them, load one from a path, and unregister one.
 * Implementations filter candidate classes with the default test, and since the provider is itself
 * a Predicate, it can serve as a class filter elsewhere.
 */
package org.dalvaria.script.loader;

import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.util.function.Predicate;

import org.dalvaria.script.ScriptMeta;
import org.dalvaria.script.Script;

public interface ScriptProvider<S> extends Predicate<Class<?>> {
    S[] findAll();

    S load(Path path);

    void unregister(S script) throws Exception;

    /**
     * Accepts concrete script classes that carry {@link ScriptMeta}.
     */
    @Override
    default boolean test(Class<?> clazz) {
        // Interfaces carry the abstract modifier, so they are rejected too; null gives false.
        if (clazz != null && !Modifier.isAbstract(clazz.getModifiers())
                && Script.class.isAssignableFrom(clazz) && clazz.isAnnotationPresent(ScriptMeta.class)) {
            return true;
        } else {
            return false;
        }
    }
}
