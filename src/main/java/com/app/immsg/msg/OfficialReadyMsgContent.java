/*
 * Reads a programme countdown, id and name from top-level keys of a JSON message. The no-argument
 * constructor leaves the fields empty for the setters to fill, while the String constructor runs
 * parse, which sets all three at once.
 */
package com.app.immsg.msg;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public class OfficialReadyMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private int leftTime;//节目倒计时
    private String programme_id;//节目id
    private String programme_name;//节目名

    public OfficialReadyMsgContent() {
    }

    public OfficialReadyMsgContent(String json) {
        parse(json);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }


    public void parse(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Missing keys give 0 for leftTime and an empty string for the id and name, so after a
            // successful parse those strings are never null.
            leftTime = jsonObject.optInt(StringDecryptor.decrypt("",""));
            programme_id = jsonObject.optString(StringDecryptor.decrypt("",""));
            programme_name = jsonObject.optString(StringDecryptor.decrypt("",""));
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } catch (Exception e) {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }
    }

    public String getProgramme_id() {
        return programme_id;
    }

    public String getProgramme_name() {
        return programme_name;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public void setProgramme_id(String programme_id) {
        this.programme_id = programme_id;
    }

    public void setProgramme_name(String programme_name) {
        this.programme_name = programme_name;
    }

}
