/*
 * Holds a message with content, title, image, rule link and rule text, a countdown and a type,
 * plus getters and a toString summary. The no-arg constructor supplies defaults (type 1, countdown
 * 180 and three fixed texts), while the string constructor parses JSON and does not apply those
 * defaults. Fields are private and read-only from outside.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class UploadCoverLiveMessage extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public @Override
    String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    private String content;
    private String rule_link;
    private String rule_text;
    private String image;
    private String title;
    private int countdown;
    private int type;

    /**
     * rule_link and image are not set here and stay null.
     */
    public UploadCoverLiveMessage() {
        type = 1;
        countdown = 180;
        content = StringDecryptor.decrypt("", "");
        title = StringDecryptor.decrypt("", "");
        rule_text = StringDecryptor.decrypt("", "");
    }

    /**
     * Throwable is caught, so any failure, including a non-object string, leaves every field at
     * null or 0 rather than at the no-arg defaults.
     */
    public UploadCoverLiveMessage(String info) {
        try {
            JSONObject msgContent = new JSONObject(info);
            parseJsonByType(msgContent);
            StringDecryptor.decrypt("", "");

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Every key is assigned unconditionally, so a missing countdown becomes 0 and a missing type
     * becomes 0, not 180 and 1; missing strings become "".
     */
    private void parseJsonByType(JSONObject msgContent) {

        if (msgContent != null) {
            content = msgContent.optString(StringDecryptor.decrypt("",""));
            rule_link = msgContent.optString(StringDecryptor.decrypt("",""));
            rule_text = msgContent.optString(StringDecryptor.decrypt("",""));
            title = msgContent.optString(StringDecryptor.decrypt("",""));
            image = msgContent.optString(StringDecryptor.decrypt("",""));
            countdown = msgContent.optInt(StringDecryptor.decrypt("",""));
            type = msgContent.optInt(StringDecryptor.decrypt("",""));
        }

    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getRule_link() {
        return rule_link;
    }

    public String getRule_text() {
        return rule_text;
    }

    public int getCountdown() {
        return countdown;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {

        // Output order is type, countdown, content, title, image, rule_text and finally rule_link,
        // which is closed with "'}".
        StringBuilder json = new StringBuilder();
        json.append(StringDecryptor.decrypt("",""));
        RendaBexUtils.appendInt("","",json,type);
        RendaBexUtils.appendInt("","",json,countdown);

        RendaBexUtils.appendCharAndKey(json,content,'\'',"","");

        RendaBexUtils.appendCharAndKey(json,title,'\'',"","");

        RendaBexUtils.appendCharAndKey(json,image,'\'',"","");
        RendaBexUtils.appendCharAndKey(json,rule_text,'\'',"","");

        return a_2.q(json, rule_link, "'}");
    }


}
