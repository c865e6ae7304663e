/*
 * Parses a JSON string into a game id and a list of RendaBexUserData entries, one per array
 * element, then passes the same object to readCommonDataFromJson for the base-class fields. It
 * reads no nested top-user array and no stop status. The no-argument constructor leaves the list
 * empty.
 */
package com.app.immsg.msg;

import com.app.immsg.bean.RendaBexUserData;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PKNonscreenRefreshMsgContent extends AbsBaseMsgContent{
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("","");
    private String gameid;
    private List<RendaBexUserData> mPkListData = new ArrayList<RendaBexUserData>();
    public PKNonscreenRefreshMsgContent() {
    }

    /**
     * A JSONException ends parsing and is caught; this includes the one thrown when the array key
     * is absent. Entries added so far remain, and the common data is left unread.
     */
    public PKNonscreenRefreshMsgContent(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            gameid = json.optString(StringDecryptor.decrypt("",""));
            JSONArray array = json.getJSONArray(StringDecryptor.decrypt("",""));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    RendaBexUserData pkdata = new RendaBexUserData();
                    pkdata.parseJson(array.getJSONObject(i).toString());
                    mPkListData.add(pkdata);
                }
            }

            readCommonDataFromJson(json);
        } catch (JSONException e) {
            StringDecryptor.decrypt("","");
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

    public List<RendaBexUserData> getmPkListData() {
        return mPkListData;
    }

    public void setmPkListData(List<RendaBexUserData> mPkListData) {
        this.mPkListData = mPkListData;
    }
}
