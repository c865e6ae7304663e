/*
 * Holds one gift message, which stays null until a caller sets it.
 */
package app.grouplive;

import com.app.immsg.msg.GiftMsgContent;

public final class GiftMsgHolder {
    public GiftMsgContent gift = null;
}
