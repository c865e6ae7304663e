/*
 * Carries a reply to a request: who answered, whether they accepted, a reject reason code, and the
 * target user. It is filled from a JSON string or through setters and exposes the tag through
 * getCMMessageTag.
 */
package com.app.immsg.msg;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class RendaBexAcceptContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String uid;
    private int accept;
    private int rejectres;
    /**
     * Starts as "" so the no-arg constructor never yields a null target id.
     */
    private String toUid = "";

    public RendaBexAcceptContent() {
    }

    /**
     * optString without a fallback gives "" and optInt gives 0 for missing keys, so an empty
     * object means not accepted with reason 0. Malformed JSON is swallowed and the fields keep
     * their initial values.
     */
    public RendaBexAcceptContent(String s) {
        try {
            JSONObject json = new JSONObject(s);
            this.uid = json.optString(StringDecryptor.decrypt("", ""));
            this.accept = json.optInt(StringDecryptor.decrypt("", ""));
            this.rejectres = json.optInt(StringDecryptor.decrypt("", ""));
            this.toUid = json.optString(StringDecryptor.decrypt("", ""));
            return;
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
            return;
        }
    }

    public boolean getAccept() {
        // Only exactly 1 counts as accepted. For example, 0, 2 and -1 all return false.
        return (this.accept == 1);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public int getRejectres() {
        return this.rejectres;
    }

    public String getToUid() {
        return this.toUid;
    }

    public String getUid() {
        return this.uid;
    }

    public void setAccept(int accept) {
        this.accept = accept;
    }

    public void setRejectres(int rejectres) {
        this.rejectres = rejectres;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(stringBuilder, this.uid, '\'', "", "");
        RendaBexUtils.appendInt("", "", stringBuilder, this.accept);
        return e_2.n(stringBuilder, this.rejectres, '}');
    }
}
