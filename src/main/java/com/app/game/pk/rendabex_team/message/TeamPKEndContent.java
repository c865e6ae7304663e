/*
 * Holds the team battle end message tagged live:teambattleend, created either empty or from a JSON
 * string. The String constructor parses the text once, passes the top-level object to
 * TeamPKInfo.fromJson, and then reads the end type as an int. toString joins its labels with those
 * two fields and a closing brace.
 */
package com.app.game.pk.rendabex_team.message;

import com.app.game.pk.rendabex_team.TeamPKInfo;
import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;
import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PK战结束消息体
 */
@MessageType("live:teambattleend")
public class TeamPKEndContent extends AbsBaseMsgContent {
    /**
     * PKEND and GAMEEND are the end type codes this class names; a parsed value of -1 instead
     * means the key was absent or not numeric.
     */
    public final static int PKEND = 2;
    public final static int GAMEEND = 3;


    public TeamPKInfo teamPKInfoData;

    public int mBattleEndType;

    public TeamPKEndContent() {
    }

    public TeamPKInfo getTeamPKInfoData() {
        return teamPKInfoData;
    }

    public int getmBattleEndType() {
        return mBattleEndType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // labels are XOR-encoded with a repeating key
        byte[] typeLabel = {};
        byte[] typeLabelKey = {-42, -14};
        // k walks the key and goes back to 0 when it reaches the key length, so with a two-byte
        // key, bytes 0, 1 and 2 pair with key bytes 0, 1 and 0.
        for (int i = 0, k = 0; i < typeLabel.length; i++, k++) {
            if (k >= typeLabelKey.length) {
                k = 0;
            }
            typeLabel[i] ^= typeLabelKey[k];
        }
        sb.append(new String(typeLabel, StandardCharsets.UTF_8)).append(mBattleEndType);
        byte[] infoLabel = {};
        byte[] infoLabelKey = {102, -98};
        for (int i = 0, k = 0; i < infoLabel.length; i++, k++) {
            if (k >= infoLabelKey.length) {
                k = 0;
            }
            infoLabel[i] ^= infoLabelKey[k];
        }
        return sb.append(new String(infoLabel, StandardCharsets.UTF_8))
                .append(teamPKInfoData)
                .append('}').toString();
    }

    public TeamPKEndContent(String str) {
        try {
            StringDecoder decoder = DecoderHolder.decoder;
            decoder.decode(new byte[]{}, new byte[]{51, -4});
            decoder.decode(new byte[]{}, new byte[]{});
            JSONObject json = new JSONObject(str);
            // fromJson runs before the end type is read, so a JSONException thrown by it skips the
            // optInt line and leaves mBattleEndType at its field default of 0, not -1.
            teamPKInfoData = TeamPKInfo.fromJson(json);
            // With default -1, optInt returns -1 when the key is missing or its value can't be
            // read as a number, so an input of {} gives -1.
            mBattleEndType = json.optInt((decoder.decode(new byte[]{}, new byte[]{})), -1);
        } catch (JSONException e) {
            byte[] errorLabel = {};
            byte[] errorLabelKey = {-103, -80};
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
