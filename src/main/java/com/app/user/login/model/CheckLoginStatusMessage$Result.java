/*
 * Holds one login status answer; LoginCheckHelper keeps the latest copy and reads its policy
 * fields.
 */
package com.app.user.login.model;

public class CheckLoginStatusMessage$Result {

    /**
     * Starts at 1 until an answer overwrites it.
     */
    public int fbShowStatus = 1;
    public String mExtraString;
    public int mType;
    public String mPhoneNum;
    public String mBtnTextLeft;
    public String mBtnTextRight;
    public String mPolicyUrl;
    public String mPolicyVersion;
    public LoginListGroup loginChannel;

    public CheckLoginStatusMessage$Result() {
    }

}
