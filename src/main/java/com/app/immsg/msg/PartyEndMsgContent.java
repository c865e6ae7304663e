/*
 * Wraps the end-of-party payload. The constructor parses the JSON and stores the nested party
 * object, converted by GameInfo.fromJson, as partyInfoRes. Parse errors are printed and leave the
 * field as it was.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.bean.GameInfo;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class PartyEndMsgContent extends AbsBaseMsgContent {
    public final static String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private GameInfo partyInfoRes;

    public PartyEndMsgContent(String content) {
        parse(content);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }


    public GameInfo getPartyInfoRes() {
        return partyInfoRes;
    }

    public void parse(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            // optJSONObject returns null for a missing key, and that null is passed straight to
            // GameInfo.fromJson.
            setPartyInfoRes(GameInfo.fromJson(jsonObject.optJSONObject(StringDecryptor.decrypt("", ""))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPartyInfoRes(GameInfo partyInfoRes) {
        this.partyInfoRes = partyInfoRes;
    }



}
