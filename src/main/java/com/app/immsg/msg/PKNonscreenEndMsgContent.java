/*
 * Parses a JSON string into a game id, a list of RendaBexUserData entries and an integer stop
 * status, then hands the same object to readCommonDataFromJson for the base-class fields. Each
 * array element fills one entry twice: once from the whole element and once from a nested top-user
 * array. The no-argument constructor leaves the list empty and the other fields at their defaults.
 */
package com.app.immsg.msg;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.RendaBexUserData;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PK结束
 */
public class PKNonscreenEndMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String gameid;
    private List<RendaBexUserData> mPkUserList = new ArrayList<RendaBexUserData>();
    private int mStopStatus;

    public PKNonscreenEndMsgContent() {
    }

    /**
     * The first JSONException stops parsing and is caught here. Entries already added stay in the
     * list, and fields not yet read, including the stop status and common data, keep their
     * defaults. A missing array key throws, so such a payload yields only the game id.
     */
    public PKNonscreenEndMsgContent(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            gameid = json.optString(StringDecryptor.decrypt("", ""));
            JSONArray array = json.getJSONArray(StringDecryptor.decrypt("", ""));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    RendaBexUserData pkdata = new RendaBexUserData();
                    pkdata.parseJson(array.getJSONObject(i).toString());
                    // optJSONObject and optJSONArray return null instead of throwing, so an
                    // element without the nested array passes null to parseTopUsersBasic.
                    pkdata.parseTopUsersBasic(array.optJSONObject(i).optJSONArray(StringDecryptor.decrypt("", "")));
                    mPkUserList.add(pkdata);
                }
            }
            mStopStatus = json.optInt(StringDecryptor.decrypt("", ""));
            readCommonDataFromJson(json);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public List<RendaBexUserData> getmPkUserList() {
        return mPkUserList;
    }

    public void setmPkUserList(List<RendaBexUserData> mPkUserList) {
        this.mPkUserList = mPkUserList;
    }

    public int getStopStatus() {
        return mStopStatus;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(builder, gameid, '\'', "", "");
        return e_2.q(builder, mPkUserList, '}');
    }
}
