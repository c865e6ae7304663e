/*
 * Carries a task-trigger notification made of two values, pid and msgType, and is registered with
 * the messaging library through its MessageTag annotation. encode puts both values into a JSON
 * object and returns that object's bytes. The byte[] constructor reverses this, reading the same
 * two values back with optString and optInt. writeToParcel and the Parcel constructor, reached
 * through CREATOR, move the pair across a Parcel in the fixed order pid then msgType.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import da.ByteStringKeys;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageTag(value = "calvatra:tasktrigger", flag = 3)
public class TaskNotifyContentMsg extends BaseContent {

    private int msgType;
    private String pid;

    public TaskNotifyContentMsg(){}

    // XORs the data with the repeating key and reads the result as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        int keyIndex = 0;
        // The data array is changed in place, and keyIndex wraps back to 0 at the end of the key.
        // With a 2-byte key and 3 data bytes, the key bytes used are 0, 1, 0. Non-empty data needs
        // a non-empty key, or key[0] is out of bounds.
        for (int i = 0; i < data.length; i++, keyIndex++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Both puts share one try block, so if the first throws, the second is skipped and
            // encoding goes on with whatever was already stored.
            jsonObject.put(xorDecode(new byte[]{}, new byte[]{(byte) 0x84, (byte) 0xBA}),  pid);

            jsonObject.put(xorDecode(new byte[]{}, new byte[]{(byte) 0xEF, (byte) 0xA1}), msgType);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{(byte) 0x6C, (byte) 0x06});
            e.getMessage();
        }
        try {
            // The charset name comes from xorDecode; if the platform rejects it, encode returns
            // null instead of bytes.
            return jsonObject.toString().getBytes(xorDecode(new byte[]{}, new byte[]{(byte) 0x40, (byte) 0xA4}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }



    public int getMsgType() {
        return msgType;
    }

    public String getPid() {
        return pid;
    }


    @Override
    public double probabilityOfSend(int flag) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int flag) {
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor, which reads pid first and msgType
        // second.
        dest.writeString(this.pid);
        dest.writeInt(this.msgType);
    }


    public TaskNotifyContentMsg(byte[] data){
        String jsonStr = null;
        try {
            StringDecoder decoder = ByteStringKeys.decoder;
            // If the charset is rejected, jsonStr stays null and is still passed to the JSONObject
            // constructor below.
            jsonStr = new String(data,
                    decoder.decodeSW(new byte[]{}, new byte[]{(byte) 0x8A, (byte) 0xF6}));
            decoder.decodeSW(new byte[]{}, new byte[]{});
            decoder.decodeSW(new byte[]{}, new byte[]{});
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // Absent keys give an empty string and 0; if a JSONException is thrown before these
            // assignments, pid stays null and msgType stays 0.
            pid = jsonObject.optString(xorDecode(new byte[]{}, new byte[]{(byte) 0x5A, (byte) 0x57}));

            msgType = jsonObject.optInt(xorDecode(new byte[]{}, new byte[]{(byte) 0xD3, (byte) 0x5B}));


        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{(byte) 0x38, (byte) 0x25});
            e.getMessage();
        }
    }

    public TaskNotifyContentMsg(Parcel p){
        pid = p.readString();
        msgType = p.readInt();

    }

    /**
     * CREATOR delegates to the Parcel constructor, so the parcel must have been filled by
     * writeToParcel.
     */
    public static final Parcelable.Creator<TaskNotifyContentMsg> CREATOR = new Parcelable.Creator<TaskNotifyContentMsg>() {
        @Override
        public TaskNotifyContentMsg createFromParcel(Parcel source) {
            return new TaskNotifyContentMsg(source);
        }

        @Override
        public TaskNotifyContentMsg[] newArray(int size) {
            return new TaskNotifyContentMsg[size];
        }
    };
}
