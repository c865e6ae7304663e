/*
 * Parses a popup system message from JSON into text, video id, user id, type and a work flag. The
 * setters let callers change these after parsing, and toString builds a labelled summary through
 * StringBuilderUtils. Default values in parse depend on whether a key is missing or the whole JSON
 * is invalid.
 */
package com.torrovex.video.chat.msgcontent.layermsgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import com.app.livesdk.StringDecoder;

import ea.DecoderHolder;

import org.json.JSONObject;

import bt.MessageType;

import com.app.game.pk.rendabex.StringBuilderUtils;

@MessageType("calvatra:popsystemmsgcontent")
@SuppressLint({"ParcelCreator"})
public class PopSystemMsgContent extends AbsBaseMsgContent {
    private boolean isWork;
    private String msg;
    private int type;
    private String uid;
    private String vid;

    public PopSystemMsgContent(String content) {
        parse(content);
    }

    // With valid JSON, missing keys give "" for the strings, 1 for type and true for isWork. With
    // invalid JSON the exception is swallowed, leaving null strings, type 0 and isWork false.
    private void parse(String content) {
        try {
            JSONObject json = new JSONObject(content);
            StringDecoder decoder = DecoderHolder.decoder;
            this.msg = json.optString(decoder.decode(new byte[]{}, new byte[]{-46, -9}), "");
            this.vid = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            this.uid = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            this.type = json.optInt(decoder.decode(new byte[]{}, new byte[]{}), 1);
            // isWork is true only when the value is 0, so a stored 1 gives false and an absent key
            // gives true.
            this.isWork = json.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0) == 0;
        } catch (Exception e) {
        }
    }

    public String getVid() {
        return this.vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isWork() {
        return this.isWork;
    }

    public void setWork(boolean isWork) {
        this.isWork = isWork;
    }

    // Each appendSegment call receives the label chain built so far, one value and the outer
    // builder. type is appended last as a plain number, and isWork does not appear in the result.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("");
        StringBuilder parts = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        return builder.append(StringBuilderUtils.appendSegment(StringBuilderUtils.appendSegment(StringBuilderUtils.appendSegment(parts.append(decoder.decode(new byte[]{}, new byte[]{})), this.msg, builder)
                .append(decoder.decode(new byte[]{}, new byte[]{})), this.vid, builder)
                .append(decoder.decode(new byte[]{}, new byte[]{})), this.uid, builder)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(this.type).toString())
                .toString();
    }
}
