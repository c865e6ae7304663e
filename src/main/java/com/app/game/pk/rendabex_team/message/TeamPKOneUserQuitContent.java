/*
 * Holds the message tagged live:teambattlequit, which reports that one user has left a team battle
 * and carries only a battle id and that user's id. The String constructor rebuilds each JSON key
 * name from a byte array with a repeating-key XOR pass and then reads the value with optString.
 * toString uses the same kind of pass to build its labels around the two ids.
 */
package com.app.game.pk.rendabex_team.message;

import androidx.constraintlayout.core.state.d_2;

import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单个人退出队伍
 */
@MessageType("live:teambattlequit")
public class TeamPKOneUserQuitContent extends AbsBaseMsgContent {

    /**
     * Both fields keep their "" initializers here, so getters on an empty instance return empty
     * strings, not null.
     */
    public TeamPKOneUserQuitContent() {
    }

    public String getmBattleId() {
        return mBattleId;
    }

    public String getmUid() {
        return mUid;
    }
    //pkId
    public String mBattleId = "";
    //退出人uid
    public String mUid = "";

    @Override
    public String toString() {
        // The battle id is wrapped as label, value, quote; the uid label, mUid, a quote and a
        // closing brace are then passed to d_2.o, and its result is returned.
        StringBuilder sb = new StringBuilder();
        // labels are XOR-encoded with a repeating key
        byte[] battleLabel = {};
        byte[] battleLabelKey = {-120, -42};
        for (int i = 0, k = 0; i < battleLabel.length; i++, k++) {
            if (k >= battleLabelKey.length) {
                k = 0;
            }
            battleLabel[i] ^= battleLabelKey[k];
        }
        sb.append(new String(battleLabel, StandardCharsets.UTF_8))
                .append(mBattleId)
                .append('\'');
        byte[] uidLabel = {};
        byte[] uidLabelKey = {73, 54};
        for (int i = 0, k = 0; i < uidLabel.length; i++, k++) {
            if (k >= uidLabelKey.length) {
                k = 0;
            }
            uidLabel[i] ^= uidLabelKey[k];
        }
        return d_2.o(sb.append(new String(uidLabel, StandardCharsets.UTF_8)), mUid, '\'', '}');
    }

    /**
     * Field initializers run before this body, so both fields start as "" and are changed only by
     * a successful optString.
     */
    public TeamPKOneUserQuitContent(String str) {
        try {
            JSONObject json = new JSONObject(str);
            byte[] battleKeyName = {};
            byte[] battleKeyNameKey = {-97, -34};
            // This is the same XOR pass as in toString, here producing the key name before each
            // lookup.
            for (int i = 0, k = 0; i < battleKeyName.length; i++, k++) {
                if (k >= battleKeyNameKey.length) {
                    k = 0;
                }
                battleKeyName[i] ^= battleKeyNameKey[k];
            }
            // optString returns "" for a missing key, the same as the initializer, so an absent
            // battle id looks the same as a failed parse.
            mBattleId = json.optString(new String(battleKeyName, StandardCharsets.UTF_8));
            byte[] uidKeyName = {};
            byte[] uidKeyNameKey = {-107, 38};
            for (int i = 0, k = 0; i < uidKeyName.length; i++, k++) {
                if (k >= uidKeyNameKey.length) {
                    k = 0;
                }
                uidKeyName[i] ^= uidKeyNameKey[k];
            }
            mUid = json.optString(new String(uidKeyName, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            byte[] errorLabel = {};
            byte[] errorLabelKey = {-80, -87};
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
