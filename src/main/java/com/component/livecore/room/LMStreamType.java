package com.component.livecore.room;

/**
 * The stream engines a live room can be entered or played with. NONE and MAX bound the valid range:
 * a config is valid only when NONE < type < MAX (see PullStreamConfig and LMStreamRoomController).
 */
public enum LMStreamType {
    NONE(0),
    LINKV(1),
    ZEGO(2),
    IJKPLAYER(3),
    TENCENT(4),
    MAX(5);

    private final int type;

    LMStreamType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
