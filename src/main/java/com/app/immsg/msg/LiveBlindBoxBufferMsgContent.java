/*
 * Turns a JSON string into display data for a blind-box gift tab: vid, background image,
 * description text, h5 url, gift tab id, and separate user and host button urls. parse writes the
 * fields directly instead of through the setters, and the constructor only delegates to it. isHost
 * is never read from the JSON; it stays false until a caller sets it with setHost.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

/**
 * 房间和缓存盲盒tab控制
 */
@SuppressLint("ParcelCreator")
public class LiveBlindBoxBufferMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String vid;
    private String bgImg;
    private String contentDesc;
    private String h5Url;
    private int giftTabId;
    private String userBtUrl;
    private String hostBtUrl;

    //非接口的参数，自己组装的参数
    private boolean isHost;


    public LiveBlindBoxBufferMsgContent(String mJsonInfo) {
        this.parse(mJsonInfo);
    }

    /**
     * Each opt getter returns "" or 0 for a missing key instead of throwing, so only malformed
     * text reaches the catch, and then every field keeps its previous value.
     */
    public void parse(String mJsonInfo) {
        try {
            JSONObject json = new JSONObject(mJsonInfo);
            vid = json.optString(StringDecryptor.decrypt("", ""));
            bgImg = json.optString(StringDecryptor.decrypt("", ""));
            contentDesc = json.optString(StringDecryptor.decrypt("", ""));
            h5Url = json.optString(StringDecryptor.decrypt("", ""));
            // optInt also converts numeric strings, so a tab id sent as "3" is stored as 3, while
            // a non-numeric value gives 0.
            giftTabId = json.optInt(StringDecryptor.decrypt("", ""));
            userBtUrl = json.optString(StringDecryptor.decrypt("", ""));
            hostBtUrl = json.optString(StringDecryptor.decrypt("", ""));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    /**
     * getContent and setContent read and write the contentDesc field, so the accessor names do not
     * match the field name.
     */
    public String getContent() {
        return contentDesc;
    }

    public void setContent(String content) {
        this.contentDesc = content;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public int getGiftTabId() {
        return giftTabId;
    }

    public void setGiftTabId(int giftTabId) {
        this.giftTabId = giftTabId;
    }

    /**
     * False unless setHost was called, because parse assigns every other field but never this one.
     */
    public boolean isHost() {
        return isHost;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public String getUserBtUrl() {
        return userBtUrl;
    }

    public void setUserBtUrl(String userBtUrl) {
        this.userBtUrl = userBtUrl;
    }

    public String getHostBtUrl() {
        return hostBtUrl;
    }

    public void setHostBtUrl(String hostBtUrl) {
        this.hostBtUrl = hostBtUrl;
    }
}
