/*
 * Parses a JSON notice that switches how a seat joins, keeping an id and the join type code listed
 * on the field.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

/**
 * 9Beam 视频麦位 切换连麦方式
 */
@SuppressLint("ParcelCreator")
public class NineVcallSwitchJoinTypeMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    ///mlvb cloudid
    private String vid;
    ///1：语音，2：视频，3：语音视频 ,5:麦位码率提升
    private int jointype;


    public NineVcallSwitchJoinTypeMsgContent(String msgContents) {
        parse(msgContents);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }


    public int getJointype() {
        return jointype;
    }


    public String getVid() {
        return vid;
    }

    /**
     * Malformed JSON is swallowed and leaves vid null and jointype 0. A valid object without those
     * keys gives an empty vid and jointype 0, which is not one of the listed codes.
     */
    public void parse(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            vid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            jointype = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
        }
    }
}
