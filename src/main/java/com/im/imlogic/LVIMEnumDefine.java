package com.im.imlogic;

/**
 * The IM engine's enumerations: the login types, the chat room data operations (room and room-user data)
 * that LVIMChatroomManager checks and hands to IMCore, and the chat room member keys that LVIMSDK sets
 * when a user signs in (all members gagged / blacklisted).
 */
public final class LVIMEnumDefine {
    public static final int LVIM_LOGIN_TYPE_AUTO = 0;

    public static final int LVIM_ROOM_DATA_ADD = 1;
    public static final int LVIM_ROOM_DATA_UPDATE = 2;
    public static final int LVIM_ROOM_DATA_QUERY_ALL = 3;

    public static final int LVIM_ROOM_USER_DATA_ADD = 1;
    public static final int LVIM_ROOM_USER_DATA_UPDATE = 2;
    public static final int LVIM_ROOM_USER_DATA_QUERY_ALL = 3;

    public static String CHAT_ROOM_GAG_ALL = "";
    public static String CHAT_ROOM_BLACK_ALL = "";

    private LVIMEnumDefine() {
    }
}
