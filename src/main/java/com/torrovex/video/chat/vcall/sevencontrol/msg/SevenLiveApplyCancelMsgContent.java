/*
 * Wraps a GroupLiveApplyOrCancelData for the messaging layer and adds the base class's common
 * fields on every route. encode turns the data into JSON bytes and the byte[] constructor reverses
 * that, while writeToParcel, the Parcel constructor and CREATOR move it between processes. The
 * data object must be set, by the setter or a decoding constructor, before encode or
 * writeToParcel, since both dereference it directly.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovex.video.chat.grouplive.message.GroupLiveApplyOrCancelData;
import com.live.immsgmodel.BaseContent;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:vcallapplyorcancelcontent", flag = 3)
public class SevenLiveApplyCancelMsgContent extends BaseContent {

    private GroupLiveApplyOrCancelData groupLiveApplyOrCancelData;

    public SevenLiveApplyCancelMsgContent() {
    }

    @Override
    public byte[] encode() {
        try {
            // Common fields are merged into the same JSON object the data produced, so the
            // decoding constructor can read both back from one object.
            JSONObject json = groupLiveApplyOrCancelData.toJson();
            writeCommonDataToJson(json);
            String text = json.toString();
            // The charset name is derived by XORing each byte with the two-byte key, cycling the
            // key index; only an UnsupportedEncodingException from getBytes is caught, and then
            // null is returned.
            byte[] charsetName = {};
            byte[] key = {2, 78};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
            }
            return text.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public double probabilityOfShow(int messageCounter) {
        return 1d;
    }

    @Override
    public double probabilityOfSend(int messageCounter) {
        return 1d;
    }

    public GroupLiveApplyOrCancelData getGroupLiveApplyOrCancelData() {
        return groupLiveApplyOrCancelData;
    }

    public void setGroupLiveApplyOrCancelData(GroupLiveApplyOrCancelData groupLiveApplyOrCancelData) {
        this.groupLiveApplyOrCancelData = groupLiveApplyOrCancelData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The data is written before the common fields, and the Parcel constructor reads in this
        // same order; changing one without the other misaligns every value read back.
        groupLiveApplyOrCancelData.writeToParcel(dest, flags);
        writeCommonDataToParcel(dest);
    }

    public SevenLiveApplyCancelMsgContent(byte[] data) {
        String json = null;
        JSONObject jsonObject = null;
        try {
            byte[] charsetName = {};
            byte[] key = {78, 99};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
            }
            json = new String(data, new String(charsetName, StandardCharsets.UTF_8));
            jsonObject = new JSONObject(json);
        } catch (UnsupportedEncodingException | JSONException e) {
            e.printStackTrace();
        }

        // These run after the try whatever its outcome: if decoding failed, fromJson gets null,
        // and if only parsing failed, it gets the raw text, while readCommonDataFromJson gets null
        // in both cases.
        groupLiveApplyOrCancelData = GroupLiveApplyOrCancelData.fromJson(json);
        readCommonDataFromJson(jsonObject);
    }

    public SevenLiveApplyCancelMsgContent(Parcel source) {
        groupLiveApplyOrCancelData = new GroupLiveApplyOrCancelData(source);
        readCommonDataFromParcel(source);
    }

    public static final Parcelable.Creator<SevenLiveApplyCancelMsgContent> CREATOR = new Parcelable.Creator() {

        @Override
        public SevenLiveApplyCancelMsgContent createFromParcel(Parcel source) {
            return new SevenLiveApplyCancelMsgContent(source);
        }

        @Override
        public SevenLiveApplyCancelMsgContent[] newArray(int size) {
            return new SevenLiveApplyCancelMsgContent[size];
        }
    };
}
