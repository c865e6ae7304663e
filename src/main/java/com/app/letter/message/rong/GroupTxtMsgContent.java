/*
 * Wraps a GroupMsg, plus optional mention info and the inherited _cuuid_, as a Rong IM message
 * content, and converts it between Parcel form, JSON bytes and fields. The Parcel path writes and
 * reads three values in one fixed order. The JSON path goes through MessageJsonCodec, with
 * buildJson feeding encode and the byte[] constructor doing the reverse. Each charset name and
 * JSON key is built at runtime by running xor over a fresh byte-array literal.
 */
package com.app.letter.message.rong;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Flag 3 combines the library's persisted (1) and counted (2) bits, and the value must stay equal
 * to MESSAGE_TAG.
 */
@MessageTag(flag = 3, value = "app:lettergroupmsgcontent")
public class GroupTxtMsgContent extends BaseContent {

    public static final String MESSAGE_TAG = "app:lettergroupmsgcontent";

    /**
     * Starts non-null, so a content built with the no-arg constructor can still be parcelled or
     * encoded.
     */
    public GroupMsg groupMsg = new GroupMsg();

    public GroupTxtMsgContent() {
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    public void setGroupMsg(GroupMsg msg) {
        groupMsg = msg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is mention info, group message, then _cuuid_, and the Parcel constructor must
        // read them back in exactly this sequence.
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
        groupMsg.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, _cuuid_);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<GroupTxtMsgContent> CREATOR = new Parcelable.Creator<GroupTxtMsgContent>() {
        @Override
        public GroupTxtMsgContent createFromParcel(Parcel source) {
            return new GroupTxtMsgContent(source);
        }

        @Override
        public GroupTxtMsgContent[] newArray(int size) {
            return new GroupTxtMsgContent[size];
        }
    };

    public GroupTxtMsgContent(Parcel in) {
        // Reads the three values in the order writeToParcel wrote them.
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
        groupMsg = new GroupMsg(in);
        _cuuid_ = ParcelUtils.readFromParcel(in);
    }

    public GroupTxtMsgContent(byte[] data) {
        // The superclass constructor sees the raw bytes before any local parsing.
        super(data);
        try {
            byte[] dst = xor(
                    new byte[]{(byte)0x39, (byte)0xf5, (byte)0x2a, (byte)0x8c, (byte)0x54},
                    new byte[]{(byte)0x6c, (byte)0xa1});
            // The decoded charset name turns the bytes into text for parseBaseMsg, and the result
            // is cast, so the parser must return a GroupMsg.
            Object object2 = MessageJsonCodec.parseBaseMsg(new String(data, new String(dst, StandardCharsets.UTF_8)));
            groupMsg = (GroupMsg)object2;

            String extra;
            try {
                byte[] dst2 = xor(
                        new byte[]{(byte)0x4b, (byte)0x7a, (byte)0x58, (byte)0x3, (byte)0x26},
                        new byte[]{(byte)0x1e, (byte)0x2e});
                String dstStr = new String(dst2, StandardCharsets.UTF_8);
                // The same bytes are decoded a second time into text for the JSON lookups, and on
                // failure extra is left null.
                extra = new String(data, dstStr);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                extra = null;
            }

            // A JSONException here is caught locally, so the groupMsg already parsed is kept.
            try {
                JSONObject jsonObject = new JSONObject(extra);
                byte[] mentionName = xor(
                        new byte[]{(byte)0x78, (byte)0x78, (byte)0x7b, (byte)0x69, (byte)0x7c, (byte)0x72, (byte)0x7b, (byte)0x78, (byte)0x71, (byte)0x54, (byte)0x7b, (byte)0x7b, (byte)0x7a},
                        new byte[]{(byte)0x15, (byte)0x1d});
                // Mention info is set only when its key is present, while the client id lookup on
                // the next step runs either way.
                if (jsonObject.has(new String(mentionName, StandardCharsets.UTF_8))) {
                    byte[] mentionInfoName = xor(
                            new byte[]{(byte)0xdd, (byte)0x62, (byte)0xde, (byte)0x73, (byte)0xd9, (byte)0x68, (byte)0xde, (byte)0x62, (byte)0xd4, (byte)0x4e, (byte)0xde, (byte)0x61, (byte)0xdf},
                            new byte[]{(byte)0xb0, (byte)0x7});
                    setMentionedInfo(parseJsonToMentionInfo(jsonObject.getJSONObject(new String(mentionInfoName, StandardCharsets.UTF_8))));
                }
                super.getCUUIDFromJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        // A null from buildJson makes encode return null too.
        JSONObject jsonObj = buildJson();
        if (jsonObj != null) {
            try {
                byte[] dst3 = xor(
                        new byte[]{(byte)0x43, (byte)0x72, (byte)0x50, (byte)0xb, (byte)0x2e},
                        new byte[]{(byte)0x16, (byte)0x26});
                // Because xor works in place, the literal array is new on every call, so repeated
                // encodes decode from the original bytes.
                return jsonObj.toString().getBytes(new String(dst3, StandardCharsets.UTF_8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public JSONObject buildJson() {
        try {
            // Starts from the codec's JSON for groupMsg, adds mention info only when it exists,
            // and always adds the _cuuid_ key.
            String dataStr = MessageJsonCodec.buildBaseMsgJson(groupMsg);
            JSONObject jsonObject = new JSONObject(dataStr);
            if(getJsonMentionInfo() != null) {
                byte[] mentionKey = xor(
                        new byte[]{(byte)0x9, (byte)0x98, (byte)0xa, (byte)0x89, (byte)0xd, (byte)0x92, (byte)0xa, (byte)0x98, (byte)0x0, (byte)0xb4, (byte)0xa, (byte)0x9b, (byte)0xb},
                        new byte[]{(byte)0x64, (byte)0xfd});
                jsonObject.putOpt(new String(mentionKey, StandardCharsets.UTF_8), getJsonMentionInfo());
            }
            byte[] cuuidKey = xor(
                    new byte[]{(byte)0x81, (byte)0x4a, (byte)0xab, (byte)0x5c, (byte)0xb7, (byte)0x4d, (byte)0x81},
                    new byte[]{(byte)0xde, (byte)0x29});
            jsonObject.put(new String(cuuidKey, StandardCharsets.UTF_8), _cuuid_);
            return jsonObject;
        } catch (JSONException e) {
            byte[] errMsg = xor(
                    new byte[]{(byte)0x18, (byte)0x9a, (byte)0x1d, (byte)0x87, (byte)0x17, (byte)0xb1, (byte)0x31, (byte)0xac, (byte)0x22, (byte)0xbd, (byte)0x3b, (byte)0xa6, (byte)0x3c},
                    new byte[]{(byte)0x52, (byte)0xc9});
            new String(errMsg, StandardCharsets.UTF_8);
            e.getMessage();
        }
        return null;
    }

    // XOR-decodes the bytes in place with a repeating key
    private static byte[] xor(byte[] data, byte[] key) {
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return data;
    }

    @Override
    public double probabilityOfSend(int priority) {
        // Always 1 whatever the priority, as is probabilityOfShow below.
        return 1;
    }

    @Override
    public double probabilityOfShow(int priority) {
        return 1;
    }

}
