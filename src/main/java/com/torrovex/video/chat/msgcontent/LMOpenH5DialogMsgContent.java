/*
 * Holds the settings for an H5 pop-up dialog taken from a JSON message. The constructor hands its
 * string to parse, which reads every value from one nested object and stores it unchanged; getters
 * and setters then expose the values. All JSON keys are produced at runtime by
 * DecoderHolder.stringDecoder.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;
import bt.MessageType;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
@MessageType("app:popupwindowmsgcontent")
public class LMOpenH5DialogMsgContent extends AbsBaseMsgContent {
    /**
     * Stored exactly as read; nothing here limits these ints to 0 or 1.
     */
    private int isSupportLandscape;
    private int type;
    private int isTransparentBg;
    //弹窗地址
    private String dialogUrl;

    /**
     * Read with optLong, so it is 0 when the key is absent or not numeric.
     */
    private long time;
    /**
     * Kept as raw text; nothing here parses it further.
     */
    private String jsonString;

    public LMOpenH5DialogMsgContent(String str) {
        super();
        parse(str);
    }


    /**
     * Every field sits inside the nested object, so if that object is missing all fields keep
     * their defaults. Any exception is printed and swallowed, so a bad payload yields defaults
     * rather than a failed construction.
     */
    public void parse(String str) {
        try {
            JSONObject json = new JSONObject(str);
            JSONObject data = json.optJSONObject(
                    DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{66, -11}));
            if (data != null) {
                isSupportLandscape = data.optInt(
                        DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}));
                type = data.optInt(DecoderHolder.stringDecoder.decode(
                        new byte[]{}, new byte[]{}));
                isTransparentBg = data.optInt(
                        DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}));
                // optString gives "" rather than null for an absent key, so callers should treat
                // an empty URL as none.
                dialogUrl = data.optString(
                        DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}));
                time = data.optLong(
                        DecoderHolder.stringDecoder.decode(new byte[]{}, new byte[]{}));
                jsonString = data.optString(DecoderHolder.stringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setIsSupportLandscape(int isSupportLandscape) {
        this.isSupportLandscape = isSupportLandscape;
    }

    public int getIsSupportLandscape() {
        return isSupportLandscape;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsTransparentBg() {
        return isTransparentBg;
    }

    public void setIsTransparentBg(int isTransparentBg) {
        this.isTransparentBg = isTransparentBg;
    }

    public String getDialogUrl() {
        return dialogUrl;
    }

    public void setDialogUrl(String dialogUrl) {
        this.dialogUrl = dialogUrl;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getJsonString() {
        return jsonString;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }


}
