/*
 * Parses an activity announcement from a JSON string into public fields: an activity id, a
 * remaining time and three image or text values. The constructor calls parse once, but parse is
 * public and can be called again to overwrite the fields. toString renders all five fields.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint({"ParcelCreator"})
public class AnnouncectlMsgContent extends AbsBaseMsgContent {

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public AnnouncectlMsgContent(String announce) {
        parse(announce);
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String actId;
    public long leftTime;
    public String frameImg;
    public String strikeImg;
    public String strikeContent;

    public void parse(String announce) {
        // Any exception, such as a null or malformed string, is swallowed, and fields keep their
        // earlier values (null and 0 on the first call).
        try {
            JSONObject jsonObject = new JSONObject(announce);
            // optString gives an empty string for a missing key, so after a successful parse the
            // string fields are never null.
            actId = jsonObject.optString(StringDecryptor.decrypt("", ""));
            // Defaults to -1 when the key is missing, so a missing time can be told apart from 0.
            leftTime = jsonObject.optLong(StringDecryptor.decrypt("", ""), -1);
            frameImg = jsonObject.optString(StringDecryptor.decrypt("", ""));
            strikeImg = jsonObject.optString(StringDecryptor.decrypt("", ""));
            strikeContent = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {

        }
    }

    @Override
    public String toString() {
        // The string fields are appended with single-quote characters around them, and the text
        // closes with "'}".
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(builder, actId, '\'', "", "");
        RendaBexUtils.appendLong(leftTime, "", "", builder);
        RendaBexUtils.appendCharAndKey(builder, frameImg, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, strikeImg, '\'', "", "");
        return a_2.q(builder, strikeContent, "'}");
    }
}
