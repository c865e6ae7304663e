package com.app.user.badge.fragment;

import com.app.live.uicommon.R$string;

/**
 * The tabs of the badge wall. Each is one list the server keeps for a user: the achievement
 * (honour) badges, and the event badges, which come with a second list of events still open.
 * value is the list's type as the request sends it and as a page's tab type names it.
 */
public enum BadgeListType {
    Achievement(1, R$string.badge_honor),
    Active(2, R$string.badge_activity);

    public final int value;
    public final int titleRes;

    BadgeListType(int value, int titleRes) {
        this.value = value;
        this.titleRes = titleRes;
    }

    public int getValue() {
        return value;
    }

    /** The event list, whose page shows the owned event badges and then the open events. */
    public boolean isActive() {
        return this == Active;
    }

    /** The tab of the given type, or null when none has it. */
    public static BadgeListType fromValue(int value) {
        for (BadgeListType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
