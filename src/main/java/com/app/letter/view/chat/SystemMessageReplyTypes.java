/*
 * Holds one static set of system message type codes, built once when the class loads.
 */
package com.app.letter.view.chat;

import java.util.Set;

public final class SystemMessageReplyTypes {
    public static final Set<Integer> replyTypes = new SystemMessageReplyTracker$1();
}
