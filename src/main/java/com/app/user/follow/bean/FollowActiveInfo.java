package com.app.user.follow.bean;

import java.io.Serializable;

/**
 * One recent activity of a followed host, as the follow activity list (FollowActiveBean.data) hands
 * it down: who (uid, face, nickname), whether the host is live and followed, what was done
 * (activeType, activeValue), and the request id of the list it came in (rid, set from the bean).
 */
public class FollowActiveInfo implements Serializable {
    public String uid;
    public String face;
    public String nickname;
    public int live_status;
    public int is_follow;
    public String activeType;
    public String activeValue;
    public String rid;
}
