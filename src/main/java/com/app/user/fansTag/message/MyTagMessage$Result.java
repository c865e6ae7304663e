/*
 * Wraps the user's own fans tag, held as a RoomInfo.
 */
package com.app.user.fansTag.message;

import app.json.RoomInfo;

public class MyTagMessage$Result {
    /**
     * 我的粉丝标签
     */
    public RoomInfo mTag;
}
