package org.dalvaria.runetek.api.component;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.providers.RSInterfaceComponent;
import org.dalvaria.runetek.providers.RSInterfaceNode;
import org.dalvaria.runetek.providers.RSNode;
import org.dalvaria.runetek.providers.RSNodeTable;

/**
 * The game's interfaces: groups of components, by group index and child index.
 */
public final class Interfaces {

    private Interfaces() {
        throw new IllegalAccessError();
    }

    /**
     * Null entries are dropped, so indices in the result need not match child indices.
     * getComponent keeps the real index.
     */
    private static InterfaceComponent[] wrap(RSInterfaceComponent[] components) {
        List<InterfaceComponent> wrapped = new ArrayList<>();
        if (components != null) {
            for (RSInterfaceComponent component : components) {
                if (component != null) {
                    wrapped.add(new InterfaceComponent(component));
                }
            }
        }
        return wrapped.toArray(new InterfaceComponent[0]);
    }

    /**
     * @return every loaded group's components, by group index
     */
    public static InterfaceComponent[][] getAll() {
        RSInterfaceComponent[][] groups = Game.getClient().getInterfaceComponents();
        // Same length as the client's table. A group that isn't loaded gives an empty array, never
        // null.
        InterfaceComponent[][] all = new InterfaceComponent[groups.length][];
        for (int group = 0; group < groups.length; group++) {
            all[group] = wrap(groups[group]);
        }
        return all;
    }

    /**
     * Checks both levels for null and bounds, so lookups never index outside the client's tables.
     */
    public static boolean validate(RSInterfaceComponent[][] groups, int group) {
        return groups != null && group >= 0 && group < groups.length && groups[group] != null;
    }

    public static boolean validateComponent(RSInterfaceComponent[] components, int child) {
        return components != null && child >= 0 && child < components.length && components[child] != null;
    }

    public static boolean validateComponent(int group, int child) {
        RSInterfaceComponent[][] groups = Game.getClient().getInterfaceComponents();
        return validate(groups, group) && validateComponent(groups[group], child);
    }

    /**
     * @return the loaded group's components, never null
     */
    public static InterfaceComponent[] get(int group) {
        RSInterfaceComponent[][] groups = Game.getClient().getInterfaceComponents();
        return validate(groups, group) ? wrap(groups[group]) : new InterfaceComponent[0];
    }

    public static InterfaceComponent[] get(int group, Predicate<? super InterfaceComponent> filter) {
        return get(group, filter, false);
    }

    /**
     * @param children whether the components' dynamic children are searched too
     */
    public static InterfaceComponent[] get(int group, Predicate<? super InterfaceComponent> filter, boolean children) {
        List<InterfaceComponent> matches = new ArrayList<>();
        for (InterfaceComponent component : get(group)) {
            // Each component is tested before its children, so a parent always comes before its
            // matching children.
            if (filter.test(component)) {
                matches.add(component);
            }
            if (children) {
                for (InterfaceComponent child : component.getChildren()) {
                    if (child != null && filter.test(child)) {
                        matches.add(child);
                    }
                }
            }
        }
        return matches.toArray(new InterfaceComponent[0]);
    }

    public static InterfaceComponent[] get(Predicate<? super InterfaceComponent> filter) {
        List<InterfaceComponent> matches = new ArrayList<>();
        for (InterfaceComponent[] group : getAll()) {
            for (InterfaceComponent component : group) {
                if (filter.test(component)) {
                    matches.add(component);
                }
            }
        }
        return matches.toArray(new InterfaceComponent[0]);
    }

    public static InterfaceComponent getComponent(int group, int child) {
        RSInterfaceComponent[][] groups = Game.getClient().getInterfaceComponents();
        // Builds a new wrapper on each call. Null when the group or child is absent.
        return validate(groups, group) && validateComponent(groups[group], child)
                ? new InterfaceComponent(groups[group][child]) : null;
    }

    /**
     * @param path the indices of dynamic children to follow from the component
     */
    public static InterfaceComponent getComponent(int group, int child, int... path) {
        InterfaceComponent component = getComponent(group, child);
        // Each index steps one level down. A missing step or an index out of range yields null.
        for (int index : path) {
            if (component == null) {
                return null;
            }
            InterfaceComponent[] children = component.getChildren();
            component = index >= 0 && index < children.length ? children[index] : null;
        }
        return component;
    }

    public static InterfaceComponent getFirst(Predicate<? super InterfaceComponent> filter) {
        // Scans every loaded group.
        return Predicates.firstMatching(filter, get(filter));
    }

    public static InterfaceComponent getFirst(int group, Predicate<? super InterfaceComponent> filter) {
        return getFirst(group, filter, false);
    }

    public static InterfaceComponent getFirst(int group, Predicate<? super InterfaceComponent> filter, boolean children) {
        InterfaceComponent[] matches = get(group, filter, children);
        return matches.length > 0 ? matches[0] : null;
    }

    /**
     * @return the first of the component's dynamic children that the filter accepts, or null
     */
    public static InterfaceComponent getFirst(int group, int child, Predicate<? super InterfaceComponent> filter) {
        InterfaceComponent component = getComponent(group, child);
        return component == null ? null : Predicates.firstMatching(filter, component.getChildren());
    }

    /**
     * @return the first visible component with a text that the filter accepts, or null
     */
    public static InterfaceComponent firstByText(Predicate<? super InterfaceComponent> filter) {
        // Null and empty text are ruled out before the filter runs, so filters may call getText
        // freely.
        return getFirst(c -> c.getText() != null && !c.getText().isEmpty() && c.isVisible() && filter.test(c));
    }

    /**
     * @return the interfaces opened inside others, by the id of the component that holds each
     */
    public static RSNodeTable getNodes() {
        return Game.getClient().getInterfaceNodes();
    }

    /**
     * @return the group indices of the open interfaces: the root interface and those opened inside it
     */
    public static List<Integer> getOpen() {
        List<Integer> open = new ArrayList<>();
        // The root is listed first, though no node holds it.
        open.add(Game.getClient().getRootInterface());
        for (RSNode head : getNodes().getBuckets()) {
            // Each bucket is a circular list with its head as sentinel. The walk stops on
            // returning to the head, or at null.
            for (RSNode node = head.getNext(); node != null && node != head; node = node.getNext()) {
                // Only interface nodes count, and each one's id is taken as the group it opened.
                if (node instanceof RSInterfaceNode) {
                    open.add(((RSInterfaceNode) node).getId());
                }
            }
        }
        return open;
    }

    public static boolean isOpen(int group) {
        return getOpen().contains(group);
    }

    public static boolean isOpen(InterfaceAddress address) {
        InterfaceComponent component = lookup(address);
        // Needs the address to resolve and the component to be visible. isOpen(int) checks only
        // the open list.
        return component != null && component.isVisible();
    }

    public static boolean isVisible(int group, int child, int... path) {
        InterfaceComponent component = getComponent(group, child, path);
        return component != null && component.isVisible();
    }

    public static InterfaceComponent lookup(InterfaceAddress address) {
        return address.resolve();
    }
}
