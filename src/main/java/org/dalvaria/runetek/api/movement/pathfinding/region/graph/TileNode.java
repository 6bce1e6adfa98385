/*
 * Represents one tile position as a pathfinding graph node and builds its outgoing edges on demand
 * from collision flags and door checks. getNeighbors tries the four straight directions first and
 * tries a diagonal only when both of its straight components produced an edge. For each direction,
 * addEdge adds a plain edge when the collision flags allow the step. Failing that, when a door is
 * detected on either side, it marks the node or nodes as type 3 and may add a door edge. Equality
 * and hashing depend only on the position, so the fresh node made for each edge matches any node
 * already stored for that tile.
 */
package org.dalvaria.runetek.api.movement.pathfinding.region.graph;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.dalvaria.MiscApiFacade;
import org.dalvaria.UtilityApi;
import org.dalvaria.runetek.api.component.InterfaceAddress;
import org.dalvaria.runetek.api.movement.pathfinding.graph.Node;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.cache.AbstractHpaCache;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Direction;
import org.dalvaria.runetek.api.movement.position.Position;

public class TileNode implements Node {

    protected int type;
    protected Position position;

    @Override
    public int getX() {
        return getPosition().getX();
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns true only when an edge was added, and getNeighbors uses that result to decide on
     * diagonals. Marking this node or the end node as a door happens even if no door edge is added
     * in the end.
     */
    protected boolean addEdge(Set<TileEdge> edges, Direction direction, boolean ignoreStartBlocked) {

        Position start = getPosition();
        Position end = start.translate(direction.getXOff(), direction.getYOff());
        TileNode node = new TileNode(end);

        if (walkable(start, direction, ignoreStartBlocked)) {
            edges.add(new TileEdge(this, node));
            return true;
        } else {
            boolean endDoor = UtilityApi.hasDoorInDirection(direction, end);
            boolean startDoor = UtilityApi.checkDoorAt(direction, start);
            // type 3 marks a door
            if (startDoor) {
                setType(3);
            }
            if (endDoor) {
                node.setType(3);
            }
            // No door edge is added when the end has no door but is blocked, or when the start
            // tile is blocked and the step still fails with start blocking ignored. For example,
            // with a door at the start and a free end tile, the edge is added and true is
            // returned.
            if ((endDoor || startDoor) && !(!endDoor && UtilityApi.isPositionBlocked(end) || UtilityApi.isTileBlocked(start) && !walkable(start, direction, true))) {
                // The door edge is given a third constructor argument of 4.0, unlike the plain
                // edge.
                TileEdge doorEdge = new TileEdge(this, node, 4.0);
                doorEdge.setType(3);
                edges.add(doorEdge);
                return true;
            }
            return false;
        }
    }

    /**
     * Any Throwable from the collision lookups counts as not walkable, so that direction just
     * yields no plain edge.
     */
    private boolean walkable(Position startLocation, Direction direction, boolean ignoreStartBlocked) {
        try {
            Position end = startLocation.translate(direction.getXOff(), direction.getYOff());
            int startFlags = MiscApiFacade.getCollisionFlag(startLocation);
            int endFlags = MiscApiFacade.getCollisionFlag(end);
            return MiscApiFacade.isWalkableDirection(direction, startFlags, endFlags, ignoreStartBlocked);
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int getType() {
        return type;
    }

    public Collection<TileEdge> getNeighbors() {
        return getNeighbors(false);
    }

    /**
     * The flag is passed through to every collision check. For example, if East and North succeed
     * but West fails, North-East is tried and North-West is not.
     */
    public Collection<TileEdge> getNeighbors(boolean ignoreSelfBlocked) {
        // The initial capacity of 8 matches the most directions tried.
        Set<TileEdge> edges = new HashSet<>(8);
        boolean ej = addEdge(edges, Direction.EAST, ignoreSelfBlocked);
        boolean wj = addEdge(edges, Direction.WEST, ignoreSelfBlocked);

        if (addEdge(edges, Direction.NORTH, ignoreSelfBlocked)) {
            if (ej) {
                addEdge(edges, Direction.NORTH_EAST, ignoreSelfBlocked);
            }
            if (wj) {
                addEdge(edges, Direction.NORTH_WEST, ignoreSelfBlocked);
            }
        }
        if (addEdge(edges, Direction.SOUTH, ignoreSelfBlocked)) {
            if (ej) {
                addEdge(edges, Direction.SOUTH_EAST, ignoreSelfBlocked);
            }
            if (wj) {
                addEdge(edges, Direction.SOUTH_WEST, ignoreSelfBlocked);
            }
        }
        return edges;
    }

    @Override
    public int hashCode() {
        // A null position hashes to 0, which stays consistent with equals treating two null
        // positions as equal.
        return getPosition() != null ? getPosition().hashCode() : 0;
    }

    @Override
    public Position getPosition() {
        return position;
    }

    public int getPlane() {
        return getPosition().getFloorLevel();
    }

    @Override
    public int getY() {
        return getPosition().getY();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // The instanceof test lets subclasses compare equal to a TileNode with the same position.
        if (!(object instanceof TileNode)) {
            return false;
        }

        TileNode other = (TileNode) object;
        if (getPosition() != null) {
            return getPosition().equals(other.getPosition());
        } else {
            return other.getPosition() == null;
        }
    }
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(InterfaceAddress.decode(""));
        builder.append(AbstractHpaCache.decode(""));
        builder.append(position);
        builder.append((char) 125);
        return builder.toString();
    }

    public TileNode(Position position) {
        this.position = position;
    }
}
