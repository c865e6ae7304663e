/*
 * Holds the team battle start message tagged live:teambattlestart, whose only content is a
 * TeamPKInfo read from the whole JSON object. toString prints a label, that object and a closing
 * brace.
 */
package com.app.game.pk.rendabex_team.message;

import com.app.game.pk.rendabex_team.TeamPKInfo;
import com.live.immsgmodel.AbsBaseMsgContent;

import bt.MessageType;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PK战队开始消息
 */
@MessageType("live:teambattlestart")
public class TeamPKStartContent extends AbsBaseMsgContent {


    /**
     * This stays null when the text isn't valid JSON or when fromJson throws JSONException.
     */
    public TeamPKInfo teamPKInfoData;

    public TeamPKStartContent() {
    }

    public TeamPKInfo getTeamPKInfoData() {
        return teamPKInfoData;
    }

    @Override
    public String toString() {
        // label is XOR-encoded with a repeating key
        byte[] infoLabel = {};
        byte[] infoLabelKey = {-88, -106};
        for (int i = 0, k = 0; i < infoLabel.length; i++, k++) {
            if (k >= infoLabelKey.length) {
                k = 0;
            }
            infoLabel[i] ^= infoLabelKey[k];
        }
        // teamPKInfoData is appended through its own toString, and a null value prints as "null".
        return new StringBuilder().append(new String(infoLabel, StandardCharsets.UTF_8))
                .append(teamPKInfoData)
                .append('}').toString();
    }

    public TeamPKStartContent(String str) {
        try {
            JSONObject json = new JSONObject(str);
            // The top-level object itself is given to fromJson, not a nested field.
            teamPKInfoData = TeamPKInfo.fromJson(json);
        } catch (JSONException e) {
            byte[] errorLabel = {};
            byte[] errorLabelKey = {7, -73};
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
