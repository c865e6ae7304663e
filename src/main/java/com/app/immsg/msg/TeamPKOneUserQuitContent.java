/*
 * Parses a JSON string into a battle id and a user id for a single user's quit, and exposes both
 * through getters. The fields start as empty strings. A parse failure or a missing key therefore
 * leaves the getters returning "" rather than null.
 */
package com.app.immsg.msg;

import android.support.v4.media.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamPKOneUserQuitContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG
            = StringDecryptor.decrypt("", "");
    String mBattleId = "";
    String mUid = "";

    public TeamPKOneUserQuitContent() {
    }

    /**
     * The JSONException is caught and dropped, so malformed content produces an instance whose two
     * fields keep their "" defaults.
     */
    public TeamPKOneUserQuitContent(String content) {
        try {
            JSONObject oriJson = new JSONObject(content);
            mBattleId = oriJson.optString(StringDecryptor.decrypt
                    ("", ""));
            mUid = oriJson.optString(StringDecryptor.decrypt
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

    public String getmBattleId() {
        return mBattleId;
    }

    public String getmUid() {
        return mUid;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt
                ("", ""));

        RendaBexUtils.appendCharAndKey(builder, mBattleId, '\'', "", "");

        return a_2.q(builder, mUid, "'}");
    }

}
