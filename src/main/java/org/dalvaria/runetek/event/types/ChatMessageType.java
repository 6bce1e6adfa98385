package org.dalvaria.runetek.event.types;

/**
 * The kinds of the game's chat messages, by the game's id for each.
 */
public enum ChatMessageType {
    SERVER(0),
    PUBLIC(2),
    PRIVATE_RECEIVED(3),
    PRIVATE_SENT(6),
    CLAN(9),
    TRADE_REQUEST(101);

    private final int id;

    ChatMessageType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
