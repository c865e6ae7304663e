/*
 * Moment message data: timestamps, engagement counts and mentioned users; construction sets
 * session id "-1" and session type -1.
 */
package com.cmcm.letter.view.BO;

import java.util.ArrayList;

public class MomentMsgBO extends MsgBO{
    public long createTime;
    public long updateTime;

    public long viewCount;
    public long likeCount;
    public long commentCount;
    public long shareCount;

    public ArrayList<String> mentionedUsers = new ArrayList<>();

    public MomentMsgBO() {
        setSessionId("-1");
        setSessionType(-1);
    }
}
