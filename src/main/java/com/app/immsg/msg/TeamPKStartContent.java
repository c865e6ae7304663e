/*
 * Wraps a start event. The full JSON body is parsed by TeamPKInfoData.fromJson, and the resulting
 * data is exposed through a getter. The class has the same shape as the score-change content, but
 * its toString ends with "}".
 */
package com.app.immsg.msg;

import com.app.immsg.bean.TeamPKInfoData;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamPKStartContent extends AbsBaseMsgContent {
    public TeamPKStartContent() {
    }

    /**
     * On invalid JSON the exception is caught and teamPKInfoData remains null. Callers of
     * getTeamPKInfoData must handle that case.
     */
    public TeamPKStartContent(String content) {
        try {
            JSONObject oriJson = new JSONObject(content);
            teamPKInfoData = TeamPKInfoData.fromJson(oriJson);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    public static final String CM_MESSAGE_TAG
            = StringDecryptor.decrypt("", "");
    TeamPKInfoData teamPKInfoData;

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public TeamPKInfoData getTeamPKInfoData() {
        return teamPKInfoData;
    }

    @Override
    public String toString() {
        return StringDecryptor.decrypt("", "") + teamPKInfoData + "}";
    }
}
