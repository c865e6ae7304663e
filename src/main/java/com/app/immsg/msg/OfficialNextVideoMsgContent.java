/*
 * Reads a countdown to the next programme, plus a video id and cover taken from a nested object,
 * out of a JSON message. The constructor calls parse, which can be called again: each call
 * overwrites leftTime, but vid and cover change only when the nested object is present.
 */
package com.app.immsg.msg;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class OfficialNextVideoMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private long leftTime;//下个节目倒计时
    private String vid;//视频id
    private String cover;//封面

    public OfficialNextVideoMsgContent(String json) {
        parse(json);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }


    public void parse(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // optLong gives 0 when the key is missing.
            leftTime = jsonObject.optLong(StringDecryptor.decrypt("",""));
            JSONObject jsonObject2 = jsonObject.optJSONObject(StringDecryptor.decrypt("",""));
            // Without the nested object, vid and cover keep their earlier values, null on the
            // first parse.
            if(jsonObject2 != null) {
                vid = jsonObject2.optString(StringDecryptor.decrypt("",""));
                cover = jsonObject2.optString(StringDecryptor.decrypt("",""));
            }
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } catch (Exception e) {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }
    }

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public String getCover() {
        return cover;
    }

    public String getVid() {
        return vid;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
