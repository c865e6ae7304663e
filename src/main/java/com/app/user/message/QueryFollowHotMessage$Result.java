/*
 * Follow-hot query result; videoStatus takes the STATUS constants, and getIsLoyalUser is true only
 * when isLoyalUser is 1.
 */
package com.app.user.message;

public class QueryFollowHotMessage$Result {
    public static final int STATUS_HAS_FOLLOW_VIDEOS = 1;
    public static final int STATUS_NO_FOLLOW_VIDEOS = 0;
    public int isLoyalUser;
    public int videoStatus;

    public boolean getIsLoyalUser() {
        return this.isLoyalUser == 1;
    }
}
