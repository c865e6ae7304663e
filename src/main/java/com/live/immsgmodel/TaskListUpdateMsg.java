/*
 * Defines a one-field IM message that carries the int re_pull in two forms. As bytes, it travels
 * as a JSON object through encode and the byte[] constructor. As a Parcel, it travels through
 * writeToParcel, CREATOR and the Parcel constructor. The JSON key and charset names are built at
 * runtime, either by an XOR loop over a byte array with a two-byte key or by the ByteStringKeys
 * decoder. The send and show probabilities are fixed at 1.0 for any argument.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import da.ByteStringKeys;
import codec.ByteDecoder;

@MessageTag(value = "calvatra:taskrefresh", flag = 3)
public class TaskListUpdateMsg extends BaseContent {
    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<TaskListUpdateMsg> CREATOR = new Parcelable.Creator<TaskListUpdateMsg>() {
        @Override
        public TaskListUpdateMsg createFromParcel(Parcel parcel) {
            return new TaskListUpdateMsg(parcel);
        }

        @Override
        public TaskListUpdateMsg[] newArray(int size) {
            return new TaskListUpdateMsg[size];
        }
    };
    /**
     * Defaults to 0, which is also the value a missing or unparsable key gives.
     */
    private int re_pull;

    public TaskListUpdateMsg() {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            byte[] data = {};
            byte[] key = {43, 11};
            int length = data.length;
            int keyLength = key.length;
            int j = 0;
            // The key index wraps to 0 at keyLength, so byte i is XORed with key[i % 2].
            for (int i = 0; i < length; i++) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] = (byte) (data[i] ^ key[j]);
                j++;
            }
            jsonObject.put(new String(data, StandardCharsets.UTF_8), this.re_pull);
        } catch (JSONException e) {
            // XOR-decodes a string whose result is discarded
            byte[] data = {};
            byte[] key = {35, -61};
            int length = data.length;
            int keyLength = key.length;
            int j = 0;
            for (int i = 0; i < length; i++) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] = (byte) (data[i] ^ key[j]);
                j++;
            }
            new String(data, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            String json = jsonObject.toString();
            byte[] data = {};
            byte[] key = {-73, 74};
            int length = data.length;
            int keyLength = key.length;
            int j = 0;
            for (int i = 0; i < length; i++) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] = (byte) (data[i] ^ key[j]);
                j++;
            }
            // getBytes takes a charset name, so an unsupported name throws
            // UnsupportedEncodingException and encode then returns null. Callers must handle a
            // null result.
            return json.getBytes(new String(data, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public int getRe_pull() {
        return this.re_pull;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes exactly one int, which the Parcel constructor reads back. Any field added here
        // must be read there in the same order.
        parcel.writeInt(this.re_pull);
    }

    public TaskListUpdateMsg(byte[] bytes) {
        String str = null;
        try {
            ByteDecoder byteDecoder = ByteStringKeys.DECODER;
            // The bytes become text using the charset name from the decoder. If that name is
            // unsupported, the stack trace is printed and str stays null going into JSON parsing.
            str = new String(bytes, byteDecoder.decode(new byte[]{}, new byte[]{-6, -59}));
            byteDecoder.decode(new byte[]{}, new byte[]{});
            byteDecoder.decode(new byte[]{}, new byte[]{});
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(str);
            byte[] data = {};
            byte[] key = {-121, 7};
            int length = data.length;
            int keyLength = key.length;
            int j = 0;
            for (int i = 0; i < length; i++) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] = (byte) (data[i] ^ key[j]);
                j++;
            }
            // optInt coerces numeric strings and returns 0 when the key is missing or unreadable
            // as a number. For example, "5" gives 5 and "abc" gives 0.
            this.re_pull = jsonObject.optInt(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            // XOR-decodes a string whose result is discarded
            byte[] data = {};
            byte[] key = {22, -119};
            int length = data.length;
            int keyLength = key.length;
            int j = 0;
            for (int i = 0; i < length; i++) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] = (byte) (data[i] ^ key[j]);
                j++;
            }
            new String(data, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    public TaskListUpdateMsg(Parcel parcel) {
        // Reads the single int that writeToParcel wrote.
        this.re_pull = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public double probabilityOfSend(int i) {
        // Ignores its argument and returns 1.0, as probabilityOfShow does.
        return 1.0d;
    }

    @Override
    public double probabilityOfShow(int i) {
        return 1.0d;
    }
}
