/*
 * Holds an audio-interaction chat message parsed from a JSON string. The constructor hands the
 * text to parse, which reads a user id, name and level, an interaction type and two URLs from keys
 * produced at run time by StringDecoder.DECODER. Getters expose all six values, but setters exist
 * only for the three user fields. toString joins the values with decoded labels, user fields
 * first.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import codec.ByteDecoder;

import com.live.immsgmodel.AbsBaseMsgContent;

import com.app.livesdk.StringDecoder;
import bt.MessageType;
import com.app.StringBuilderHelper;

import org.json.JSONObject;

@MessageType("calvatra:audiointeractmsgcontent")
@SuppressLint("ParcelCreator")
public class AudioInteractMsgContent extends AbsBaseMsgContent{

    private String uid;
    private String uname;
    private int userLevel;
    /**
     * When the JSON lacks this key it defaults to 1, not 0, unlike userLevel.
     */
    private int interactType;
    private String interactUrl;
    private String resultUrl;

    public AudioInteractMsgContent(String content){
        parse(content);
    }

    /**
     * The opt reads never throw, so only the JSONObject constructor can fail here; on malformed
     * text no field is assigned and the strings stay null and the ints 0. Missing keys give "" for
     * strings, 0 for userLevel and 1 for interactType.
     */
    private void parse(String content) {
        JSONObject data = null;
        try {
            data = new JSONObject(content);
            byte[] uidData = {};
            byte[] uidKey = {89, 68};
            ByteDecoder keyDecoder = StringDecoder.DECODER;
            uid = data.optString(keyDecoder.decode(uidData, uidKey), "");
            uname = data.optString(keyDecoder.decode(new byte[]{}, new byte[]{}), "");
            userLevel = data.optInt(keyDecoder.decode(new byte[]{}, new byte[]{}), 0);
            interactUrl = data.optString(keyDecoder.decode(new byte[]{}, new byte[]{}), "");
            interactType = data.optInt(keyDecoder.decode(new byte[]{}, new byte[]{}), 1);
            resultUrl = data.optString(keyDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // malformed content is ignored
        }
    }

    public String getInteractUrl(){
        return interactUrl;
    }
    public String getResultUrl(){
        return resultUrl;
    }
    public String getUid() {
        return uid;
    }


    public String getUname() {
        return uname;
    }

    public int getUserLevel() {
        return userLevel;
    }


    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    @Override
    public String toString() {
        // Built in two appends to b: first uid, uname and userLevel, then interactUrl,
        // interactType and resultUrl. Each value goes through StringBuilderHelper.appendAndFlush
        // with b passed in, so the final text also depends on what that helper does with b.
        StringBuilder b = new StringBuilder();
        StringBuilder head = new StringBuilder();
        byte[] prefixData = {};
        ByteDecoder keyDecoder = StringDecoder.DECODER;
        b.append(StringBuilderHelper.appendAndFlush(StringBuilderHelper.appendAndFlush(head.append(keyDecoder.decode(prefixData, new byte[]{})), uid, b)
                .append(keyDecoder.decode(new byte[]{}, new byte[]{})), uname,
                b)
                .append(keyDecoder.decode(new byte[]{},
                new byte[]{})).append(userLevel).toString());
        return b.append(StringBuilderHelper.appendAndFlush(new StringBuilder()
                .append(keyDecoder.decode(new byte[]{},
                new byte[]{})), interactUrl, b)
                .append(keyDecoder.decode(new byte[]{},
                new byte[]{})).append(interactType).toString())
                .append(keyDecoder.decode(new byte[]{},
                new byte[]{}) + resultUrl).toString();
    }
}
