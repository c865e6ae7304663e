/*
 * Decodes a PK score-update message into a game id and a list of RendaBexUserData, one per element
 * of the user array, then passes the JSON to readCommonDataFromJson. Unlike the result message it
 * reads no top users and no stop status.
 */
package com.app.game.pk.rendabex_nonscreen;

import com.app.game.pk.rendabex.data.RendaBexUserData;
import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bt.MessageType;

@MessageType("calvatra:simplepkscoreupdatedmsg")
public class PKNonscreenRefreshMsgContent extends AbsBaseMsgContent {
    private String gameid;
    private List<RendaBexUserData> mPkListData;

    /**
     * The list exists before parsing, so it is never null after this constructor. If the user
     * array key is missing, getJSONArray throws, leaving the list empty and skipping
     * readCommonDataFromJson; a non-object element stops the loop with earlier entries kept.
     */
    public PKNonscreenRefreshMsgContent(String jsonString) {
        mPkListData = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(jsonString);
            gameid = obj.optString(xorDecode(new byte[]{}, new byte[]{-36, 91}));

            JSONArray jsuserlist = obj.getJSONArray(xorDecode(new byte[]{}, new byte[]{104, 27}));
            for (int i = 0;jsuserlist != null && i < jsuserlist.length(); i++) {
                RendaBexUserData pkUserData = new RendaBexUserData();
                JSONObject json_user_object = jsuserlist.getJSONObject(i);
                pkUserData.parseFromJson(json_user_object.toString());
                mPkListData.add(pkUserData);
            }

            readCommonDataFromJson(obj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-20, 23});
            e.getMessage();
        }
    }

    public String getGameid() {
        return gameid;
    }

    public List<RendaBexUserData> getmPkListData() {
        return mPkListData;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public void setmPkListData(List<RendaBexUserData> mPkListData) {
        this.mPkListData = mPkListData;
    }

    public PKNonscreenRefreshMsgContent() {
        mPkListData = new ArrayList<>();
    }

    // XORs data in place with the repeating key and reads it as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // Same repeating-key XOR as the result message: k resets to 0 once it reaches the key
        // length, and the data array is changed in place.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
