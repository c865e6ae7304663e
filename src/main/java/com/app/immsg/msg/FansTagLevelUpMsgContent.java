/*
 * Holds a fans-tag level-up event: a user id string and an IconMessage describing the tag. It is
 * built either from JSON bytes, where the tag object is handed to IconMessage.fromJson, or from a
 * Parcel, where the tag's fields are read one by one into a new IconMessage. encode reverses the
 * JSON path through IconMessage.toJson and appends the shared common data. It is always sent, and
 * shown only when the room level is 0 or below.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.IconMessage;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.recycler.HeadIcon;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class FansTagLevelUpMsgContent extends BaseContent{
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");


    private String myUid;
    /**
     * Shared by reference: getFansTag returns this object and setFansTag stores the passed one as
     * is.
     */
    private IconMessage mFansTag;


    public FansTagLevelUpMsgContent(byte[] data) {

        String jsonStr = null;
        try {
            // On an unsupported charset the stack trace is printed and jsonStr stays null.
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            myUid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            // optJSONObject yields null when the key is missing or holds a non-object value, and
            // that null is what fromJson receives.
            mFansTag = IconMessage.fromJson(jsonObject.optJSONObject(StringDecryptor.decrypt("", "")));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            // A JSON error is not recorded anywhere, so fields set before the failure keep their
            // values and the rest stay null.
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    public FansTagLevelUpMsgContent(Parcel in) {
        myUid = ParcelUtils.readFromParcel(in);
        // the tag as IconMessage holds it (its JSON names: head icon, uid, text, start/end/update time, icon id, type, state)
        mFansTag = new IconMessage();
        // The fourteen tag fields are read in a fixed order and must match the writer exactly;
        // common data follows them last.
        mFansTag.headIcon = ParcelUtils.readFromParcel(in, HeadIcon.class);
        mFansTag.uid = ParcelUtils.readFromParcel(in);
        mFansTag.tagUrl = ParcelUtils.readFromParcel(in);
        mFansTag.txt = ParcelUtils.readFromParcel(in);
        mFansTag.level = ParcelUtils.readIntFromParcel(in);
        mFansTag.colorStart = ParcelUtils.readFromParcel(in);
        mFansTag.colorEnd = ParcelUtils.readFromParcel(in);
        mFansTag.borderColor = ParcelUtils.readFromParcel(in);
        mFansTag.startTime = ParcelUtils.readLongFromParcel(in);
        mFansTag.updateTime = ParcelUtils.readLongFromParcel(in);
        mFansTag.endTime = ParcelUtils.readLongFromParcel(in);
        mFansTag.iconId = ParcelUtils.readLongFromParcel(in);
        mFansTag.type = ParcelUtils.readIntFromParcel(in);
        mFansTag.state = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);
    }

    @Override
    public byte[] encode() {
        byte[] data = null;
        JSONObject json = new JSONObject();

        try {
            json.put(StringDecryptor.decrypt("", ""), myUid);
            json.put(StringDecryptor.decrypt("", ""), IconMessage.toJson(mFansTag));
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();

        }


        try {
            // data stays null if the charset is rejected, so encode can return null.
            data = json.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public double probabilityOfSend(int userLevel) {
        // Returns 1 for every level.
        return 1;
    }

    @Override
    public double probabilityOfShow(int liveroomLevel) {
        // Example: a room level of 0 gives 1 (shown), while a level of 3 gives 0.
        return liveroomLevel > 0 ? 0 : 1;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getMyUid() {
        return myUid;
    }

    public void setMyUid(String myUid) {
        this.myUid = myUid;
    }

    public IconMessage getFansTag() {
        return mFansTag;
    }

    public void setFansTag(IconMessage fansTag) {
        mFansTag = fansTag;
    }
}
