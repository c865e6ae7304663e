/*
 * Chat message content that carries a reward's type, idx and rand. It converts to and from UTF-8
 * JSON bytes for sending and to and from a Parcel for passing within Android, and the base class's
 * common data is included in both forms. The @MessageTag value is the identifier the messaging
 * library registers this content under.
 */
package com.cmcm.game.christmas.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovex.cmvideo.chat.msgcontent.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = 3, value = "app:beastrewardmsgcontent")
public class TempletRewardMsgContent extends BaseContent {
    private int rand;
    private String idx;
    private int type;

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        // A JSON failure is swallowed, and the bytes are built from whatever keys were added
        // before it.
        try {
            object.put("type", this.getType());
            object.put("idx", this.getIdx());
            object.put("rand", this.getRand());
            this.writeCommonDataToJson(object);
        } catch (JSONException e) {
            e.getMessage();
        }
        byte[] result = null;
        try {
            result = object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes type, idx, rand and then common data; the Parcel constructor reads them in this
        // same order, so the two must change together.
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.getType()));
        ParcelUtils.writeToParcel(dest, this.getIdx());
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.getRand()));
        this.writeCommonDataToParcel(dest);
    }

    public TempletRewardMsgContent(Parcel source) {
        this.type = ParcelUtils.readIntFromParcel(source);
        this.idx = ParcelUtils.readFromParcel(source);
        this.rand = ParcelUtils.readIntFromParcel(source);
        this.readCommonDataFromParcel(source);
    }

    public static final Parcelable.Creator<TempletRewardMsgContent> CREATOR = new TempletRewardMsgCreator();

    public TempletRewardMsgContent(int type, String idx, int rand) {
        this.type = type;
        this.idx = idx;
        this.rand = rand;
    }

    /**
     * Decodes JSON bytes, defaulting to type 0, idx "" and rand 1000 when keys are absent. If the
     * text is not valid JSON, the fields stay at their Java defaults of 0, null and 0.
     */
    public TempletRewardMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject object = new JSONObject(jsonStr);
            this.type = object.optInt("type", 0);
            this.idx = object.optString("idx","");
            this.rand = object.optInt("rand", 1000);
            this.readCommonDataFromJson(object);
        } catch (JSONException jsonEx) {
            jsonEx.getMessage();
        }
    }

    public int getType() {
        return this.type;
    }

    public String getIdx() {
        return this.idx;
    }

    public int getRand() {
        return this.rand;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public void setRand(int rand) {
        this.rand = rand;
    }

    @Override
    public double probabilityOfSend(int flag) {
        return 1.0D;
    }

    @Override
    public double probabilityOfShow(int flag) {
        return 1.0D;
    }
}
