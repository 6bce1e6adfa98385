/*
 * Holds a list of edges and advances the player by picking one target edge and handing it to a
 * PathExecutor. walk scans the TileEdges in order and stops at the first door edge. Otherwise it
 * remembers the latest edge whose end is reachable without an action, and it stops once such an
 * end has a distance above 16. A door target goes to handleDoor. Any other target goes to
 * setWalkFlag, which is retried one edge earlier after each failure until it succeeds or no
 * earlier edge is left. Log messages are written only while the movement debugger is toggled.
 */
package org.dalvaria.runetek.api.movement.pathfinding.region.graph;

import java.util.List;

import org.dalvaria.SceneApi;
import org.dalvaria.UtilityApi;
import org.dalvaria.loader.Hooks;
import org.dalvaria.markup.Token;
import org.dalvaria.runetek.api.movement.path.Path;
import org.dalvaria.runetek.api.movement.pathfinding.executor.PathExecutor;
import org.dalvaria.runetek.api.movement.pathfinding.graph.Edge;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Reachable;
import org.dalvaria.runetek.api.movement.position.Position;

public class TilePath implements Path {

    private List<Edge> path;

    public List<Edge> getPath() {
        return path;
    }

    public TilePath setPath(List<Edge> path) {
        this.path = path;
        return this;
    }

    private void log(String log) {
        if (UtilityApi.getMovementDebugger().isToggled()) {
            UtilityApi.logInfo(Token.decode("") + log);
        }
    }

    @Override
    public boolean walk(PathExecutor executor) {
        return walk(executor, SceneApi.getReachableMap());
    }

    public TilePath(List<Edge> path) {
        this.path = path;
    }

    public boolean walk(PathExecutor executor, Reachable reachable) {
        log(Hooks.decode("") + path.size() + Token.decode(""));
        Edge doorEdge = null;
        int doorIndex = -1;
        // Entries that are not TileEdges are skipped. For example, reachable ends at distances 5,
        // 12 and 18 select the third edge and stop the scan. If only the end at 5 is reachable,
        // the first edge stays selected.
        for (int i = 0; i < path.size(); i++) {
            if (path.get(i) instanceof TileEdge) {
                TileEdge tileEdge = (TileEdge) path.get(i);
                // type 3 marks a door edge
                if (tileEdge.getType() == 3) {
                    doorEdge = tileEdge;
                    log(Hooks.decode(""));
                    break;
                }
                Position end = tileEdge.getTileEnd().getPosition();
                boolean next = reachable.isReachable(end, false) && !reachable.isActionRequired(end);
                double distance = end.distance();
                log(Token.decode("") + end + Hooks.decode("") + distance + Token.decode("") + next);
                if (next) {
                    doorEdge = tileEdge;
                    doorIndex = i;
                    if (distance > 16.0) {
                        log(Hooks.decode(""));
                        break;
                    }
                }
            }
        }
        log(Token.decode("") + doorEdge + Hooks.decode("") + doorIndex + Token.decode(""));
        if (doorEdge != null) {
            // A door edge found later in the scan replaces any reachable edge selected before it.
            if (doorEdge.getType() == 3) {
                return executor.handleDoor(this, (TileEdge) doorEdge);
            }

            for (boolean success = false; !success; ) {

                Position jumpDist = doorEdge.getEnd().getPosition();
                // If the player already stands on the target, there is nothing to walk and false
                // is returned.
                if (SceneApi.getLocalPlayerInstance().getPosition().equals(jumpDist)) {
                    log(Hooks.decode(""));
                    return false;
                }

                success = executor.setWalkFlag(this, jumpDist);
                log(Token.decode("") + jumpDist + Hooks.decode("") + jumpDist.distance() + Token.decode("") + SceneApi.getCollisionFlag(jumpDist) + Hooks.decode("") + success + Token.decode(""));

                if (!success) {
                    // After a failure, the edge just before the current target becomes the new
                    // target. Going below index 0 ends the walk with false.
                    int leastDistance = path.indexOf(doorEdge) - 1;
                    log(Hooks.decode("") + leastDistance + Token.decode(""));
                    if (leastDistance < 0) {
                        return false;
                    }
                    TileNode start;
                    if ((start = (TileNode) (doorEdge = path.get(leastDistance)).getStart()) == null) {
                        return false;
                    }

                }
            }
            return true;
        }
        // No reachable edge and no door edge was found.
        return false;
    }
}
