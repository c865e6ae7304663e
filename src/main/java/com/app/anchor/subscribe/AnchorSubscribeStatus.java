package com.app.anchor.subscribe;

/**
 * Whether the viewer subscribes to a host: not yet known, not subscribed, subscribed, or a
 * state the subscription guide leaves alone (EXTEND1: no guide for this host). The number is
 * the status as the subscription query hands it on.
 */
public enum AnchorSubscribeStatus {
    UNKNOW(-1),
    UNSUBSCRIBE(0),
    SUBSCRIBED(1),
    EXTEND1(2);

    public final int value;

    AnchorSubscribeStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The status of a number; UNKNOW for null or a number no status has. */
    public static AnchorSubscribeStatus toAnchorSubscribeStatus(Integer value) {
        if (value != null) {
            for (AnchorSubscribeStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
        }
        return UNKNOW;
    }
}
