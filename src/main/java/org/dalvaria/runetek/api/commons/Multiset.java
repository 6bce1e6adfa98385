package org.dalvaria.runetek.api.commons;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * A simple multiset Collection
 *
 * @see java.util.Collection
 */
public class Multiset<E> extends LinkedList<E> {

    /**
     * Maps each distinct element to how many times it was added, kept beside the list contents.
     */
    private final HashMap<E, Integer> counts = new HashMap<>();

    @Override
    public boolean addAll(Collection<? extends E> c) {
        // Stops at the first add that returns false, and elements added before it stay added.
        for (E e : c) {
            if (!add(e)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the most common element. If there are multiple, only one is returned.
     *
     * @return the most common element
     */
    public E getHighest() {
        E highest = null;
        int currentMax = 0;
        // Ties go to whichever entry the hash map yields first. An empty set returns null.
        for (Map.Entry<E, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > currentMax) {
                highest = entry.getKey();
                currentMax = entry.getValue();
            }
        }
        return highest;
    }

    /**
     * The count of an element in this set
     *
     * @param element the target element
     * @return the amount of times the element was added
     */
    public int getCount(E element) {
        // Throws NullPointerException for an element never added, because the missing count cannot
        // unbox.
        return counts.get(element);
    }

    @Override
    public boolean add(E object) {
        boolean result = super.add(object);
        // Starts the count at zero so the increment below gives 1 on the first add.
        if (!counts.containsKey(object)) {
            counts.put(object, 0);
        }
        counts.put(object, counts.get(object) + 1);

        return result;
    }

    /**
     * The amount of unique elements in this set
     *
     * @return the amount of unique elements
     */
    public int getUniqueCount() {
        return counts.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean remove(Object object) {
        boolean result = super.remove(object);
        // One copy is gone, so the count drops by one; the element leaves the counts with its last copy.
        if (result) {
            counts.computeIfPresent((E) object, (element, count) -> count == 1 ? null : count - 1);
        }
        return result;
    }

    @Override
    public void clear() {
        super.clear();
        counts.clear();
    }

    /**
     * Returns the least common member. If there are multiple, only one is returned.
     *
     * @return the least common member
     */
    public E getLowest() {
        E lowest = null;
        int currentMin = Integer.MAX_VALUE;
        // Ties go to whichever entry the hash map yields first. An empty set returns null.
        for (Map.Entry<E, Integer> entry : counts.entrySet()) {
            if (entry.getValue() < currentMin) {
                lowest = entry.getKey();
                currentMin = entry.getValue();
            }
        }
        return lowest;
    }
}
