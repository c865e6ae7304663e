package com.app.anchor.subscribe;

/**
 * What the subscription pay page does once the subscription is paid, as a number that the
 * page arguments and the web page's JSON carry. NONE: nothing follows.
 */
public enum AnchorSubscribeNextAction {
    NONE(0);

    private final int value;

    AnchorSubscribeNextAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The action of a number; NONE for a number no action has. */
    public static AnchorSubscribeNextAction toAction(int value) {
        for (AnchorSubscribeNextAction action : values()) {
            if (action.value == value) {
                return action;
            }
        }
        return NONE;
    }
}
