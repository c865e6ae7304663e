/*
 * Extracts a nested JSON object from a message string and turns it into a ThemeContestBean through
 * ThemeContestBean.fromJson. getData returns that bean. The bean stays null whenever the input is
 * empty or parsing throws.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.immsg.bean.ThemeContestBean;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class ThemeContestMessageContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG
            = StringDecryptor.decrypt("", "");

    public static final String TAG = StringDecryptor.decrypt("", "");

    private ThemeContestBean mBean;

    /**
     * A null or empty encodeStr returns at once, leaving mBean null. optJSONObject returns null
     * when the key is missing or does not hold an object, and that null is still passed to
     * fromJson. Every exception is swallowed.
     */
    public ThemeContestMessageContent(String encodeStr) {
        if (TextUtils.isEmpty(encodeStr)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(encodeStr);
            mBean = ThemeContestBean.fromJson(json.optJSONObject(StringDecryptor.decrypt
                    ("", "")));
        } catch (Exception e) {

        }
    }


    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public ThemeContestBean getData() {
        return mBean;
    }
}
