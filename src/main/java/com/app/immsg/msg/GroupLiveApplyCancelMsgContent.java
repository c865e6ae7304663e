/*
 * Wraps a GroupLiveApplyOrCancelData so it can travel as a message. The byte-array constructor
 * decodes the text and hands it to GroupLiveApplyOrCancelData.fromJson. The Parcel constructor
 * delegates to that type's Parcel constructor, and encode serialises the data back through toJson.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;

public class GroupLiveApplyCancelMsgContent extends BaseContent {

    public static final String MESSAGE_TAG = StringDecryptor.decrypt("","");
    private GroupLiveApplyOrCancelData groupLiveApplyOrCancelData;
    public GroupLiveApplyCancelMsgContent() {

    }

    public GroupLiveApplyCancelMsgContent(byte[] data) {
        String str = null;
        try {
            // If the charset name is unsupported, str stays null and null is passed to fromJson.
            str = new String(data, StringDecryptor.decrypt("",""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        groupLiveApplyOrCancelData = GroupLiveApplyOrCancelData.fromJson(str);
    }

    public GroupLiveApplyCancelMsgContent(Parcel in) {
        groupLiveApplyOrCancelData = new GroupLiveApplyOrCancelData(in);
    }

    @Override
    public byte[] encode() {
        // The data object is dereferenced here, so an instance built with the no-argument
        // constructor needs setGroupLiveApplyOrCancelData before encode. getBytes without an
        // argument uses the platform default charset.
        return groupLiveApplyOrCancelData.toJson().toString().getBytes();
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int contactId) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int contactId) {
        return 1;
    }

    public GroupLiveApplyOrCancelData getGroupLiveApplyOrCancelData() {
        return groupLiveApplyOrCancelData;
    }

    public void setGroupLiveApplyOrCancelData(GroupLiveApplyOrCancelData groupLiveApplyOrCancelData) {
        this.groupLiveApplyOrCancelData = groupLiveApplyOrCancelData;
    }
}
