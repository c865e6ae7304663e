/*
 * Holds one video-call audience member's identity, level, avatar and speech border, the member's
 * rectangle inside a video frame of stated size, and a separate on-screen rectangle with a mute
 * flag. Every value comes in through the constructor. After that, only the on-screen rectangle,
 * mute, level, speech border and coin threshold have setters, while copy overwrites every field
 * from another instance. toString renders most fields in a fixed order.
 */
package com.torrovex.video.chat.vcall.normal;

import android.support.v4.media.a_2;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

public class NormalAudienceControl$VCallAudienceClickable {
    private String audienceUserId;
    private String audienceNickname;
    private int audienceLevel;
    /**
     * Size of the video frame that the audience rectangle is expressed in; this class only stores
     * the two and never converts between them.
     */
    private int videoWidth;
    private int videoHeight;
    private int audienceWidth;
    private int audienceHeight;
    private int audienceLeft;
    private int audienceTop;
    /**
     * The on-screen rectangle is kept apart from the audience rectangle so placement can change
     * through setters while the video-frame values stay as constructed.
     */
    private int onScreenWidth;
    private int onScreenHeight;
    private int onScreenLeft;
    private int onScreenTop;
    private boolean isMute;
    private String faceUrl;
    private String speechBorder; //视频聊天音频边框
    public int group_divide_coin; //转钻阈值
    /**
     * 贡献榜前3用户
     */
    public ArrayList<String> contribution_top3 = new ArrayList<>();

    /**
     * Stores each argument exactly as given, including the list reference, so the default empty
     * list is replaced; a null argument leaves contribution_top3 null, and the caller's later
     * edits to that list show through here.
     */
    public NormalAudienceControl$VCallAudienceClickable(String audienceUserId, String audienceNickname, int audienceLevel, int videoWidth, int videoHeight, int audienceWidth, int audienceHeight, int audienceLeft, int audienceTop, int onScreenWidth, int onScreenHeight, int onScreenLeft, int onScreenTop, boolean isMute, String faceUrl, String speechBorder, int groupDivideCoin, ArrayList<String> contribution_top3) {
        this.audienceUserId = audienceUserId;
        this.audienceNickname = audienceNickname;
        this.audienceLevel = audienceLevel;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.audienceWidth = audienceWidth;
        this.audienceHeight = audienceHeight;
        this.audienceLeft = audienceLeft;
        this.audienceTop = audienceTop;
        this.onScreenWidth = onScreenWidth;
        this.onScreenHeight = onScreenHeight;
        this.onScreenLeft = onScreenLeft;
        this.onScreenTop = onScreenTop;
        this.isMute = isMute;
        this.faceUrl = faceUrl;
        this.speechBorder = speechBorder;
        group_divide_coin = groupDivideCoin;
        this.contribution_top3 = contribution_top3;
    }

    public int getAudienceHeight() {
        return audienceHeight;
    }

    public int getAudienceLeft() {
        return audienceLeft;
    }

    public int getAudienceLevel() {
        return audienceLevel;
    }

    public String getAudienceNickname() {
        return audienceNickname;
    }

    public int getAudienceTop() {
        return audienceTop;
    }

    public String getAudienceUserId() {
        return audienceUserId;
    }

    public int getAudienceWidth() {
        return audienceWidth;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getOnScreenHeight() {
        return onScreenHeight;
    }

    public int getOnScreenLeft() {
        return onScreenLeft;
    }

    public int getOnScreenTop() {
        return onScreenTop;
    }

    public int getOnScreenWidth() {
        return onScreenWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    /**
     * The four on-screen setters are independent, so moving the rectangle takes four calls, and
     * code reading between them sees a mix of old and new values.
     */
    public void setOnScreenHeight(int height) {
        onScreenHeight = height;
    }

    public void setOnScreenLeft(int left) {
        onScreenLeft = left;
    }

    public void setOnScreenTop(int top) {
        onScreenTop = top;
    }

    public void setOnScreenWidth(int width) {
        onScreenWidth = width;
    }

    public String getSpeechBorder() {
        return speechBorder;
    }

    /**
     * 获取转钻阈值
     */
    public int getGroup_divide_coin() {
        return group_divide_coin;
    }

    /**
     *  获取贡献榜前3
     */
    public ArrayList<String> getContribution_top3() {
        // Returns the stored list itself, not a copy, so a caller's edits change this object's
        // contents.
        return contribution_top3;
    }

    public void setSpeechBorder(String border) {
        speechBorder = border;
    }

    /**
     * Level is the only identity field with a setter; user id, nickname and face URL change only
     * through copy.
     */
    public void setAudienceLevel(int level) {
        audienceLevel = level;
    }

    /**
     *  设置转钻阈值
     */
    public void  setGroup_divide_coin(int deviedCoin){
        group_divide_coin = deviedCoin;
    }

    /**
     * Overwrites every field with param's values, and param must not be null. The list is shared
     * by reference, so afterwards both objects hold the same contribution_top3 and a change
     * through one shows in the other.
     */
    public void copy(NormalAudienceControl$VCallAudienceClickable param) {
        this.audienceUserId = param.audienceUserId;
        this.audienceNickname = param.audienceNickname;
        this.audienceLevel = param.audienceLevel;
        this.videoWidth = param.videoWidth;
        this.videoHeight = param.videoHeight;
        this.audienceWidth = param.audienceWidth;
        this.audienceHeight = param.audienceHeight;
        this.audienceLeft = param.audienceLeft;
        this.audienceTop = param.audienceTop;
        this.onScreenWidth = param.onScreenWidth;
        this.onScreenHeight = param.onScreenHeight;
        this.onScreenLeft = param.onScreenLeft;
        this.onScreenTop = param.onScreenTop;
        this.isMute = param.isMute;
        this.faceUrl = param.faceUrl;
        this.speechBorder = param.speechBorder;
        this.group_divide_coin = param.group_divide_coin;
        this.contribution_top3 = param.contribution_top3;
    }

    @Override
    public String toString() {
        // Builds the text by appending a separator from the helper calls before each field, in
        // declaration order from user id through speech border. group_divide_coin and
        // contribution_top3 are not written.
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
        // String fields go through appendQuoted with a single-quote character, so each one appears
        // wrapped in quotes.
        KeyedValueHelpers.appendAll("", "", KeyedValueHelpers.appendQuoted(builder, this.audienceUserId, '\'', "", ""), builder);
        KeyedValueHelpers.appendAll("", "", KeyedValueHelpers.appendQuoted(builder, this.audienceNickname, '\'', "", ""), builder);
        // Numbers and the mute flag go straight into builder with append, unquoted.
        builder.append(this.audienceLevel);
        KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.videoWidth);
        KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.videoHeight);
        KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.audienceWidth);
        KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.audienceHeight);
        KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.audienceLeft);
        KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.audienceTop);
        KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.onScreenWidth);
        KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.onScreenHeight);
        KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.onScreenLeft);
        KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.onScreenTop);
        KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.isMute);
        KeyedValueHelpers.appendAll("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendAll("", "", KeyedValueHelpers.appendQuoted(builder, this.faceUrl, '\'', "", ""), builder);
        // The last helper receives speechBorder and the closing quote-and-brace text, and its
        // returned String is the method's result.
        return a_2.q(builder, this.speechBorder, "'}");
    }
}
