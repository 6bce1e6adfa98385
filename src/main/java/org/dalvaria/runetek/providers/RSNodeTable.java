package org.dalvaria.runetek.providers;

/**
 * The game's hash table: each bucket is the sentinel of a circular chain of nodes.
 */
public interface RSNodeTable extends RSProvider {

    RSNode[] getBuckets();

    /**
     * @return the node stored under the key, or null
     */
    default RSNode lookup(long key) {
        RSNode[] buckets = getBuckets();
        RSNode head = buckets[(int) (key & (buckets.length - 1))];
        for (RSNode node = head.getNext(); node != null && node != head; node = node.getNext()) {
            if (node.getKey() == key) {
                return node;
            }
        }
        return null;
    }
}
