/*
 * Carries only the updated party info, which parse reads from one nested JSON object during
 * construction. getCMMessageTag returns the fixed tag constant.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.bean.GameInfo;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class PartyTaskUpdateMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private GameInfo partyInfoRes;

    public PartyTaskUpdateMsgContent(String str) {
        parse(str);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public GameInfo getPartyInfoRes() {
        return this.partyInfoRes;
    }

    public void parse(String str) {
        try {
            // If the JSON is malformed, the exception is printed and partyInfoRes stays null.
            setPartyInfoRes(GameInfo.fromJson(new JSONObject(str).optJSONObject(StringDecryptor.decrypt("", ""))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPartyInfoRes(GameInfo gameInfo) {
        this.partyInfoRes = gameInfo;
    }
}
