package com.app.letter.data;

/** A tab of the emoji panel. */
public final class EmjTabBean {

    /** The page a tab opens: the emoji page, GIFs, the room's emoji and the anchor's exclusive emoji. */
    public enum EmjTagType {
        DefaultEmoJi,
        Gif,
        RoomEmoji,
        VipForAnchorsEmoji
    }

    private EmjTabBean() {
    }
}
