package org.dalvaria.runetek.providers;

import java.awt.Canvas;

/**
 * The game client. Positions are scene tiles (0 to 103) unless named fine, where a tile is 128 units.
 */
public interface RSClient extends RSProvider {

    int getGameState();

    int getLoginState();

    String getUsername();

    void setUsername(String username);

    String getPassword();

    void setPassword(String password);

    int getEngineCycle();

    Canvas getCanvas();

    RSClientPreferences getPreferences();

    int getCurrentWorld();

    RSWorld[] getWorlds();

    /**
     * Carries out a menu action, as a click on its row of the menu does.
     */
    void processAction(int opcode, int arg0, int arg1, int arg2, String action, String target);

    // players and npcs

    RSPlayer getPlayer();

    /**
     * @return the loaded players by index; an empty index holds null
     */
    RSPlayer[] getPlayers();

    default RSPlayer getPlayer(int index) {
        RSPlayer[] players = getPlayers();
        return index >= 0 && index < players.length ? players[index] : null;
    }

    /**
     * @return the actions the game offers on other players, by index
     */
    String[] getPlayerActions();

    /**
     * @return the loaded npcs by index; an empty index holds null
     */
    RSNpc[] getNpcs();

    // the scene

    int getBaseX();

    int getBaseY();

    int getFloorLevel();

    boolean isDynamicScene();

    /**
     * @return by floor level, scene x and scene y
     */
    int[][][] getCollisionFlags();

    int[][][] getTileHeights();

    byte[][][] getRenderRules();

    RSSceneGraph getSceneGraph();

    /**
     * @return by floor level, scene x and scene y: the items on each tile
     */
    RSNodeDeque[][][] getPickableNodeDeques();

    RSNodeDeque getProjectiles();

    RSNodeDeque getGraphicsObjects();

    int getDestinationX();

    int getDestinationY();

    /**
     * @return 0 for none, 1 over an npc, 10 over a player, and else over a tile
     */
    int getHintArrowType();

    int getHintArrowTargetIndex();

    /**
     * @return the x of the tile the hint arrow points at
     */
    int getHintArrowX();

    int getHintArrowY();

    // the camera and the viewport

    int getCameraX();

    int getCameraY();

    int getCameraZ();

    int getCameraPitch();

    int getCameraYaw();

    int getViewportWidth();

    int getViewportHeight();

    int getViewportScale();

    int getMinimapRotation();

    // the menu

    boolean isMenuOpen();

    int getMenuX();

    int getMenuY();

    int getMenuWidth();

    int getMenuHeight();

    int getMenuRowCount();

    boolean[] getMenuShiftClickActions();

    int getOnCursorCount();

    long[] getOnCursorUids();

    // interfaces and items

    /**
     * @return by group and child
     */
    RSInterfaceComponent[][] getInterfaceComponents();

    int getRootInterface();

    RSNodeTable getInterfaceNodes();

    RSNodeTable getItemTables();

    boolean isItemSelected();

    int getSelectedItemIndex();

    boolean isSpellSelected();

    // the player's state

    int[] getVarps();

    int[] getSkillLevels();

    int[] getSkillCurrentLevels();

    int[] getSkillExperiences();

    RSGrandExchangeOffer[] getGrandExchangeOffers();

    RSBefriendedPlayer[] getFriends();

    RSIgnoredPlayer[] getIgnoredPlayers();

    RSClanMember[] getClanMembers();

    // definitions

    RSItemDefinition getItemDefinition(int id);

    int getItemDefinitionCount();

    RSNpcDefinition getNpcDefinition(int id);

    RSObjectDefinition getObjectDefinition(int id);

    RSVarpbit getVarpbit(int id);
}
