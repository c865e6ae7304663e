/*
 * Holds three values as plain properties, each with a setter and a getter: two boolean flags and a
 * follow count kept as a String rather than parsed into a number.
 */
package com.app.paidmessage.message;

public class CheckPaidAuthMessage$Result {
    private boolean isAuth;

    private boolean isFansModel;

    private String followNum;

    public void setAuth(boolean isAuth) {
        this.isAuth = isAuth;
    }

    public boolean isAuth() {
        return this.isAuth;
    }

    public void setFansModel(boolean isFansModel) {
        this.isFansModel = isFansModel;
    }

    public boolean isFansModel() {
        return this.isFansModel;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public String getFollowNum() {
        return this.followNum;
    }
}
