/*
 * Carries one integer end-message type as a Rong IM message content, turned either into JSON bytes
 * for sending or into a Parcel for passing between Android components. encode writes the
 * BaseContent common data first and then the type field. The byte-array constructor reverses this:
 * it parses the JSON, restores the common data, then reads the type. writeToParcel and the Parcel
 * constructor must keep the same order, common data and then the int, or the fields are read back
 * shifted.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The flags mark this content as both counted and persisted by the IM library.
 */
@MessageTag(value = "app:interactendmsgcontent", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class InteractEndMsgContent extends BaseContent {
    private int endMsgType;

    public int getEndMsgType() {
        return endMsgType;
    }

    public InteractEndMsgContent(int endMsgType) {
        this.endMsgType = endMsgType;
    }

    @Override
    public double probabilityOfShow(int messageType) {
        // Both probability hooks return 1 for every message type, so these overrides never filter
        // the content out of showing or sending.
        return 1;
    }

    @Override
    public double probabilityOfSend(int messageType) {
        return 1;
    }

    // XORs data in place with the repeating key and reads the result as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // The key index wraps to 0 at the key length, so with a 2-byte key, data bytes 0, 1, 2 and
        // 3 use key bytes 0, 1, 0 and 1. The data array is changed in place, and key[0] is read
        // whenever data is non-empty.
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < length) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            writeCommonDataToJson(jsonObject);
            // A JSONException from either put is caught, and encoding goes on with whatever fields
            // were already put.
            jsonObject.put(xorDecode(new byte[]{}, new byte[]{-35, 125}), endMsgType);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-52, -76});
            e.getMessage();
        }
        String data;
        try {
            data = jsonObject.toString();
            // The charset name comes from xorDecode; if getBytes rejects it, the stack trace is
            // printed and encode returns null.
            return data.getBytes(xorDecode(new byte[]{}, new byte[]{-95, 9}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public InteractEndMsgContent(byte[] jsonByte) {
        String jsonString = null;
        try {
            // If the charset is rejected, the exception is swallowed and jsonString stays null.
            jsonString = new String(jsonByte, xorDecode(new byte[]{}, new byte[]{12, 31}));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            readCommonDataFromJson(jsonObject);
            // optInt falls back to 0 when the field is missing or not numeric, and a JSONException
            // leaves endMsgType at its default of 0 too.
            endMsgType = jsonObject.optInt(xorDecode(new byte[]{}, new byte[]{-38, 70}), 0);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-112, 126});
            e.getMessage();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeCommonDataToParcel(dest);
        // Must mirror the read order in the Parcel constructor: common data, then the int.
        ParcelUtils.writeToParcel(dest, endMsgType);
    }

    public InteractEndMsgContent(Parcel in) {
        readCommonDataFromParcel(in);
        this.endMsgType = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<InteractEndMsgContent> CREATOR = new Parcelable.Creator<InteractEndMsgContent>() {

        @Override
        public InteractEndMsgContent createFromParcel(Parcel source) {
            return new InteractEndMsgContent(source);
        }

        @Override
        public InteractEndMsgContent[] newArray(int size) {
            return new InteractEndMsgContent[size];
        }
    };
}
