/*
 * Carries a ranking update: a game id, a list of RendaBexUserData entries and an optional sender
 * record. The byte-array constructor parses JSON, building each list entry from one array element
 * and its nested user array, then lets the base class read shared fields. encode rebuilds the JSON
 * from each entry's toJson text, adds the sender record only when present and returns bytes. The
 * Parcel constructor reads the same three values, then the shared base data.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.RendaBexSendUserInfo;
import com.app.immsg.bean.RendaBexUserData;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 排名变化的消息体
 */
public class RendaBexRankChangeMsgContent extends BaseContent {

    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String gameid;
    /**
     * Starts empty so parsing can append; the setter can swap in another list, and encode iterates
     * whatever list is current.
     */
    private List<RendaBexUserData> mPkListData = new ArrayList<>();
    /**
     * Stays null when the message has no sender object; encode skips it then.
     */
    private RendaBexSendUserInfo mRendaBexSendUserInfo;

    public RendaBexRankChangeMsgContent(byte[] data) {
        super();
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e1) {
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The explicit fallback makes a missing game id "" instead of throwing.
            this.gameid = jsonObj.optString(StringDecryptor.decrypt("", ""), "");
            // getJSONArray throws when the key is missing or not an array; gameid is then already
            // set, but the list stays empty and the sender record and base data are not read.
            JSONArray jsonArray = jsonObj.getJSONArray(StringDecryptor.decrypt("", ""));
            for (int i = 0; i < jsonArray.length(); i++) {
                RendaBexUserData item = new RendaBexUserData();
                // Each element is handed over twice: once as its full JSON text and once as its
                // nested array, which optJSONArray gives as null when absent. A non-object element
                // throws from getJSONObject, so entries before it are kept and the rest are
                // dropped.
                item.parseJson(jsonArray.getJSONObject(i).toString());
                item.parseTopUsers(jsonArray.getJSONObject(i).optJSONArray(StringDecryptor.decrypt("", "")));
                this.mPkListData.add(item);
            }
            // optJSONObject returns null for a missing key or a non-object value, leaving the
            // sender record null.
            JSONObject sendUserJson = jsonObj.optJSONObject(StringDecryptor.decrypt("", ""));
            if (sendUserJson != null) {
                this.mRendaBexSendUserInfo = RendaBexSendUserInfo.fromJson(sendUserJson);
            }
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e2) {
            StringDecryptor.decrypt("", "");
            e2.getMessage();
        }
    }

    public String getGameid() {
        return this.gameid;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public RendaBexSendUserInfo getRendaBexSendUserInfo() {
        return this.mRendaBexSendUserInfo;
    }

    public List<RendaBexUserData> getmPkListData() {
        return this.mPkListData;
    }

    @Override
    public double probabilityOfSend(int arg1) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int arg1) {
        return 1.0;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public void setRendaBexSendUserInfo(RendaBexSendUserInfo rendaBexSendUserInfo) {
        this.mRendaBexSendUserInfo = rendaBexSendUserInfo;
    }

    public void setmPkListData(List<RendaBexUserData> mPkListData) {
        this.mPkListData = mPkListData;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(sb, this.gameid, '\'', "", "");
        // A missing sender record is appended as the text "null".
        sb.append(this.mRendaBexSendUserInfo).append(StringDecryptor.decrypt("", ""));
        return e_2.q(sb, this.mPkListData, '}');
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), this.gameid);
            for (int i = 0; i < this.mPkListData.size(); i++) {
                // Each entry's toJson text is parsed back into an object; text that is not valid
                // JSON throws and stops the loop, so later entries, the sender record and base
                // data are not written.
                JSONObject userObj = new JSONObject(this.mPkListData.get(i).toJson());
                jsonArray.put(userObj);
            }
            jsonObj.put(StringDecryptor.decrypt("", ""), jsonArray.toString());
            // Only written when present, matching the decoder, which treats this key as optional.
            if (this.mRendaBexSendUserInfo != null) {
                jsonObj.put(StringDecryptor.decrypt("", ""), this.mRendaBexSendUserInfo.toJson());
            }
            super.writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // A charset that cannot be resolved makes encode return null instead of bytes.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the game id, the typed list, the sender record and then the base class's shared data,
     * in that order.
     */
    public RendaBexRankChangeMsgContent(Parcel obj) {
        this.gameid = ParcelUtils.readFromParcel(obj);
        this.mPkListData = ParcelUtils.readListFromParcel(obj, RendaBexUserData.class);
        this.mRendaBexSendUserInfo = ParcelUtils.readFromParcel(obj, RendaBexSendUserInfo.class);
        super.readCommonDataFromParcel(obj);
    }
}
