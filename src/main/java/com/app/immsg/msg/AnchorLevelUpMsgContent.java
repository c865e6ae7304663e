/*
 * Wraps one AnchorLevelUpData record as message content. It can be built directly, decoded from
 * JSON bytes field by field, or restored from a Parcel by AnchorLevelUpData itself. Encoding goes
 * through AnchorLevelUpData.toJsonStr, and toString delegates to the data when it is set.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.immsg.bean.AnchorLevelUpData;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.chat.style.DisplayRuleHolder;

public class AnchorLevelUpMsgContent extends BaseContent implements DisplayRuleHolder {

    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private AnchorLevelUpData anchorLevelUpData;

    public AnchorLevelUpMsgContent() {

    }

    public AnchorLevelUpMsgContent(AnchorLevelUpData anchorLevelUpData) {
        this.anchorLevelUpData = anchorLevelUpData;
    }

    /**
     * The optInt reads fall back to 0 for any missing key, so only malformed JSON stops parsing
     * early. Empty or undecodable input produces a fresh AnchorLevelUpData with its default
     * fields.
     */
    public AnchorLevelUpMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AnchorLevelUpData upData = new AnchorLevelUpData();
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject json = new JSONObject(jsonStr);
                upData.currentLevel = json.optInt(StringDecryptor.decrypt("", ""));
                upData.anchorRank = json.optInt(StringDecryptor.decrypt("", ""));
                upData.targetLevel = json.optInt(StringDecryptor.decrypt("", ""));

                JSONArray jsonArray = json.optJSONArray(StringDecryptor.decrypt("", ""));
                // The privilege list is created only when the array is present. Entries that
                // buildAnchorPrivInfo rejects with null are skipped, so an array of three items
                // with one rejected gives a list of two.
                if (null != jsonArray) {
                    upData.privInfos = new ArrayList<AnchorLevelUpData.AnchorPrivInfo>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        AnchorLevelUpData.AnchorPrivInfo info = AnchorLevelUpData.AnchorPrivInfo.buildAnchorPrivInfo(jsonArray.optString(i));
                        if (null != info) {
                            upData.privInfos.add(info);
                        }
                    }
                }
                // Read after the array; malformed JSON that throws earlier leaves bonusCount at
                // its default.
                upData.bonusCount = json.optInt(StringDecryptor.decrypt("", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Assigned even after a parse failure, so this constructor never leaves anchorLevelUpData
        // null.
        this.anchorLevelUpData = upData;
    }

    public AnchorLevelUpMsgContent(Parcel in) {
        // Delegates the whole read to AnchorLevelUpData; no common BaseContent data is read from
        // the parcel here.
        anchorLevelUpData = new AnchorLevelUpData(in);
    }

    @Override
    public byte[] encode() {
        try {
            // Depends on anchorLevelUpData being set. Returns null when the charset is not
            // supported.
            return anchorLevelUpData.toJsonStr().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public double probabilityOfShow(int style) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int style) {
        return 1;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public AnchorLevelUpData getAnchorLevelUpData() {
        return anchorLevelUpData;
    }

    public void setAnchorLevelUpData(AnchorLevelUpData anchorLevelUpData) {
        this.anchorLevelUpData = anchorLevelUpData;
    }

    @NonNull
    @Override
    public String toString() {
        if (null != anchorLevelUpData) return anchorLevelUpData.toString();
        return super.toString();
    }
}
