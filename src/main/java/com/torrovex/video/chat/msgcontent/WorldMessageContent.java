/*
 * Holds one world chat message: anchor id and name, sender id and name, video id and text. parse()
 * fills the six fields from a JSON string, and send() writes the same six under matching keys,
 * then posts the result through sendMsgToChatRoom. The keys in both methods come from the shared
 * decoder and must stay aligned, or a sent message no longer parses back.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import com.app.livesdk.StringDecoder;

import ea.DecoderHolder;

import org.json.JSONObject;

import bt.MessageType;

@MessageType("")
@SuppressLint({"ParcelCreator"})
public class WorldMessageContent extends AbsBaseMsgContent {
    private String anchorId;
    private String anchorName;
    private String mContent;
    private String senderId;
    private String senderName;
    private String videoId;

    // Fields are set only through parsing; if the content is not valid JSON every field stays
    // null.
    public WorldMessageContent(String content) {
        parse(content);
    }

    public String getContent() {
        return this.mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public String getSenderId() {
        return this.senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorName() {
        return this.anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    // Public, so it can be called again on an existing instance; a missing key sets that field to
    // "", while invalid JSON is swallowed and leaves all fields as they were.
    public void parse(String content) {
        try {
            JSONObject json = new JSONObject(content);
            StringDecoder decoder = DecoderHolder.decoder;
            this.anchorId = json.optString(decoder.decode(new byte[]{}, new byte[]{-28, -105}));
            this.anchorName = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.senderId = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.senderName = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.videoId = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            this.mContent = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
        }
    }

    // org.json's put removes the key when the value is null, so an unset field is left out and
    // reads back as "" in parse. Any exception ends the method silently without posting anything.
    public void send() {
        try {
            JSONObject json = new JSONObject();
            StringDecoder decoder = DecoderHolder.decoder;
            json.put(decoder.decode(new byte[]{}, new byte[]{-113, 37}), this.anchorId);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.anchorName);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.senderId);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.senderName);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.videoId);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), this.mContent);
            sendMsgToChatRoom(json.toString());
        } catch (Exception e) {
        }
    }
}
