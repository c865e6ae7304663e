/*
 * Turns a gold-card bid message in JSON form into a text line plus the bidder's uid, face, level
 * and nickname, which plain getters and setters then expose. The constructor runs parse once. Text
 * is read from the top-level object, while the user fields come from a nested object. Every key is
 * produced at runtime by DecoderHolder.stringDecoder.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;
import bt.MessageType;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
@MessageType("calvatra:goldcardbid")
public class LMGoldCardBidMsgContent extends AbsBaseMsgContent {
    private String uid;
    private String text;
    private String face;
    private int level;
    private String nickname;

    public LMGoldCardBidMsgContent(String str) {
        super();
        parse(str);
    }


    /**
     * Any exception, including malformed JSON, is printed and swallowed, so construction never
     * fails; the fields then keep their defaults, which are null strings and level 0.
     */
    public void parse(String str) {
        try {
            JSONObject json = new JSONObject(str);
            // optString yields "" rather than null when the key is absent.
            text = json.optString(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{-19, -34}));
            JSONObject data = json.optJSONObject(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}));
            // When the nested object is missing, only text is set and the user fields stay null,
            // with level 0.
            if (data != null) {
                uid = data.optString(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}));
                face = data.optString(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}));
                nickname = data.optString(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}));
                // optInt gives 0 for an absent or non-numeric level.
                level = data.optInt(DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
