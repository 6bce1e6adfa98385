package org.dalvaria.runetek.providers;

/**
 * Only named so the loader can hook it.
 */
public interface RSTilePaint extends RSProvider {
}
