/*
 * Holds a blind-box buff notice for a live room, parsed from a JSON string. The fields are a room
 * id, background image, description, a web page URL, a gift tab id, and two button URLs, one for
 * users and one for the host. Parsing fills each of these except isHost, which only setHost
 * changes.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import bt.MessageType;
import com.live.immsgmodel.AbsBaseMsgContent;
import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;

import org.json.JSONObject;

@MessageType("calvatra:blindboxadditionbuff")
@SuppressLint("ParcelCreator")
public class LiveBlindBoxBufferMsgContent extends AbsBaseMsgContent {
    private String bgImg;
    private String contentDesc;
    private int giftTabId;
    private String h5Url;
    private String hostBtUrl;
    /**
     * Not read from the JSON; stays false until setHost is called.
     */
    private boolean isHost;
    private String userBtUrl;
    private String vid;

    /**
     * Parsing runs at construction; calling parse again overwrites the seven JSON-backed fields.
     */
    public LiveBlindBoxBufferMsgContent(String headContentString) {
        parse(headContentString);
    }

    public void parse(String headContentString) {
        // All keys use opt accessors, so missing keys give empty strings or 0 instead of errors.
        // Any exception, such as malformed JSON, is printed and swallowed, leaving unassigned
        // fields as they were.
        try {
            JSONObject jSONObject = new JSONObject(headContentString);
            StringDecoder stringDecoder = DecoderHolder.DECODER;
            this.vid = jSONObject.optString(stringDecoder.decode(new byte[0], new byte[]{(byte) 17, (byte) 5}));
            this.bgImg = jSONObject.optString(stringDecoder.decode(new byte[0], new byte[0]));
            this.contentDesc = jSONObject.optString(stringDecoder.decode(new byte[0], new byte[0]));
            this.h5Url = jSONObject.optString(stringDecoder.decode(new byte[0], new byte[0]));
            this.giftTabId = jSONObject.optInt(stringDecoder.decode(new byte[0], new byte[0]));
            this.userBtUrl = jSONObject.optString(stringDecoder.decode(new byte[0], new byte[0]));
            this.hostBtUrl = jSONObject.optString(stringDecoder.decode(new byte[0], new byte[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getVid() {
        return this.vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getGiftTabId() {
        return this.giftTabId;
    }

    public void setGiftTabId(int giftTabId) {
        this.giftTabId = giftTabId;
    }

    public String getH5Url() {
        return this.h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getBgImg() {
        return this.bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    /**
     * Exposes the contentDesc field under the name content.
     */
    public String getContent() {
        return this.contentDesc;
    }

    public void setContent(String content) {
        this.contentDesc = content;
    }

    public String getUserBtUrl() {
        return this.userBtUrl;
    }

    public void setUserBtUrl(String userBtUrl) {
        this.userBtUrl = userBtUrl;
    }

    public String getHostBtUrl() {
        return this.hostBtUrl;
    }

    public void setHostBtUrl(String hostBtUrl) {
        this.hostBtUrl = hostBtUrl;
    }

    public boolean isHost() {
        return this.isHost;
    }

    public void setHost(boolean host) {
        this.isHost = host;
    }
}
