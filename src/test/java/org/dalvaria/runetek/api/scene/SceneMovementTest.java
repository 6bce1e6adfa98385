package org.dalvaria.runetek.api.scene;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import org.dalvaria.runetek.GameWorld;
import org.dalvaria.runetek.adapter.scene.SceneObject;
import org.dalvaria.runetek.api.commons.math.Distance;
import org.dalvaria.runetek.api.commons.predicate.Predicates;
import org.dalvaria.runetek.api.input.menu.ActionOpcodes;
import org.dalvaria.runetek.api.movement.Movement;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.CollisionFlags;
import org.dalvaria.runetek.api.movement.pathfinding.region.util.Direction;
import org.dalvaria.runetek.api.movement.position.Area;
import org.dalvaria.runetek.api.movement.position.Position;
import org.dalvaria.runetek.api.movement.transportation.FairyRing;
import org.dalvaria.runetek.providers.RSPlayer;
import org.dalvaria.runetek.providers.RSVarpbit;
import org.junit.jupiter.api.Test;

import standin.GameStandIn;

class SceneMovementTest {

    private final GameWorld world = new GameWorld();

    private static Position tile(int sceneX, int sceneY) {
        return new Position(GameWorld.BASE_X + sceneX, GameWorld.BASE_Y + sceneY, 0);
    }

    /**
     * Makes the game walk to each tile the client is told to: the player stands there at once.
     */
    private List<Position> walkOnActions() {
        List<Position> walked = new ArrayList<>();
        GameStandIn<RSPlayer> player = new GameStandIn<>(RSPlayer.class).set("getX", 10 * 128).set("getY", 10 * 128)
                .set("getTargetIndex", -1);
        world.players.set(0, player.get());
        world.client.set("getPlayer", player.get());
        world.onAction = action -> {
            if ((int) action[0] == ActionOpcodes.WALK_HERE) {
                walked.add(tile((int) action[2], (int) action[3]));
                player.set("getX", (int) action[2] * 128).set("getY", (int) action[3] * 128);
                world.client.set("getDestinationX", action[2]).set("getDestinationY", action[3]);
            }
        };
        return walked;
    }

    private void wall(int x, int fromY, int toY) {
        for (int y = fromY; y <= toY; y++) {
            world.collision[0][x][y] |= CollisionFlags.WALL_EAST;
            world.collision[0][x + 1][y] |= CollisionFlags.WALL_WEST;
        }
    }

    @Test
    void entitiesAreQueriedNearestAndByPredicate() {
        world.npc(1, "Goblin", 20, 20);
        world.npc(2, "Goblin", 12, 10);
        world.player("Bob", 30, 30);
        world.object(1276, "Tree", 14, 10, "Chop down");
        world.object(1278, "Tree", 11, 11, "Chop down");
        world.item(526, "Bones");
        world.pickable(526, 1, 13, 13);

        assertEquals(2, Npcs.getNearest("Goblin").getId());
        assertEquals(2, Npcs.getLoaded(npc -> npc.getName().equals("Goblin")).length);
        assertEquals(tile(11, 11), SceneObjects.getNearest("Tree").getPosition());
        assertEquals(1276, SceneObjects.getFirstAt(14, 10, 0).getId());
        assertEquals(1278, SceneObjects.getByUid(SceneObjects.getFirstAt(11, 11, 0).getUid()).getId());
        assertEquals(tile(13, 13), Pickables.getNearest(526).getPosition());
        assertEquals("Bones", Pickables.getAt(tile(13, 13))[0].getName());
        assertEquals("Bob", Players.getNearest("Bob").getName());
    }

    @Test
    void collisionFlagsAreReadAndABlockedTileFound() {
        world.collision[0][12][10] = CollisionFlags.OBJECT;

        assertEquals(CollisionFlags.OBJECT, Scene.getCollisionFlag(tile(12, 10)));
        assertTrue(Scene.isBlocked(tile(12, 10)));
        assertFalse(Scene.isBlocked(tile(13, 10)));
        assertTrue(Scene.isBlocked(tile(200, 10)));
        assertEquals(1, Distance.between(tile(12, 10), Scene.findUnblocked(tile(12, 10))), 0.5);
    }

    @Test
    void aPositionIsProjectedOntoTheMinimap() {
        assertEquals(new Point(643 + 8, 83 - 12), Projection.toMinimap(tile(12, 13), false));
        world.client.set("getMinimapRotation", 512);
        Point rotated = Projection.toMinimap(tile(12, 13), false);
        assertEquals(new Point(643 + 12, 83 + 8), rotated);
        assertNull(Projection.toMinimap(tile(60, 60), true));
    }

    @Test
    void aLongPathIsWalkedAroundAWallInSteps() {
        List<Position> walked = walkOnActions();
        wall(15, 0, 40);
        Position target = tile(40, 10);

        for (int step = 0; step < 10 && !walked.contains(target); step++) {
            assertTrue(Movement.walkTo(target));
        }

        assertEquals(target, walked.get(walked.size() - 1));
        assertTrue(walked.size() >= 2);
        Position previous = tile(10, 10);
        for (Position next : walked) {
            assertTrue(Distance.between(previous, next) <= 17 * Math.sqrt(2));
            previous = next;
        }
        assertTrue(walked.stream().noneMatch(p -> p.getX() == GameWorld.BASE_X + 16 && p.getY() <= GameWorld.BASE_Y + 40));
    }

    @Test
    void aDoorOnThePathIsOpened() {
        walkOnActions();
        wall(10, 0, 103);
        world.object(1530, "Door", 11, 10, "Open");
        world.onAction = world.onAction.andThen(action -> {
            if ((int) action[0] == ActionOpcodes.OBJECT_ACTION_0) {
                world.collision[0][10][10] = 0;
                world.collision[0][11][10] = 0;
            }
        });
        assertTrue(Movement.getReachableMap().isActionRequired(tile(12, 10)));

        assertTrue(Movement.walkTo(tile(12, 10)));

        assertArrayEquals(new Object[]{ActionOpcodes.OBJECT_ACTION_0, 1530, 11, 10, "Open", "Door"},
                world.actions().get(0));
        assertFalse(Movement.getReachableMap().isActionRequired(tile(12, 10)));
    }

    @Test
    void anEnclosedTargetIsUnreachable() {
        for (Direction side : new Direction[]{Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST}) {
            world.collision[0][20 + side.getXOff()][20 + side.getYOff()] = CollisionFlags.OBJECT;
        }

        assertNull(Movement.buildPathInternal(tile(10, 10), tile(20, 20)));
        assertFalse(Movement.isWalkable(tile(20, 20)));
        assertTrue(Movement.isWalkable(tile(25, 25)));
    }

    @Test
    void directionsStepAndTurnAsTheCompassDoes() {
        assertArrayEquals(new int[]{1, 1}, new int[]{Direction.NORTH_EAST.getXOff(), Direction.NORTH_EAST.getYOff()});
        assertArrayEquals(new int[]{-1, 0}, new int[]{Direction.WEST.getXOff(), Direction.WEST.getYOff()});
        assertEquals(Direction.SOUTH_WEST, Direction.NORTH_EAST.opposite());
        assertFalse(CollisionFlags.checkWalkable(Direction.NORTH_EAST, CollisionFlags.WALL_EAST, 0, false));
        assertTrue(CollisionFlags.checkWalkable(Direction.NORTH_EAST, CollisionFlags.WALL_SOUTH, 0, false));
        assertTrue(CollisionFlags.checkWalkable(Direction.NORTH, CollisionFlags.OBJECT, 0, true));
        assertFalse(CollisionFlags.checkWalkable(Direction.NORTH, CollisionFlags.OBJECT, 0, false));
    }

    @Test
    void anAreaHoldsItsCornersOnItsFloorOnly() {
        Area area = Area.rectangular(new Position(3205, 3210, 0), new Position(3200, 3200, 0));

        assertTrue(area.contains(new Position(3200, 3200, 0)));
        assertTrue(area.contains(new Position(3205, 3210, 0)));
        assertFalse(area.contains(new Position(3206, 3210, 0)));
        assertFalse(area.contains(new Position(3202, 3205, 1)));
        assertTrue(Area.surrounding(new Position(3200, 3200, 0), 1, 2).contains(new Position(3199, 3202, 0)));
    }

    @Test
    void theFirstOfEquallyNearEntitiesIsTheNearest() {
        Position[] candidates = {tile(12, 10), tile(10, 12), tile(8, 10)};

        assertEquals(tile(12, 10), Distance.getNearest(candidates, tile(10, 10), Predicates.always()));
        assertEquals(tile(8, 10), Distance.getNearest(candidates, tile(10, 10), p -> p.getX() < 3210));
        assertEquals(Double.POSITIVE_INFINITY, Distance.between(tile(1, 1), new Position(3201, 3201, 1)));
    }

    @Test
    void aFairyRingCodeIsEnteredByTurningEachDial() {
        int[] varps = {3985, 3986, 3987};
        for (int dial = 0; dial < 3; dial++) {
            world.varpbits.put(varps[dial], new GameStandIn<>(RSVarpbit.class).set("getVarpIndex", 100 + dial)
                    .set("getLowBit", 0).set("getHighBit", 1).get());
            world.component(398, 19 + 2 * dial, null, "Rotate clockwise");
        }
        world.open(398);
        world.onAction = action -> {
            int dial = (((int) action[3] & 0xffff) - 19) / 2;
            world.varps[100 + dial] = (world.varps[100 + dial] + 1) % 4;
        };

        assertNull(FairyRing.getCurrentDestination());
        assertTrue(FairyRing.enterCode(FairyRing.Destination.BKR));

        assertEquals(FairyRing.Destination.BKR, FairyRing.getCurrentDestination());
        assertEquals(3 + 2 + 2, world.actions().size());
        assertNotNull(FairyRing.Destination.fromCode("bkr"));
    }
}
