package org.dalvaria.script;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * What a script class tells the client about itself.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ScriptMeta {

    String name();

    double version();

    String developer();

    String desc();

    ScriptCategory category();
}
