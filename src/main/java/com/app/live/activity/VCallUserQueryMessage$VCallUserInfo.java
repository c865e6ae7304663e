/*
 * Plain data holder whose fields mostly come in pairs, the second marked with 2 as in user1Mute
 * and user2Mute, plus video and picture size and position values. The contribution lists start
 * empty rather than null. isShareLive is private with no getter here, so it can only be written
 * through the static setter.
 */
package com.app.live.activity;

import java.util.ArrayList;

public class VCallUserQueryMessage$VCallUserInfo {
    public ArrayList<String> contribution_top3;
    public ArrayList<String> contribution_top32;
    public long mContribution;
    public long mContribution2;
    public long mExp;
    public long mExp2;
    public String mFaceUrl;
    public String mFaceUrl2;
    public long mLevel;
    public long mLevel2;
    public String mNickname;
    public String mNickname2;
    public String mUser2Id;
    public String mUserId;
    public int mVerifyType;
    public int mVerifyType2;
    private int isShareLive;
    public String speechBorder1;
    public String speechBorder2;
    public boolean user1Mute;
    public boolean user2Mute;

    public int mVideoWidth;

    public int mVideoHeight;

    public int mPicWidth;

    public int mPicHeight;

    public int mPicX;

    public int mPicY;

    public int mPic2Width;

    public int mPic2Height;

    public int mPic2X;

    public int mPic2Y;

    public int group_divide_coin;

    public int group_divide_coin2;
    public VCallUserQueryMessage$VCallUserInfo() {
        this.contribution_top3 =  new ArrayList<String>();
        this.contribution_top32 =  new ArrayList<String>();
    }

    /**
     * Static and takes the target instance, so a null info throws NullPointerException.
     */
    public static void setShareLive(VCallUserQueryMessage$VCallUserInfo info, int isShareLive) {
        info.isShareLive = isShareLive;
    }
}
