package org.dalvaria.runetek.api.component.chatter;

public enum ClanChatRank {
    GUEST,
    FRIEND,
    RECRUIT,
    CORPORAL,
    SERGEANT,
    LIEUTENANT,
    CAPTAIN,
    GENERAL,
    OWNER
}
