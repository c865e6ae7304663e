/*
 * Parses a JSON string into a system message with text, two ids, a type and a work flag. Parsing
 * happens once, in the constructor, and after that only the setters change the fields. toString
 * joins msg, vid, uid and type but leaves out the work flag.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.game.pk.rendabex.StringBuilderUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class PopSystemMsgContent extends AbsBaseMsgContent {

    public static final String CM_MESSAGE_TAG = com.app.live.StringDecryptor.decrypt("", "");

    private String msg;
    private String vid;
    private String uid;
    private int type;
    private boolean isWork;

    public PopSystemMsgContent(String jsonObjStr) {
        parse(jsonObjStr);
    }

    /**
     * Missing keys fall back to explicit defaults: empty strings for the three texts and 1 for
     * type. Any exception stops parsing, so with unparsable input type stays 0 rather than 1, and
     * the strings stay null.
     */
    private void parse(String jsonObjStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonObjStr);
            msg = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""), "");
            vid = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""), "");
            uid = jsonObject.optString(com.app.live.StringDecryptor.decrypt("", ""), "");
            type = jsonObject.optInt(com.app.live.StringDecryptor.decrypt("", ""), 1);
            // The flag is true when the stored int is 0 or absent, and false for any other value;
            // for example, a stored 1 gives false.
            isWork = jsonObject.optInt(com.app.live.StringDecryptor.decrypt("", ""), 0) == 0;
        } catch (Exception e) {
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getMsg() {
        return msg;
    }

    public String getVid() {
        return vid;
    }

    public String getUid() {
        return uid;
    }

    public int getType() {
        return type;
    }

    public boolean isWork() {
        return isWork;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWork(boolean work) {
        isWork = work;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("");
        // Builds the text in a fresh StringBuilder, passing the outer builder into each
        // appendSegment call. It then appends the finished text to that outer builder and returns
        // the builder's content.
        return builder.append(StringBuilderUtils.appendSegment(StringBuilderUtils.appendSegment(StringBuilderUtils.appendSegment(new StringBuilder()
                .append(com.app.live.StringDecryptor.decrypt("", "")), msg, builder)
                .append(com.app.live.StringDecryptor.decrypt("", "")), vid, builder)
                .append(com.app.live.StringDecryptor.decrypt("", "")), uid, builder)
                .append(com.app.live.StringDecryptor.decrypt("", "")).append(type).toString()).toString();
    }

}
