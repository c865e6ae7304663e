/*
 * Message content describing a host–guest interaction in a room: the room and its type, a solution
 * id, the host's id, nickname and avatar URL, the guest id, a response code, a preview flag and an
 * identity value. It converts to JSON bytes in encode and back in the byte[] constructor, and to a
 * Parcel in writeToParcel and back in the Parcel constructor. In both pairs BaseContent's common
 * data sits between guestAgreed and roomType, so the read order has to match the write order
 * exactly. JSON keys come from the shared DecoderHolder.decoder, while the preview constants,
 * charset name and default isPreviewing come from a local cyclic XOR helper. The guestAgreed code
 * drives the four state predicates.
 */
package com.torrovex.video.chat.msgcontent;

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

/**
 * Flagged as counted only, without the persisted flag.
 */
@MessageTag(value = "", flag = MessageTag.ISCOUNTED)
public class Interact2MsgContent extends BaseContent {
    private String roomId;
    private String hostUserId;
    private String hostNickName;
    private String hostHeadURL;
    private int roomType;
    private int solutionId;

    private String guestUserId;
    /**
     * Starts at -1, so a freshly built object reports isHostInvitation until another code is set.
     */
    private int guestAgreed = -1;   //-1 主播邀请，0游客拒绝，1游客同意, 2 主播取消
    private String isPreviewing;
    private int identity;

    /**
     * Decoded once at class load from a one-byte payload; PREVIEW_OPEN below is built the same way
     * with a different byte and key.
     */
    public static final String PREVIEW_CLOSE = 
        xorDecode(new byte[]{-55}, 
         new byte[]{-7, -55});

    public static final String PREVIEW_OPEN = 
        xorDecode(new byte[]{32}, 
         new byte[]{17, -107});

    /**
     * 按密钥循环异或解码为UTF-8字符串
     */
    private static String xorDecode(byte[] data, byte[] key) {
        // Same cyclic XOR as elsewhere: the key index wraps to 0 at the key's end, data is changed
        // in place, and an empty key with non-empty data throws ArrayIndexOutOfBoundsException.
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++, keyIndex++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * isPreviewing gets a decoded default before the fields are copied; identity is not set here
     * and stays 0.
     */
    public Interact2MsgContent(String roomId, int roomType, int solutionId, String hostUserId, String hostNickName, String hostHeadURL, String guestUserId, int guestAgreed) {

        isPreviewing = xorDecode(new byte[]{16}, 
                                 new byte[]{32, -15});


        this.roomId = roomId;
        this.hostUserId = hostUserId;
        this.hostNickName = hostNickName;
        this.hostHeadURL = hostHeadURL;
        this.guestUserId = guestUserId;
        this.guestAgreed = guestAgreed;
        this.roomType = roomType;
        this.solutionId = solutionId;
    }


    public Interact2MsgContent(Parcel in) {
        // This default is replaced by the value read from the parcel further down; it only remains
        // if a read throws before then.
        isPreviewing = xorDecode(new byte[]{7}, 
                                 new byte[]{55, 104});

        roomId = ParcelUtils.readFromParcel(in);
        hostUserId = ParcelUtils.readFromParcel(in);
        hostNickName = ParcelUtils.readFromParcel(in);
        hostHeadURL = ParcelUtils.readFromParcel(in);
        guestUserId = ParcelUtils.readFromParcel(in);
        guestAgreed = ParcelUtils.readIntFromParcel(in);

        // Common data is read between guestAgreed and roomType because writeToParcel writes it
        // there; moving it on one side only would shift roomType, solutionId, isPreviewing and
        // identity.
        readCommonDataFromParcel(in);

        roomType = ParcelUtils.readIntFromParcel(in);
        solutionId = ParcelUtils.readIntFromParcel(in);
        isPreviewing = ParcelUtils.readFromParcel(in);
        identity = ParcelUtils.readIntFromParcel(in);
    }

    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Creator<Interact2MsgContent> CREATOR = new Creator() {

        public Interact2MsgContent createFromParcel(Parcel source) {
            return new Interact2MsgContent(source);
        }

        public Interact2MsgContent[] newArray(int size) {
            return new Interact2MsgContent[size];
        }
    };

    /**
     * 返回当前消息的消息体的序列化
     * 需要自己构建一个json对象，然后把需要序列化的数据封装进去，然后调用它的toString获取序列化的数据
     */
    @Override
    public byte[] encode() {
        // Field values are put under keys decoded by DecoderHolder.decoder; key order in the JSON
        // object does not matter to the byte[] constructor, which looks each one up by name.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{}, 
                                                        new byte[]{121, -43}), 
                           roomId);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{}, 
                                                        new byte[]{}), 
                           hostUserId);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{}, 
                                                        new byte[]{}), 
                           hostNickName);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{}, 
                                                        new byte[]{}), 
                           hostHeadURL);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{}, 
                                                        new byte[]{}), 
                           guestUserId);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{}, 
                                                        new byte[]{}), 
                           guestAgreed);
            // Common data is written mid-object, in the same relative position as the Parcel
            // layout.
            writeCommonDataToJson(jsonObject);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{}, 
                                                        new byte[]{}), 
                           roomType);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{}, 
                                                        new byte[]{}), 
                           solutionId);

            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{}, 
                                                        new byte[]{}), 
                           isPreviewing);
            jsonObject.put(DecoderHolder.decoder.decode(new byte[]{}, 
                                                        new byte[]{}), 
                           identity);


        } catch (JSONException e) {
            // A failing put is swallowed; serialization continues with whatever was added before
            // it.
            xorDecode(new byte[]{}, 
                      new byte[]{117, -26});
            e.getMessage();
        }
        try {
            return jsonObject.toString().getBytes(xorDecode(new byte[]{}, new byte[]{87, -18}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // An unsupported decoded charset name makes encode return null.
            return null;
        }
    }

    /**
     * 当需要接收器封装消息时这个byte数组会被传过来
     */
    public Interact2MsgContent(byte[] data) {
        // Decoded default for isPreviewing, kept if parsing fails before the preview field is
        // read.
        isPreviewing = xorDecode(new byte[]{-44}, 
                                 new byte[]{-28, 11});

        String jsonStr = null;
        try {
            jsonStr = new String(data, xorDecode(new byte[]{}, 
                                                 new byte[]{-54, 7}));
        } catch (UnsupportedEncodingException e) {
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // 把 json 对象中的属性赋值
            roomId = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, 
                                                                       new byte[]{49, -32}), 
                                          "");
            hostUserId = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, 
                                                                           new byte[]{}), 
                                              "");
            hostNickName = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, 
                                                                             new byte[]{}), 
                                                "");
            hostHeadURL = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, 
                                                                            new byte[]{}), 
                                               "");
            guestUserId = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, 
                                                                            new byte[]{}), 
                                               "");
            // A missing response code falls back to -1, so such a message reads as a host
            // invitation.
            guestAgreed = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, 
                                                                         new byte[]{}), 
                                            -1);
            readCommonDataFromJson(jsonObject);

            // roomType and solutionId fall back to 0 when absent.
            roomType = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, 
                                                                      new byte[]{}), 
                                         0);
            solutionId = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, 
                                                                        new byte[]{}), 
                                           0);

            // When the preview key is absent, a second decoded value is used as the fallback.
            isPreviewing = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, 
                                                                             new byte[]{}), 
                                                DecoderHolder.decoder.decode(new byte[]{}, 
                                                                             new byte[]{}));

            // optInt without a fallback argument gives 0 for a missing identity.
            identity = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, 
                                                                      new byte[]{}));

        } catch (JSONException e) {
            // A JSONException is swallowed; fields assigned before the failure keep their parsed
            // values and the rest keep their defaults.
            xorDecode(new byte[]{}, 
                      new byte[]{-56, 18});
            e.getMessage();
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, roomId);
        ParcelUtils.writeToParcel(dest, hostUserId);
        ParcelUtils.writeToParcel(dest, hostNickName);
        ParcelUtils.writeToParcel(dest, hostHeadURL);
        ParcelUtils.writeToParcel(dest, guestUserId);
        // Boxed ints are written here and read back with readIntFromParcel at the same position.
        ParcelUtils.writeToParcel(dest, Integer.valueOf(guestAgreed));

        // Common data goes here to match readCommonDataFromParcel in the Parcel constructor.
        writeCommonDataToParcel(dest);

        ParcelUtils.writeToParcel(dest, Integer.valueOf(roomType));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(solutionId));

        // isPreviewing and identity are written last, in the same order the Parcel constructor
        // reads them.
        ParcelUtils.writeToParcel(dest, isPreviewing);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(identity));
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

    public int getRoomType() {
        return roomType;
    }

    public int getSolutionId() {
        return solutionId;
    }

    /**
     * For codes -1, 0, 1 and 2 exactly one of the four predicates is true; any other code makes
     * all four false.
     */
    public boolean isHostInvitation() {
        return guestAgreed == -1;
    }

    public boolean isGuestRefused() {
        return guestAgreed == 0;
    }

    public boolean isGuestAgreed() {
        return guestAgreed == 1;
    }
    public boolean isHostCancelled(){
        return guestAgreed == 2;
    }

    /**
     * Always 1 whatever the flag, for both showing and sending.
     */
    public double probabilityOfShow(int flag) {
        return 1.0D;
    }

    public double probabilityOfSend(int flag) {
        return 1.0D;
    }

    /**
     * Returns the last value set here, read from JSON or a parcel, or the decoded default from a
     * constructor.
     */
    public String getisPreviewing() {
        return this.isPreviewing;
    } 

    public void setisPreviewing(String isPreviewing) { 
        this.isPreviewing = isPreviewing;
    }
    
    /**
     * Apart from this setter, identity is only filled in from JSON or a parcel; the field
     * constructor leaves it 0.
     */
    public void setIdentity(int identity){
        this.identity = identity;
    }

    public int getIdentity(){
        return identity;
    }

}
