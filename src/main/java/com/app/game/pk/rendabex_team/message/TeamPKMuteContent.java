/*
 * Holds the team battle mute message tagged live:teambattlemute, which carries a battle id, a user
 * id and an operation code. The String constructor reads all three from one JSON object, using key
 * names returned by the shared decoder, and toString lays them out between decoder-supplied
 * labels.
 */
package com.app.game.pk.rendabex_team.message;

import androidx.constraintlayout.core.state.d_2;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;
import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 队员静音消息
 */
@MessageType("live:teambattlemute")
public class TeamPKMuteContent extends AbsBaseMsgContent {
    /**
     * If the text is not valid JSON, all three fields keep their defaults (null, null, 0), because
     * the assignments come after the JSONObject constructor.
     */
    public String mBattleId;
    public String mMuteUid;
    public int mOpType;

    public TeamPKMuteContent() {
    }

    public String getmBattleId() {
        return mBattleId;
    }

    public String getmMuteUid() {
        return mMuteUid;
    }

    public int getmOpType() {
        return mOpType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        // mMuteUid is closed with a quote and mOpType is appended bare as a number; the builder,
        // mBattleId, a quote and a brace are then passed to d_2.o, and its result is returned.
        return d_2.o(sb.append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(mMuteUid)
                .append('\'')
                .append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(mOpType)
                .append(decoder.decode(new byte[]{}, new byte[]{})),
                mBattleId, '\'', '}');
    }

    public TeamPKMuteContent(String str) {
        try {
            JSONObject json = new JSONObject(str);
            StringDecoder decoder = DecoderHolder.decoder;
            // optString yields an empty string rather than null for an absent key, so after a
            // successful parse mMuteUid and mBattleId are non-null.
            mMuteUid = json.optString((decoder.decode(new byte[]{}, new byte[]{30, -128})));
            // optInt without a default gives 0 for a missing or non-numeric value, so a read op
            // type of 0 can't be told apart from an absent one.
            mOpType = json.optInt((decoder.decode(new byte[]{}, new byte[]{})));
            mBattleId = json.optString((decoder.decode(new byte[]{}, new byte[]{})));

        } catch (JSONException e) {
            byte[] errorLabel = {};
            byte[] errorLabelKey = {28, 15};
            for (int i = 0, k = 0; i < errorLabel.length; i++, k++) {
                if (k >= errorLabelKey.length) {
                    k = 0;
                }
                errorLabel[i] ^= errorLabelKey[k];
            }
            new String(errorLabel, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }
}
