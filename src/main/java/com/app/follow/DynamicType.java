package com.app.follow;

/**
 * The kind of a moment (DynamicBean.getType()): text only, pictures or a video. The number is
 * the type a moment carries; the list binders pick the row for it through getValOf.
 */
public enum DynamicType {
    TEXT(1),
    PIC(2),
    VIDEO(3);

    private final int val;

    DynamicType(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }

    /** The kind of a moment type number, or null for a number no kind has. */
    public static DynamicType getValOf(int val) {
        for (DynamicType type : values()) {
            if (type.val == val) {
                return type;
            }
        }
        return null;
    }
}
