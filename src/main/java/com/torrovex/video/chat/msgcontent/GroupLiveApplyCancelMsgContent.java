/*
 * Wraps a GroupLiveApplyOrCancelData as RongCloud message content and hands all serialization to
 * it: Parcel reading and writing go to its Parcel constructor and writeToParcel, and JSON goes
 * through its toJson and fromJson. encode converts text with the platform default charset through
 * getBytes(), while the byte[] constructor decodes with the charset named by its XOR loop's
 * output. The no-argument constructor leaves the wrapped data null, so
 * setGroupLiveApplyOrCancelData has to run before encode or writeToParcel.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovex.video.chat.grouplive.message.GroupLiveApplyOrCancelData;
import com.live.immsgmodel.BaseContent;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

@MessageTag(value = "app:groupliveapplyorcancel", flag = 3)
public class GroupLiveApplyCancelMsgContent extends BaseContent {
    /**
     * Null after the no-argument constructor until the setter runs; encode and writeToParcel
     * dereference it directly.
     */
    private GroupLiveApplyOrCancelData groupLiveApplyOrCancelData;

    public GroupLiveApplyCancelMsgContent(Parcel in) {
        // No base class common data is read here, and writeToParcel writes none, so the Parcel
        // form holds only the wrapped object.
        groupLiveApplyOrCancelData = new GroupLiveApplyOrCancelData(in);
    }



    public GroupLiveApplyCancelMsgContent() {

    }

    @Override
    public byte[] encode() {
        String sJsonObject = groupLiveApplyOrCancelData.toJson().toString();
        // getBytes() with no argument uses the platform default charset.
        return sJsonObject.getBytes();
    }

    @Override
    public double probabilityOfShow(int i) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int i) {
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Delegates with the same flags, so the Parcel layout is whatever the wrapped class writes
        // and its Parcel constructor reads.
        groupLiveApplyOrCancelData.writeToParcel(parcel, i);
    }

    public static final Parcelable.Creator<GroupLiveApplyCancelMsgContent> CREATOR = new Parcelable.Creator<GroupLiveApplyCancelMsgContent>() {

        @Override
        public GroupLiveApplyCancelMsgContent createFromParcel(Parcel source) {
            return new GroupLiveApplyCancelMsgContent(source);
        }

        @Override
        public GroupLiveApplyCancelMsgContent[] newArray(int size) {
            return new GroupLiveApplyCancelMsgContent[size];
        }
    };

    public GroupLiveApplyCancelMsgContent(byte[] byteData) {
        String jsonString;
        try {
            byte[] data = {};
            byte[] key = {7, 76};
            int dataLen = data.length;
            int keyLen = key.length;
            for (int i = 0, j = 0; i < dataLen; i++, j++) {
                if (j >= keyLen) {
                    j = 0;
                }
                data[i] = (byte) (data[i] ^ key[j]);
            }
            String encodeName = new String(data, StandardCharsets.UTF_8);
            // If this charset name is unknown, the catch sets jsonString to null and that null is
            // still passed to fromJson below.
            jsonString = new String(byteData, encodeName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            jsonString = null;
        }

        // Whatever fromJson returns replaces the field, so the wrapped data holds whatever that
        // parse produced.
        groupLiveApplyOrCancelData = GroupLiveApplyOrCancelData.fromJson(jsonString);
    }



    public GroupLiveApplyOrCancelData getGroupLiveApplyOrCancelData() {
        return groupLiveApplyOrCancelData;
    }

    public void setGroupLiveApplyOrCancelData(GroupLiveApplyOrCancelData groupLiveApplyOrCancelData) {
        this.groupLiveApplyOrCancelData = groupLiveApplyOrCancelData;
    }
}
