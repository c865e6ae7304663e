package com.im.imlogic;

/** Turns the raw message rows of the IM core into the messages the app layer handles. */
public final class LVIMMessageHelper {
    private LVIMMessageHelper() {
    }

    /**
     * The message as the app layer reads it. IMMsg reads its type tag, content and push texts
     * from the raw fields (extend1, msgContent, pushTitle...), so the raw message already is the
     * extended one; a missing message gives an empty one, which every check treats as invalid.
     */
    public static IMMsg parseToExtendMessage(IMMsg message) {
        return message != null ? message : new IMMsg();
    }
}
