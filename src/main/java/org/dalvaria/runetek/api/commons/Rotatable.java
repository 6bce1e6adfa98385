/*
 * Exposes an integer orientation value for implementing objects.
 */
package org.dalvaria.runetek.api.commons;

public interface Rotatable {
    int getOrientation();
}
