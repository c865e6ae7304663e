/*
 * Decodes a PK result message: the constructor reads a game id, turns each element of a user array
 * into a RendaBexUserData with its top users attached, reads a stop status, and finally hands the
 * JSON to readCommonDataFromJson. JSON keys are produced by the private xorDecode, which XORs
 * bytes with a repeating key.
 */
package com.app.game.pk.rendabex_nonscreen;

import androidx.constraintlayout.core.state.d_2;

import com.app.game.pk.rendabex.data.RendaBexUserData;
import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import bt.MessageType;

@MessageType("calvatra:simplepkresultmsg")
public class PKNonscreenEndMsgContent extends AbsBaseMsgContent {
    private String gameid;
    private List<RendaBexUserData> mPkUserList;
    private int mStopStatus;

    /**
     * The list is created before parsing, so it is non-null even when parsing fails. getJSONArray
     * throws if the user array key is missing; gameid may then already be set, but the list stays
     * empty, mStopStatus stays 0 and readCommonDataFromJson is skipped.
     */
    public PKNonscreenEndMsgContent(String jsonString) {
        mPkUserList = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(jsonString);
            gameid = obj.optString(xorDecode(new byte[]{}, new byte[]{103, 14}));

            JSONArray jsuserlist = obj.getJSONArray(xorDecode(new byte[]{}, new byte[]{31, 66}));
            JSONObject json_user_object = null;
            for (int i = 0;jsuserlist != null && i < jsuserlist.length(); i++) {
                RendaBexUserData pkUserData = new RendaBexUserData();

                // A non-object element throws here and ends the loop; entries added before it stay
                // in the list.
                json_user_object = jsuserlist.getJSONObject(i);
                // Each entry is re-serialised and parsed whole by parseFromJson, then its top-user
                // array, null when absent, is passed separately to parseTopUsersSimple.
                pkUserData.parseFromJson(json_user_object.toString());
                JSONArray jstopuserlist = json_user_object.optJSONArray(xorDecode(new byte[]{}, new byte[]{-61, 0}));
                pkUserData.parseTopUsersSimple(jstopuserlist);

                mPkUserList.add(pkUserData);
            }

            // An absent stop-status key reads as 0.
            mStopStatus = obj.optInt(xorDecode(new byte[]{}, new byte[]{-88, 40}));

            readCommonDataFromJson(obj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{67, 78});
            e.getMessage();
        }
    }

    public String getGameid() {
        return gameid;
    }

    public List<RendaBexUserData> getmPkUserList() {
        return mPkUserList;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public void setmPkUserList(List<RendaBexUserData> mPkUserList) {
        this.mPkUserList = mPkUserList;
    }

    public int getStopStatus() {
        return mStopStatus;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(xorDecode(new byte[]{}, new byte[]{102, 96})).append(gameid).append('\'');
        return d_2.r(builder.append(xorDecode(new byte[]{}, new byte[]{65, -95})), mPkUserList, '}');
    }

    public PKNonscreenEndMsgContent() {
        mPkUserList = new ArrayList<>();
    }

    // XORs data in place with the repeating key and reads it as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // k wraps to 0 at the key's end, so a 2-byte key over 5 data bytes uses key indices 0, 1,
        // 0, 1, 0. The data array is overwritten, and the key must be non-empty whenever data is
        // non-empty.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
