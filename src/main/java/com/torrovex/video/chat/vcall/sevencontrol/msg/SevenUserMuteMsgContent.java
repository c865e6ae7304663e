/*
 * Holds a mute event of five fields (type, hostid, uid, isself and vcalltype) plus the base
 * class's common data, and converts it both to JSON bytes and to a Parcel. encode and the byte[]
 * constructor form a pair, each looking up JSON key names through DecoderHolder.decoder.
 * writeToParcel and the Parcel constructor form another pair, which must keep the same field
 * order. Setters fill the fields before sending, getters expose them after decoding, and toString
 * joins them with decoded labels.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.constraintlayout.core.state.d_2;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

@MessageTag(value = "app:sevenvallmutecontent", flag = 3)
public class SevenUserMuteMsgContent extends BaseContent {

    private int type;
    private String hostid; // host id
    private String uid;    // user id
    private int isself;
    private int vcalltype;

    @Override
    public byte[] encode() {
        // result stays null if the charset lookup below fails, and that null is what encode
        // returns.
        byte[] result = null;
        JSONObject json = new JSONObject();
        try {
            // Common data goes in first; if any put below throws, the remaining puts are skipped
            // and encoding continues with whatever was already added.
            writeCommonDataToJson(json);
            StringDecoder decoder = DecoderHolder.decoder;
            // Each key name comes from decoder.decode given a data array and a key array; the
            // names produced here must equal those produced in the byte[] constructor, or the
            // fields will not round-trip.
            json.put(decoder.decode(new byte[]{}, new byte[]{41, -81}), type);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), hostid);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), uid);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), isself);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), vcalltype);
        } catch (JSONException e) {
            byte[] text = {};
            byte[] key = {119, -65};
            for (int i = 0, k = 0; i < text.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                text[i] ^= key[k];
            }
            new String(text, StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            String text = json.toString();
            // The charset name is rebuilt by XORing each byte with the key byte at its index
            // modulo the key length; for example, byte 3 uses key byte 1.
            byte[] charsetName = {};
            byte[] key = {7, 48};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
            }
            result = text.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public double probabilityOfShow(int messageCounter) {
        return 1d;
    }

    @Override
    public double probabilityOfSend(int messageCounter) {
        return 1d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Common data precedes the five fields; ints and strings go through ParcelUtils in
        // declaration order, and the Parcel constructor must read in exactly this sequence.
        writeCommonDataToParcel(dest);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, hostid);
        ParcelUtils.writeToParcel(dest, uid);
        ParcelUtils.writeToParcel(dest, isself);
        ParcelUtils.writeToParcel(dest, vcalltype);
    }

    public SevenUserMuteMsgContent(byte[] data) {
        // An UnsupportedEncodingException is swallowed, leaving jsonStr null for the parse below.
        String jsonStr = null;
        try {
            byte[] charsetName = {};
            byte[] key = {-84, 24};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
            }
            jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject json = new JSONObject(jsonStr);
            readCommonDataFromJson(json);
            StringDecoder decoder = DecoderHolder.decoder;
            // optInt yields 0 and optString the given empty default for an absent key, so missing
            // fields decode without error; a JSONException, such as from unparsable text, skips
            // the remaining reads and leaves unread fields at 0 or null.
            type = json.optInt(decoder.decode(new byte[]{}, new byte[]{112, 121}));
            hostid = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            uid = json.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            isself = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            vcalltype = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            byte[] text = {};
            byte[] key = {-38, -4};
            for (int i = 0, k = 0; i < text.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                text[i] ^= key[k];
            }
            new String(text, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    public SevenUserMuteMsgContent(Parcel source) {
        readCommonDataFromParcel(source);
        // Reads mirror writeToParcel: common data first, then type, hostid, uid, isself and
        // vcalltype.
        type = ParcelUtils.readIntFromParcel(source);
        hostid = ParcelUtils.readFromParcel(source);
        uid = ParcelUtils.readFromParcel(source);
        isself = ParcelUtils.readIntFromParcel(source);
        vcalltype = ParcelUtils.readIntFromParcel(source);
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor and allocate
     * typed arrays of this class.
     */
    public static final Parcelable.Creator<SevenUserMuteMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public SevenUserMuteMsgContent createFromParcel(Parcel source) {
            return new SevenUserMuteMsgContent(source);
        }

        @Override
        public SevenUserMuteMsgContent[] newArray(int size) {
            return new SevenUserMuteMsgContent[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHostid() {
        return hostid;
    }

    public void setHostid(String hostid) {
        this.hostid = hostid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getIsself() {
        return isself;
    }

    public void setIsself(int isself) {
        this.isself = isself;
    }

    public int getVcalltype() {
        return vcalltype;
    }

    public void setVcalltype(int vcalltype) {
        this.vcalltype = vcalltype;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringDecoder decoder = DecoderHolder.decoder;
        // A label from decoder.decode sits before each field, and a quote character closes hostid
        // and uid; vcalltype and a closing brace are passed to d_2.r, whose result is returned.
        return d_2.r(builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(type)
                .append(decoder.decode(new byte[]{}, new byte[]{})).append(hostid)
                .append('\'').append(decoder.decode(new byte[]{}, new byte[]{})).append(uid)
                .append('\'').append(decoder.decode(new byte[]{}, new byte[]{}))
                .append(isself)
                .append(decoder.decode(new byte[]{}, new byte[]{})),
                vcalltype, '}');
    }
}
