package org.dalvaria.runetek.api.commons;

import java.util.Iterator;

import org.dalvaria.runetek.adapter.Adapter;
import org.dalvaria.runetek.providers.RSNode;
import org.dalvaria.runetek.providers.RSNodeDeque;

/**
 * A wrapper for a {@link RSNodeDeque} meant
 * to provide additional utility methods and iteration ease.
 *
 * @see RSNodeDeque
 */
public final class NodeDeque extends Adapter<RSNodeDeque, NodeDeque> implements Iterable<RSNode> {

    public NodeDeque(RSNodeDeque provider) {
        super(provider);
    }

    /**
     * Counts the amount of nodes in the deque by iterating from the tail
     * back around to it and counting every node read.
     *
     * @return the amount of nodes in the deque
     */
    public int getSize() {
        int counts = 0;
        RSNode tail;
        // Walks from the node after the sentinel until it comes back around. For tail, a, b, tail
        // this gives 2, and an empty deque gives 0.
        RSNode node = (tail = provider.getTail()).getNext();

        while (node != tail) {
            counts++;
            node = node.getNext();
        }

        return counts;
    }

    @Override
    public Iterator<RSNode> iterator() {
        return new Iterator<RSNode>() {
            // Each iterator has its own cursor. The tail is the sentinel, so the first real node is
            // the one after it. With no tail, the cursor stays null and iteration yields nothing.
            private RSNode current = provider.getTail() == null ? null : provider.getTail().getNext();

            @Override
            public boolean hasNext() {
                // The walk ends when it comes back around to the sentinel.
                return current != null && current != provider.getTail();
            }

            @Override
            public RSNode next() {
                RSNode result;
                // Past the end, the cursor is cleared and null returned.
                if ((result = current) == provider.getTail()) {
                    current = null;
                    return null;
                }
                current = result.getNext();
                return result;
            }
        };
    }

}
