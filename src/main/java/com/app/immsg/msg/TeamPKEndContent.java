/*
 * Parses a team PK end notice from a JSON string into a battle end type and a TeamPKInfoData built
 * from the same object. It has no encoder and no Parcel constructor.
 */
package com.app.immsg.msg;

import com.app.StringBuilderHelper;
import com.app.immsg.bean.TeamPKInfoData;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamPKEndContent extends AbsBaseMsgContent {
    /**
     * Returned by getCMMessageTag; it is computed once, when the class loads.
     */
    public static final String CM_MESSAGE_TAG      = StringDecryptor.decrypt("", "");
    //PK结束
    public static final int    PKEND               = 2;

    //游戏结束
    public static final int    GAMEEND             = 3;

    /**
     * Holds PKEND or GAMEEND when sent. It is -1 when the key is absent, and it stays 0 if the
     * JSON fails to parse.
     */
    int mBattleEndType;
    TeamPKInfoData teamPKInfoData;

    public TeamPKInfoData getTeamPKInfoData() {
        return teamPKInfoData;
    }

    public TeamPKEndContent() {
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public int getmBattleEndType() {
        return mBattleEndType;
    }

    public TeamPKEndContent(String data) {
        try {
            JSONObject jsonObj = new JSONObject(data);
            teamPKInfoData = TeamPKInfoData.fromJson(jsonObj);
            // The fallback of -1 keeps a missing key apart from PKEND (2) and GAMEEND (3).
            mBattleEndType = jsonObj.optInt(StringDecryptor.decrypt("", ""), -1);
        } catch (JSONException e) {
            // On a parse error both fields keep their defaults, null and 0, so callers of
            // getTeamPKInfoData must handle null.
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        StringBuilderHelper.appendIntField("", "", builder, mBattleEndType);
        // A null teamPKInfoData is appended as the text "null".
        builder.append(teamPKInfoData);
        builder.append('}');
        return builder.toString();
    }

}
