/*
 * Carries the id of one user as a Rong IM message content, turned either into JSON bytes for
 * sending or into a Parcel. encode writes the BaseContent common data and then the id under a
 * single key. The byte-array constructor parses that JSON back, restoring the common data before
 * the id. The Parcel path uses the same order, common data first and then the string, and writer
 * and reader must stay in step.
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
 * The flags mark this content as counted and persisted by the IM library.
 */
@MessageTag(value = "app:interactendusermsgcontent", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class InteractEndUserMsgContent extends BaseContent {
    private String endUserId;

    public String getEndUserId() {
        return endUserId;
    }

    public InteractEndUserMsgContent(String endUserId) {
        this.endUserId = endUserId;
    }
    @Override
    public double probabilityOfShow(int messageType) {
        // Returns 1 for any message type, as does probabilityOfSend, so neither hook ever holds
        // the content back.
        return 1;
    }

    @Override
    public double probabilityOfSend(int messageType) {
        return 1;
    }

    // XORs data in place with the repeating key and reads the result as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // The key index wraps to 0 when it reaches the key length, so the key repeats across the
        // data. Bytes are changed in place, and key[0] is read whenever data is non-empty.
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
            // If either put throws JSONException, it is caught, and the object is still encoded
            // with the fields it already holds.
            jsonObject.put(xorDecode(new byte[]{}, new byte[]{106, -16}), endUserId);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-14, -49});
            e.getMessage();
        }
        String data;
        try {
            data = jsonObject.toString();
            // If the resolved charset name is rejected, the stack trace is printed and encode
            // returns null instead of bytes.
            return data.getBytes(xorDecode(new byte[]{}, new byte[]{66, -48}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public InteractEndUserMsgContent(byte[] jsonByte) {
        String jsonString = null;
        try {
            // A rejected charset is ignored here, which leaves jsonString null.
            jsonString = new String(jsonByte, xorDecode(new byte[]{}, new byte[]{-64, 72}));
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            readCommonDataFromJson(jsonObject);
            // optString returns "" when the key is absent, so endUserId is never null after a
            // successful parse. After a JSONException it keeps its default of null.
            endUserId = jsonObject.optString(xorDecode(new byte[]{}, new byte[]{42, 44}), "");
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-53, -44});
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
        // Written after the common data; the Parcel constructor reads it back in that same
        // position.
        ParcelUtils.writeToParcel(dest, endUserId);
    }

    public InteractEndUserMsgContent(Parcel in) {
        readCommonDataFromParcel(in);
        this.endUserId = ParcelUtils.readFromParcel(in);
    }

    /**
     * Android calls this creator to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<InteractEndUserMsgContent> CREATOR = new Parcelable.Creator<InteractEndUserMsgContent>() {

        @Override
        public InteractEndUserMsgContent createFromParcel(Parcel source) {
            return new InteractEndUserMsgContent(source);
        }

        @Override
        public InteractEndUserMsgContent[] newArray(int size) {
            return new InteractEndUserMsgContent[size];
        }
    };
}
