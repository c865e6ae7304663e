/*
 * Describes a request to open a web dialog, parsed from JSON whose settings sit in one nested
 * object. These are landscape support, a type, a transparent-background flag, the dialog URL, a
 * time value and an extra JSON string. The constructor runs parse, callers read the values through
 * the getters, and the setters let code build or adjust an instance without JSON.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class LMOpenH5DialogMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private int isSupportLandscape;//是不是支持横屏
    private int type;
    /**
     * Kept as a raw int from optInt, so it is 0 when the key is missing.
     */
    private int isTransparentBg;
    private String dialogUrl;
    /**
     * optLong leaves this 0 when the key is missing.
     */
    private long time;
    /**
     * Read with optString, so if the payload holds an object or array under that key, it arrives
     * here as its JSON text.
     */
    private String jsonString;

    public int getIsSupportLandscape() {
        return isSupportLandscape;
    }

    public int getType() {
        return type;
    }

    public int getIsTransparentBg() {
        return isTransparentBg;
    }

    public String getDialogUrl() {
        return dialogUrl;
    }

    public long getTime() {
        return time;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setIsSupportLandscape(int isSupportLandscape) {
        this.isSupportLandscape = isSupportLandscape;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIsTransparentBg(int isTransparentBg) {
        this.isTransparentBg = isTransparentBg;
    }

    public void setDialogUrl(String dialogUrl) {
        this.dialogUrl = dialogUrl;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public LMOpenH5DialogMsgContent(String chatContentStr) {
        parse(chatContentStr);
    }

    public void parse(String chatContentStr) {
        try {
            JSONObject jsonObject = new JSONObject(chatContentStr);
            JSONObject result = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            // When the nested object is missing, every field keeps its default: 0 for the ints and
            // time, and null for both strings.
            if (null != result) {
                this.isSupportLandscape = result.optInt(StringDecryptor.decrypt("", ""));
                this.type = result.optInt(StringDecryptor.decrypt("", ""));
                this.isTransparentBg = result.optInt(StringDecryptor.decrypt("", ""));
                this.dialogUrl = result.optString(StringDecryptor.decrypt("", ""));
                this.time = result.optLong(StringDecryptor.decrypt("", ""));
                this.jsonString = result.optString(StringDecryptor.decrypt("", ""));
            }
        } catch (Exception e) {
          // Malformed input is printed and otherwise ignored, so the caller gets an instance with
          // default values rather than an exception.
          e.printStackTrace();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }
}
