/*
 * A mutable value holder for a video call configuration: free-call count and seconds, online
 * state, vid, anchor_lvl, price, language, the live_call switch and the v_type/vbptype pair. The
 * two-argument constructor fills every other field with fixed defaults, including live_call 2, so
 * isUpliveSwitchOn reports false. isUpliveSwitchOn reads live_call. getLogType and
 * isNeedShowToWatchDialog branch on the v_type and vbptype pair.
 */
package com.app.util;

import org.json.JSONException;
import org.json.JSONObject;

public class FreeVideoCallDelegate$VideoConfigResult {
    private int remainingFreeTimes;// 可用次数
    private int freeSecond; // 免费通话的时长
    private int status;
    private boolean isOnline; // 主播是否在线
    private String vid; // 视频id
    private String anchor_lvl;// 主播等级
    private int payer;
    private String language;  // 语言
    private int price; // 呼叫价格
    private boolean anchor_send_msg;
    private String freeType;
    private int live_call; // 上麦总开关 /** 1-开启 2-关闭*/
    /**
     * This field is paired with vbptype in getLogType and isNeedShowToWatchDialog. Neither field
     * has a setter, so only a constructor sets them.
     */
    private int v_type;
    private int vbptype;

    /**
     * Stores every argument as given, with no null checks, so the String getters other than getVid
     * can return null.
     */
    public FreeVideoCallDelegate$VideoConfigResult(int remainingFreeTimes, int freeSecond, int status, boolean isOnline,
                             String vid, String anchor_lvl, int payer,
                             String language, int price, boolean anchor_send_msg ,String freeType,
                             int live_call,int v_type,int vbptype){
        this.remainingFreeTimes = remainingFreeTimes;
        this.freeSecond = freeSecond;
        this.status = status;
        this.isOnline = isOnline;
        this.vid = vid;
        this.anchor_lvl = anchor_lvl;
        this.payer = payer;
        this.language = language;
        this.price = price;
        this.anchor_send_msg = anchor_send_msg;
        this.freeType = freeType;
        this.live_call = live_call;
        this.v_type = v_type;
        this.vbptype = vbptype;
    }

    /**
     * Sets these defaults: payer 1, live_call 2 (switch off), empty strings for all four String
     * fields, and zero for status, price, v_type and vbptype.
     */
    public FreeVideoCallDelegate$VideoConfigResult(int remainingFreeTimes, int freeSecond){
        this.status = 0;
        this.isOnline = false;
        this.anchor_send_msg = false;
        this.payer = 1;
        this.language = "";
        this.price = 0;
        this.vid = "";
        this.anchor_lvl = "";
        this.freeType = "";
        this.live_call = 2;
        this.v_type = 0;
        this.vbptype = 0;
        this.remainingFreeTimes = remainingFreeTimes;
        this.freeSecond = freeSecond;
    }

    public int getRemainingFreeTimes() {
        return remainingFreeTimes;
    }
    public void setRemainingFreeTimes(int remainingFreeTimes) {
        this.remainingFreeTimes = remainingFreeTimes;
    }
    public int getFreeSecond() {
        return freeSecond;
    }
    public void setFreeSecond(int freeSecond) {
        this.freeSecond = freeSecond;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public boolean isOnline() {
        return isOnline;
    }
    public void setOnline(boolean online) {
        isOnline = online;
    }
    public String getVid() {
        // Maps a null vid to an empty string, so getLogType always puts a string value under its
        // vid key.
        return vid == null ? "" : vid;
    }
    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getAnchor_lvl() {
        return anchor_lvl;
    }

    public void setAnchor_lvl(String anchor_lvl) {
        this.anchor_lvl = anchor_lvl;
    }

    public int getPayer() {
        return payer;
    }

    public void setPayer(int payer) {
        this.payer = payer;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public boolean isAnchor_send_msg() {
        return anchor_send_msg;
    }

    public void setAnchor_send_msg(boolean anchor_send_msg) {
        this.anchor_send_msg = anchor_send_msg;
    }

    public String getFreeType() {
        return freeType;
    }

    public void setFreeType(String freeType) {
        this.freeType = freeType;
    }

    public int getLive_call() {
        return live_call;
    }

    public void setLive_call(int live_call) {
        this.live_call = live_call;
    }

    public int getV_type() {
        return v_type;
    }

    public int getVbptype() {
        return vbptype;
    }

    //现在是否是已经开了上麦开关
    public boolean isUpliveSwitchOn() {
        // Only the value 1 counts as on. The value 2, and any other value, reads as off.
        return live_call == 1;
    }

    public JSONObject getLogType(){
        // The label starts as a default value, and only the two branches below replace it.
        String logType = com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                com.app.live.StringDecryptor.decrypt("", ""));
        // The two cases cannot overlap. v_type 1 with vbptype 3 picks the first alternative label,
        // and v_type 10 with any vbptype picks the second. For example, v_type 1 with vbptype 0
        // keeps the default label.
        if(v_type == 1 && vbptype == 3){
            logType = com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", ""));
        } else if(v_type == 10){
            logType = com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", ""));
        }

        JSONObject jsonObject = new JSONObject();
        // A JSONException from put is rethrown unchecked, so callers receive a RuntimeException
        // instead of a checked exception.
        try {
            jsonObject.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")), getVid());
            jsonObject.put(com.app.livesdk.StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""),
                    com.app.live.StringDecryptor.decrypt("", "")), logType);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // A new object is built on each call, holding the vid and the chosen label under two
        // decoded keys.
        return jsonObject;
    }

    /**
     * Returns false for v_type 1 when vbptype is 3 or 0, and for v_type 10 with any vbptype. Every
     * other pair returns true, for example v_type 1 with vbptype 2. So v_type 1 with vbptype 0
     * hides the dialog while getLogType still uses the default label.
     */
    public boolean isNeedShowToWatchDialog() {
        if (v_type == 1 && (vbptype == 3 || vbptype == 0))
            return false;
        if (v_type == 10)
            return false;
        return true;
    }
}
