/*
 * A counted and persisted chat message about an administrator action in a host's room. It carries
 * host and admin ids and names, a video id, an integer type and a super flag. The seven fields
 * travel two ways. One is JSON turned into bytes, through encode and the byte[] constructor, which
 * use a charset whose name is XOR-decoded at run time. The other is a Parcel, through
 * writeToParcel and the Parcel constructor. In each pair the keys or the order must match, and the
 * base-class common data always comes last. Show and send probabilities are fixed at 1.0.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import com.app.livesdk.StringDecoder;
import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import ea.DecoderHolder;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:managermsgcontent", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class ManagerMsgContent extends BaseContent {
    /**
     * The strings start as empty rather than null, but every constructor overwrites them.
     */
    private String hostUid = "";
    private String hostName = "";
    private String adminUid = "";
    private String adminName = "";
    private String videoId = "";
    /**
     * Passed through unchanged in both formats. This class gives no meaning to particular values.
     */
    private int type;
    /**
     * Stored as 1 or 0 so it fits the JSON optInt path and the Parcel int routines. getIsSuper
     * turns it back into a boolean.
     */
    private int isSuper;

    /**
     * Adds one decoded key per field, then the base-class common data, and converts the JSON text
     * to bytes. If a put throws JSONException, the keys added so far stay and encoding goes on
     * with that partial object. If the decoded charset name is not supported, the stack trace is
     * printed and null is returned instead of bytes.
     */
    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();

        try {
            StringDecoder decoder = DecoderHolder.decoder;
            object.put(decoder.decode(new byte[]{}, new byte[]{-66, -89}), hostUid);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), hostName);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), adminUid);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), adminName);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), videoId);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), type);
            object.put(decoder.decode(new byte[]{}, new byte[]{}), isSuper);
            writeCommonDataToJson(object);
        } catch (JSONException e) {
            byte[] bytes = {};
            byte[] key = {-10, -3};
            int length = bytes.length;
            int keyLength = key.length;
            int k = 0;
            int i = 0;
            // XOR-decode with the repeating key
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                bytes[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
            e.getMessage();
        }

        String res = null;
        try {
            res = object.toString();
            byte[] bytes = {};
            byte[] key = {-55, 97};
            int length = bytes.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // XOR-decode the charset name with the repeating key
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                bytes[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            return res.getBytes(new String(bytes, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getAdminUid() {
        return adminUid;
    }

    public String getHostName() {
        return hostName;
    }

    public String getHostUid() {
        return hostUid;
    }

    /**
     * True only for exactly 1. A stored 2 or -1 reads as false.
     */
    public boolean getIsSuper() {
        return isSuper == 1;
    }

    public int getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setAdminUid(String adminUid) {
        this.adminUid = adminUid;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setHostUid(String hostUid) {
        this.hostUid = hostUid;
    }

    public void setIsSuper(int isSuper) {
        this.isSuper = isSuper;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Writes five strings, then type, then isSuper, then the common data. The Parcel constructor
     * reads them back in this same order, so reordering one side alone shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, hostUid);
        ParcelUtils.writeToParcel(dest, hostName);
        ParcelUtils.writeToParcel(dest, adminUid);
        ParcelUtils.writeToParcel(dest, adminName);
        ParcelUtils.writeToParcel(dest, videoId);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, isSuper);

        writeCommonDataToParcel(dest);
    }

    /**
     * Android calls this when it rebuilds messages from a Parcel. It hands each one to the Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<ManagerMsgContent> CREATOR = new Parcelable.Creator() {
        public ManagerMsgContent createFromParcel(Parcel source) {
            return new ManagerMsgContent(source);
        }

        public ManagerMsgContent[] newArray(int size) {
            return new ManagerMsgContent[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public double probabilityOfShow(int showCount) {
        return 1.0;
    }

    @Override
    public double probabilityOfSend(int hasSend) {
        return 1.0;
    }

    /**
     * The boolean issuper is stored as 1 or 0. The parameter comes before type, although the
     * fields and both serialized forms put type first.
     */
    public ManagerMsgContent(String hostUid, String hostName, String adminUid, String adminName, String videoId, boolean issuper, int type) {
        this.hostUid = hostUid;
        this.hostName = hostName;
        this.adminUid = adminUid;
        this.adminName = adminName;
        this.videoId = videoId;
        this.type = type;

        this.isSuper = (issuper ? 1 : 0);
    }

    /**
     * Turns data into text with a charset decoded at run time, parses it as JSON and assigns each
     * field through its setter. Missing string keys become "" and missing int keys become 0. If
     * the charset is unsupported, the trace is printed and jsonStr is still null when parsing
     * begins.
     */
    public ManagerMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            byte[] bytes = {};
            byte[] key = {9, -28};
            int length = bytes.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // XOR-decode the charset name with the repeating key
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                bytes[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            jsonStr = new String(data, new String(bytes, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            StringDecoder decoder = DecoderHolder.decoder;
            setHostUid(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{63, 47})));
            setHostName(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setAdminUid(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setAdminName(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setVideoId(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setType(jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setIsSuper(jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{})));

            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            byte[] bytes = {};
            byte[] key = {86, -70};
            int length = bytes.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            // XOR-decode with the repeating key
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                bytes[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
            e.getMessage();
        }

    }

    /**
     * Must mirror writeToParcel exactly: five strings, type, isSuper, then the common data.
     */
    public ManagerMsgContent(Parcel parcel) {
        setHostUid(ParcelUtils.readFromParcel(parcel));
        setHostName(ParcelUtils.readFromParcel(parcel));
        setAdminUid(ParcelUtils.readFromParcel(parcel));
        setAdminName(ParcelUtils.readFromParcel(parcel));
        setVideoId(ParcelUtils.readFromParcel(parcel));
        setType(ParcelUtils.readIntFromParcel(parcel));
        setIsSuper(ParcelUtils.readIntFromParcel(parcel));
        readCommonDataFromParcel(parcel);
    }
}
