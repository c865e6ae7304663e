package com.app.user.account;

/**
 * The answer to a submitted appeal: its id and the time it was last handled.
 */
public class AccountActionUtil$UserAppealBo {
    private String mAppealId;
    private String mLatTime;

    public String getmAppealId() {
        return mAppealId;
    }

    public void setmAppealId(String appealId) {
        this.mAppealId = appealId;
    }

    public String getmLatTime() {
        return mLatTime;
    }

    public void setmLatTime(String latTime) {
        this.mLatTime = latTime;
    }
}
