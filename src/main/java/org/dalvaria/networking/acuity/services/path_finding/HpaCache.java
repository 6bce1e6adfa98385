package org.dalvaria.networking.acuity.services.path_finding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.dalvaria.runetek.api.movement.pathfinding.hpa.cache.AbstractHpaCache;
import org.dalvaria.runetek.api.movement.pathfinding.region.graph.TileEdge;
import org.dalvaria.runetek.api.movement.pathfinding.region.graph.TileNode;
import org.dalvaria.runetek.api.movement.position.Position;

/**
 * The hierarchical path-finding graph as the path-finding service sends it: a JSON array of edges, each
 * {"start": [x, y, floor], "end": [x, y, floor], "type": type, "cost": cost}.
 */
public class HpaCache extends AbstractHpaCache {

    private final Map<TileNode, List<TileEdge>> edges = new HashMap<>();

    public HpaCache(JSONArray json) {
        for (int i = 0; i < json.length(); i++) {
            JSONObject object = json.getJSONObject(i);
            TileNode start = node(object.getJSONArray("start"));
            TileNode end = node(object.getJSONArray("end"));
            TileEdge edge = new TileEdge(start, end, object.getDouble("cost"));
            edge.setType(object.getInt("type"));
            edges.computeIfAbsent(start, key -> new ArrayList<>()).add(edge);
            edges.computeIfAbsent(end, key -> new ArrayList<>());
        }
    }

    private static TileNode node(JSONArray position) {
        return new TileNode(new Position(position.getInt(0), position.getInt(1), position.getInt(2)));
    }

    @Override
    public Collection<TileNode> getNodes() {
        return edges.keySet();
    }

    @Override
    public Collection<TileEdge> getEdges(TileNode node) {
        return edges.getOrDefault(node, Collections.emptyList());
    }
}
