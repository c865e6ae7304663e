/*
 * Parses a JSON string into a muted user id, an operation type and a battle id, and exposes them
 * through getters. The fields are set only by the String constructor. getCMMessageTag returns the
 * same static tag for every instance. toString joins the three values into one line of text.
 */
package com.app.immsg.msg;

import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamPKMuteContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG
            = StringDecryptor.decrypt("", "");

    String mMuteUid;
    int mOpType;
    String mBattleId;

    public TeamPKMuteContent() {
    }

    /**
     * When a key is missing, optString gives an empty string and optInt gives 0. When content is
     * not valid JSON, the exception is caught before any field is assigned, so mMuteUid and
     * mBattleId stay null and mOpType stays 0.
     */
    public TeamPKMuteContent(String content) {
        try {
            JSONObject oriJson = new JSONObject(content);

            mMuteUid = oriJson.optString(StringDecryptor.decrypt
                    ("", ""));
            mOpType = oriJson.optInt(StringDecryptor.decrypt
                    ("", ""));
            mBattleId = oriJson.optString(StringDecryptor.decrypt
                    ("", ""));

        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getmMuteUid() {
        return mMuteUid;
    }

    public String getmBattleId() {
        return mBattleId;
    }

    public int getmOpType() {
        return mOpType;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt
                ("", ""));

        // The text form ends with the battle id followed by the literal "'}".
        RendaBexUtils.appendCharAndKey(builder, mMuteUid, '\'', "", "");

        RendaBexUtils.appendInt("", "", builder, mOpType);

        return a_2.q(builder, mBattleId, "'}");
    }
}
