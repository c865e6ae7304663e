/*
 * Wraps a GroupLiveApplyOrCancelData payload as a message that can be read from JSON bytes or a
 * Parcel and written back to bytes. The byte constructor decodes the bytes into a string, gives
 * that string to GroupLiveApplyOrCancelData.fromJson and gives the parsed JSONObject to
 * readCommonDataFromJson. encode reverses this by adding the common data to the payload's own
 * toJson result.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class SevenLiveApplyCancelMsgContent extends BaseContent {
    public final static String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private GroupLiveApplyOrCancelData groupLiveApplyOrCancelData;

    public SevenLiveApplyCancelMsgContent() {


    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public SevenLiveApplyCancelMsgContent(byte[] data) {
        String jsonStr = null;
        JSONObject jsonObj = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
            jsonObj = new JSONObject(jsonStr);
        } catch (UnsupportedEncodingException | JSONException e) {
            e.printStackTrace();
        }
        groupLiveApplyOrCancelData = GroupLiveApplyOrCancelData.fromJson(jsonStr);
        readCommonDataFromJson(jsonObj);
    }

    public GroupLiveApplyOrCancelData getGroupLiveApplyOrCancelData() {
        return groupLiveApplyOrCancelData;
    }

    public void setGroupLiveApplyOrCancelData(GroupLiveApplyOrCancelData groupLiveApplyOrCancelData) {
        this.groupLiveApplyOrCancelData = groupLiveApplyOrCancelData;
    }

    @Override
    public byte[] encode() {
        try {
            // encode needs the payload to be set; the no-argument constructor leaves it null until
            // setGroupLiveApplyOrCancelData is called.
            JSONObject jsonObj = groupLiveApplyOrCancelData.toJson();
            writeCommonDataToJson(jsonObj);
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both send and show probabilities are fixed at 1, whatever the message count.
     */
    @Override
    public double probabilityOfSend(int msgSize) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int msgSize) {
        return 1;
    }

    /**
     * Reads the payload before the common data, so whatever writes the parcel must use that same
     * order.
     */
    public SevenLiveApplyCancelMsgContent(Parcel in) {
        groupLiveApplyOrCancelData = new GroupLiveApplyOrCancelData(in);
        readCommonDataFromParcel(in);
    }

}
