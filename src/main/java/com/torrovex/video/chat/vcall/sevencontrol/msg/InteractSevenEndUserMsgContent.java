/*
 * Carries one message naming a user and an integer end-message type that defaults to 0. It has two
 * wire forms. The encode method and the byte[] constructor map the object to and from JSON text
 * bytes. The writeToParcel method and the Parcel constructor copy it through an Android Parcel. In
 * both forms the shared base fields come before this class's two fields, and each reader must take
 * fields in the same order its writer puts them.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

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

@MessageTag(
        flag = 3,
        value = "app:interactsevenendusermsg"
)
public class InteractSevenEndUserMsgContent extends BaseContent {

    /**
     * Android finds this static field by name to rebuild instances, and it sends each one to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<InteractSevenEndUserMsgContent> CREATOR = new Parcelable.Creator<InteractSevenEndUserMsgContent>() {
        public InteractSevenEndUserMsgContent createFromParcel(Parcel source) {
            return new InteractSevenEndUserMsgContent(source);
        }

        public InteractSevenEndUserMsgContent[] newArray(int size) {
            return new InteractSevenEndUserMsgContent[size];
        }
    };

    private String endUserId;
    private int endMsgType = 0;

    /**
     * Returns 1 for every type value; probabilityOfShow below does the same.
     */
    @Override
    public double probabilityOfSend(int type) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int type) {
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Only endUserId is set here, so endMsgType keeps its initial 0.
     */
    public InteractSevenEndUserMsgContent(String mEndUserId) {
        endUserId = mEndUserId;
    }

    // XORs data in place with the repeating key and reads the result as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // The key index wraps to 0 past the key's end, so a two-byte key repeats: byte 0 uses
        // key[0], byte 1 uses key[1], byte 2 uses key[0] again. The caller's data array is
        // overwritten.
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        String toString = null;
        try {
            // Base fields are written first. If a put throws, the object stays partly filled and
            // is still serialized below.
            writeCommonDataToJson(jsonObject);
            jsonObject.put(xorDecode(new byte[]{}, new byte[]{-17, 9}), endUserId);
            jsonObject.put(xorDecode(new byte[]{}, new byte[]{109, 48}), endMsgType);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-119, -107});
            e.getMessage();
        }

        try {
            toString = jsonObject.toString();
            // A charset name that getBytes does not support throws here, and encode then returns
            // null instead of bytes.
            return toString.getBytes(xorDecode(new byte[]{}, new byte[]{21, 17}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public InteractSevenEndUserMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            // An unsupported charset is swallowed, which leaves jsonStr null for the parse below.
            jsonStr = new String(data, xorDecode(new byte[]{}, new byte[]{102, 73}));
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            readCommonDataFromJson(jsonObject);
            // A missing user id becomes "" and a missing or non-numeric type becomes 0. A parse
            // failure skips both lines and the base read.
            endUserId = jsonObject.optString(xorDecode(new byte[]{}, new byte[]{121, -41}), "");
            endMsgType = jsonObject.optInt(xorDecode(new byte[]{}, new byte[]{-111, 68}));
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-22, 125});
            e.getMessage();
        }
    }

    public String getEndUserId() {
        return endUserId;
    }

    public InteractSevenEndUserMsgContent(Parcel in){
        // Reads in exactly the order writeToParcel writes: base fields, user id, then type.
        readCommonDataFromParcel(in);
        endUserId = ParcelUtils.readFromParcel(in);
        endMsgType = ParcelUtils.readIntFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeCommonDataToParcel(dest);
        ParcelUtils.writeToParcel(dest, endUserId);
        // The int is boxed to an Integer for writing, and the Parcel constructor reads it back
        // with readIntFromParcel.
        ParcelUtils.writeToParcel(dest, Integer.valueOf(endMsgType));
    }
}
