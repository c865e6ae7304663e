/*
 * Carries one thanks message as three strings: the sender's uid, the sender's nickname and the uid
 * being thanked. The string constructor parses them from JSON, the setters let a sender build one
 * by hand, and toString joins them through RendaBexUtils.appendCharAndKey.
 */
package com.app.immsg.msg;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A PK host's thanks to a supporter (the thank button of the PK rank list), carried on the common
 * layer like RendaBexInviteContent and RendaBexAcceptContent: who thanks, their name, and whom.
 */
public class RendaBexThanksContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String uid;
    private String nickname;
    /**
     * toUid starts as an empty string rather than null, so a message made with the empty
     * constructor gives a non-null toUid until it is set otherwise.
     */
    private String toUid = "";

    public RendaBexThanksContent() {
    }

    public RendaBexThanksContent(String s) {
        try {
            // Missing keys give empty strings. If the text is not JSON, the exception is
            // swallowed, uid and nickname stay null and toUid stays empty.
            JSONObject json = new JSONObject(s);
            this.uid = json.optString(StringDecryptor.decrypt("", ""));
            this.nickname = json.optString(StringDecryptor.decrypt("", ""));
            this.toUid = json.optString(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getToUid() {
        return this.toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(stringBuilder, this.uid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(stringBuilder, this.nickname, '\'', "", "");
        // toUid is appended as it is, without the quote character that wraps the two fields before
        // it.
        stringBuilder.append(this.toUid);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
