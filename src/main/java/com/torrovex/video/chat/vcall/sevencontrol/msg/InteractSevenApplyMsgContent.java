/*
 * Carries a SEVEN invitation and its answer between a host and a guest as a tagged chat message.
 * The same fields move three ways: the field constructor builds a message to send, encode and the
 * byte-array constructor convert it to and from JSON bytes, and writeToParcel with the Parcel
 * constructor (reached through CREATOR) moves it between Android components. In every path the
 * base class's common data sits between guestAgreed and roomType, so each write/read pair must
 * keep that order. The guestAgreed code is what the four status checks read.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

/**
 * SEVEN邀请消息体
 */
@MessageTag(flag = 3, value = "app:interactsevenmsgcontent")
public class InteractSevenApplyMsgContent extends BaseContent {

    /**
     * Built once at class load by XORing a single byte with the first key byte, so the result is
     * one UTF-8 character; the second key byte is never reached.
     */
    public static final String PREVIEW_OPEN = new String(xor(new byte[]{-47}, new byte[]{-32, 71}), StandardCharsets.UTF_8);
    public static final String PREVIEW_CLOSE = new String(xor(new byte[]{67}, new byte[]{115, -108}), StandardCharsets.UTF_8);
    /**
     * Stays 1 unless the caller passes another value or incoming JSON carries the camera key.
     */
    private int cameraOpen = 1;

    /**
     * Builds an outgoing message. isPreviewing gets a fixed one-character value here and no
     * parameter changes it. cameraOpen is set to 1 first and then overwritten by the argument, so
     * the argument always wins.
     */
    public InteractSevenApplyMsgContent(int index, String roomId, int roomType, int solutionId, String hostId, String hostName, String headUrl, String dstId, int state, long ts, int cameraOpen) {
        isPreviewing = new String(xor(new byte[]{43}, new byte[]{27, -127}), StandardCharsets.UTF_8);
        this.cameraOpen = 1;
        this.roomId = roomId;
        hostUserId = hostId;
        hostNickName = hostName;
        hostHeadURL = headUrl;
        guestUserId = dstId;
        guestAgreed = state;
        this.roomType = roomType;
        this.solutionId = solutionId;
        this.index = index;
        vcallStartTS = ts;
        this.cameraOpen = cameraOpen;
    }

    private String roomId;
    private String hostUserId;
    private String hostNickName;
    private String hostHeadURL;
    private String guestUserId;
    /**
     * 邀请（-1）、同意（1）、拒绝（0）、取消（2）
     */
    private int guestAgreed = -1;
    /**
     * 房间类型
     */
    private int roomType = 0;
    /**
     * 方案id
     */
    private int solutionId;
    private int index;
    /**
     * 摄像头预览状态
     */
    private String isPreviewing;

    /**
     * 连麦开始时间
     */
    private long vcallStartTS;

    /**
     * XORs the data in place with the repeating key and returns it.
     */
    private static byte[] xor(byte[] data, byte[] key) {
        // Repeats the key over the data: with a 3-byte data array and a 2-byte key, the bytes are
        // XORed with key[0], key[1], key[0]. The caller's array is changed and returned, not
        // copied. Empty data returns at once; non-empty data needs a non-empty key, or key[0]
        // throws.
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    public int getCameraOpen() {
        return cameraOpen;
    }

    public void setCameraOpen(int cameraOpen) {
        this.cameraOpen = cameraOpen;
    }

    public String getisPreviewing() {
        return isPreviewing;
    }

    public void setisPreviewing(String isPreviewing) {
        this.isPreviewing = isPreviewing;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getVcallStartTS() {
        return vcallStartTS;
    }

    public int getSolutionId() {
        return solutionId;
    }

    public int getRoomType() {
        return roomType;
    }

    /**
     * Writes the fields under keys produced by the shared decoder, with the base common data in
     * the middle. A JSONException stops further puts, so the bytes hold only the fields written
     * before it. Returns null only when the charset name is not supported.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            StringDecoder decoder = DecoderHolder.decoder;
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{-102, -109}), roomId);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), hostUserId);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), hostNickName);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), hostHeadURL);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), guestUserId);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), guestAgreed);
            writeCommonDataToJson(jsonObject);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), roomType);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), solutionId);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), isPreviewing);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), index);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), vcallStartTS);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), cameraOpen);
        } catch (JSONException e) {
            new String(xor(new byte[]{}, new byte[]{-56, 90}), StandardCharsets.UTF_8);
            e.getMessage();
        }
        try {
            return jsonObject.toString().getBytes(new String(xor(new byte[]{}, new byte[]{-112, 38}), StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rebuilds a received message. Missing string keys become "", guestAgreed falls back to -1 (an
     * invitation), roomType, solutionId and index to 0, and vcallStartTS to 0 through optLong.
     */
    public InteractSevenApplyMsgContent(byte[] data) {
        isPreviewing = new String(xor(new byte[]{-120}, new byte[]{-72, -66}), StandardCharsets.UTF_8);
        cameraOpen = 1;
        String jsonStr = null;
        try {
            // If the charset is not supported, jsonStr stays null and the parse below gets no
            // text.
            jsonStr = new String(data, new String(xor(new byte[]{}, new byte[]{78, -90}), StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException ignored) {
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            StringDecoder decoder = DecoderHolder.decoder;
            roomId = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{-104, -79}), "");
            hostUserId = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            hostNickName = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            hostHeadURL = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            guestUserId = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), "");
            guestAgreed = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}), -1);
            readCommonDataFromJson(jsonObject);
            roomType = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
            solutionId = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
            isPreviewing = jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{}), decoder.decode(new byte[]{}, new byte[]{}));
            index = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}), 0);
            vcallStartTS = jsonObject.optLong(decoder.decode(new byte[]{}, new byte[]{}));
            // Checked with has() so that a sender omitting the camera key leaves the preset 1
            // rather than optInt's 0.
            if (jsonObject.has(decoder.decode(new byte[]{}, new byte[]{}))) {
                cameraOpen = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (JSONException e) {
            new String(xor(new byte[]{}, new byte[]{98, -118}), StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    public String getRoomId() {
        return roomId;
    }

    public String getHostUserId() {
        return hostUserId;
    }

    public String getHostNickName() {
        return hostNickName;
    }

    public String getHostHeadURL() {
        return hostHeadURL;
    }

    public String getGuestUserId() {
        return guestUserId;
    }

    /**
     * The four checks below each match one guestAgreed code, so at most one is true. A value
     * outside -1, 0, 1 and 2 makes all of them false.
     */
    public boolean isHostInvitation() {
        return guestAgreed == -1;
    }

    public boolean isGuestAgreed() {
        return guestAgreed == 1;
    }

    public boolean isGuestRefused() {
        return guestAgreed == 0;
    }

    public boolean isHostCancelled() {
        return guestAgreed == 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding or moving a field on one
     * side without the other shifts every later read. The preset isPreviewing and cameraOpen are
     * both overwritten by the parcel.
     */
    public InteractSevenApplyMsgContent(Parcel parcel) {
        isPreviewing = new String(xor(new byte[]{67}, new byte[]{115, -119}), StandardCharsets.UTF_8);
        cameraOpen = 1;
        roomId = ParcelUtils.readFromParcel(parcel);
        hostUserId = ParcelUtils.readFromParcel(parcel);
        hostNickName = ParcelUtils.readFromParcel(parcel);
        hostHeadURL = ParcelUtils.readFromParcel(parcel);
        guestUserId = ParcelUtils.readFromParcel(parcel);
        guestAgreed = ParcelUtils.readIntFromParcel(parcel);
        readCommonDataFromParcel(parcel);
        roomType = ParcelUtils.readIntFromParcel(parcel);
        solutionId = ParcelUtils.readIntFromParcel(parcel);
        isPreviewing = ParcelUtils.readFromParcel(parcel);
        index = ParcelUtils.readIntFromParcel(parcel);
        vcallStartTS = ParcelUtils.readLongFromParcel(parcel);
        cameraOpen = ParcelUtils.readIntFromParcel(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here is the contract with the Parcel constructor above. Ints and the long are
        // boxed because ParcelUtils.writeToParcel takes object types.
        ParcelUtils.writeToParcel(parcel, roomId);
        ParcelUtils.writeToParcel(parcel, hostUserId);
        ParcelUtils.writeToParcel(parcel, hostNickName);
        ParcelUtils.writeToParcel(parcel, hostHeadURL);
        ParcelUtils.writeToParcel(parcel, guestUserId);
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(guestAgreed));
        writeCommonDataToParcel(parcel);
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(roomType));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(solutionId));
        ParcelUtils.writeToParcel(parcel, isPreviewing);
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(index));
        ParcelUtils.writeToParcel(parcel, Long.valueOf(vcallStartTS));
        ParcelUtils.writeToParcel(parcel, Integer.valueOf(cameraOpen));
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor, and to
     * size arrays.
     */
    public static final Parcelable.Creator<InteractSevenApplyMsgContent> CREATOR = new Parcelable.Creator<InteractSevenApplyMsgContent>() {
        @Override
        public InteractSevenApplyMsgContent createFromParcel(Parcel parcel) {
            return new InteractSevenApplyMsgContent(parcel);
        }

        @Override
        public InteractSevenApplyMsgContent[] newArray(int size) {
            return new InteractSevenApplyMsgContent[size];
        }
    };

    @Override
    public double probabilityOfShow(int count) {
        return 1.0;
    }

    @Override
    public double probabilityOfSend(int count) {
        return 1.0;
    }
}
