package org.dalvaria.runetek.providers;

/**
 * A circular deque whose tail is its sentinel node.
 */
public interface RSNodeDeque extends RSProvider {

    RSNode getTail();
}
