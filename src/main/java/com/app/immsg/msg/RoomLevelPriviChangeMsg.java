/*
 * Reads a room privilege change delivered as a JSON string. The constructor parses it once into
 * private strings and AmountBean backgrounds, and the getters only return what parse stored.
 * Nothing is serialized back, and getCMMessageTag supplies the fixed tag for this message kind.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.bean.AmountBean;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"ParcelCreator"})
public class RoomLevelPriviChangeMsg extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private AmountBean bottomBg;
    private AmountBean bottomDynamicBg;
    private String fullBgUrl;
    private String liveBottomBg;
    private String liveTopBg;
    public String mBeamWave;
    public String mMicposStype;
    private String roomTitleBg;
    private String speechBorder;
    private AmountBean topBg;
    private AmountBean topDynamicBg;
    private String uid;

    public RoomLevelPriviChangeMsg(String msgContent) {
        parse(msgContent);
    }

    public String getBeamWave() {
        return this.mBeamWave;
    }

    public AmountBean getBottomBg() {
        return this.bottomBg;
    }

    public AmountBean getBottomDynamicBg() {
        return this.bottomDynamicBg;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getFullBgUrl() {
        return this.fullBgUrl;
    }

    public String getLiveBottomBg() {
        return this.liveBottomBg;
    }

    public String getLiveTopBg() {
        return this.liveTopBg;
    }

    public String getMicposStype() {
        return this.mMicposStype;
    }

    public String getRoomTitleBg() {
        return this.roomTitleBg;
    }

    public String getSpeechBorder() {
        return this.speechBorder;
    }

    public AmountBean getTopBg() {
        return this.topBg;
    }

    public AmountBean getTopDynamicBg() {
        return this.topDynamicBg;
    }

    public String getUid() {
        return this.uid;
    }

    public void parse(String message) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        try {
            JSONObject jsonObject = new JSONObject(message);
            // optString yields an empty string, not null, when a key is missing.
            this.uid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.speechBorder = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.roomTitleBg = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.mMicposStype = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.mBeamWave = jsonObject.optString(StringDecryptor.decrypt("", ""));
            // The four AmountBean backgrounds are read only when this nested object exists, and
            // otherwise stay null. A missing inner key passes null to AmountBean.fromJson.
            JSONObject bgObject = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (bgObject != null) {
                this.topBg = AmountBean.fromJson(bgObject.optJSONObject(StringDecryptor.decrypt("", "")));
                this.topDynamicBg = AmountBean.fromJson(bgObject.optJSONObject(StringDecryptor.decrypt("", "")));
                this.bottomBg = AmountBean.fromJson(bgObject.optJSONObject(StringDecryptor.decrypt("", "")));
                this.bottomDynamicBg = AmountBean.fromJson(bgObject.optJSONObject(StringDecryptor.decrypt("", "")));
            }
            // The two live backgrounds likewise stay null when this nested object is absent, while
            // the top-level strings default to empty.
            JSONObject liveObject = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (liveObject != null) {
                this.liveTopBg = liveObject.optString(StringDecryptor.decrypt("", ""));
                this.liveBottomBg = liveObject.optString(StringDecryptor.decrypt("", ""));
            }
            this.fullBgUrl = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
