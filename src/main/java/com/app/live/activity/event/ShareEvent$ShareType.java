/*
 * Holds one share-type code, 2, for replay shares.
 */
package com.app.live.activity.event;

public class ShareEvent$ShareType {
    public static final int SHARE_TYPE_REPLAY = 2;
}
