/*
 * Parses a message for an item in the top-right area of a live room: a sub type, a show type and a
 * nested record read by RecordInfo.parseJson. The constructor fills all three from one JSON
 * string; a malformed root leaves subType and the record null and showType 0. Setters allow the
 * fields to be replaced later, and toString prints all three.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.game.pk.rendabex.StringBuilderUtils;
import com.app.immsg.bean.RecordInfo;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class LiveRoomRightTopItemMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", ""
    );
    private static final String TAG = LiveRoomRightTopItemMsgContent.class.getSimpleName();

    public static final String TYPE_FANS_BUFF = StringDecryptor.decrypt("", "");


    private String subType;
    private int showType;


    private RecordInfo liveRoomWelviLioEntryInfo;


    /**
     * A JSON error is caught and not rethrown, so the object is still created with default values.
     */
    public LiveRoomRightTopItemMsgContent(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            subType = jsonObject.optString(StringDecryptor.decrypt("", ""));
            showType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            // optJSONObject gives null when the key is missing or not an object, and that null is
            // passed straight to RecordInfo.parseJson.
            liveRoomWelviLioEntryInfo = RecordInfo.parseJson(jsonObject.optJSONObject(StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }


    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public RecordInfo getLiveRoomWelviLioEntryInfo() {
        return liveRoomWelviLioEntryInfo;
    }

    public void setLiveRoomWelviLioEntryInfo(RecordInfo liveRoomWelviLioEntryInfo) {
        this.liveRoomWelviLioEntryInfo = liveRoomWelviLioEntryInfo;
    }

    public static final int SINGLE_USER = 1;
    public static final int ALL_LIVE_USER = 2;

    @Override
    public String toString() {
        // Output order: a label, the quoted subType, the show type through appendTextAndInt, then
        // the record and a closing brace.
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        StringBuilderUtils.appendValueCharAndText(sb, subType, '\'', "", "");
        StringBuilderUtils.appendTextAndInt("", "", sb, showType);
        // A null record is printed as the text null by StringBuilder.append.
        return sb.append(liveRoomWelviLioEntryInfo).append('}').toString();
    }

}
