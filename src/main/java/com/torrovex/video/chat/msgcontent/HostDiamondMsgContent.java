/*
 * Message content carrying a host user id and a diamond count, registered with the io.rong IM
 * library under a tag flagged as both counted and persisted. It converts in two ways: to and from
 * JSON bytes through encode and the byte[] constructor, and to and from an Android Parcel through
 * writeToParcel and the Parcel constructor. Each direction writes or reads this class's own fields
 * first and then hands BaseContent's common data to the matching base helper. JSON key names, the
 * charset name and the toString labels are produced at run time by a local cyclic XOR helper.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主播钻石消息
 */
@MessageTag(value = "app:hostdiamondmsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class HostDiamondMsgContent extends BaseContent {
    private String hostid;  //主播uid
    private int diamond;  //钻石数量


    /**
     * 重写create，实现Parcelable协议
     */

    public static final Parcelable.Creator<HostDiamondMsgContent> CREATOR = new Creator() {

        // Rebuilds the message through the Parcel constructor, which reads fields in the same
        // order writeToParcel wrote them.
        public HostDiamondMsgContent createFromParcel(Parcel source) {
            return new HostDiamondMsgContent(source);
        }


        public HostDiamondMsgContent[] newArray(int size) {
            return new HostDiamondMsgContent[size];
        }
    };


    /**
     * 按密钥循环异或解码为UTF-8字符串
     */
    private static String xorDecode(byte[] data, byte[] key) {
        // XORs data in place, so the caller's array is changed, with keyIndex wrapping to 0 at the
        // key's end; for 3 data bytes and a 2-byte key the bytes use key[0], key[1], key[0]. An
        // empty key with non-empty data would index key[0] and throw
        // ArrayIndexOutOfBoundsException.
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
     * 实现父类中的encode方法
     */

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        // A JSONException here is swallowed; whatever fields were added before the failure are
        // still serialized below.
        try {
            // 把属性键值对放入json 对象
            jsonObject.put(xorDecode(new byte[]{}, new byte[]{-26, -72}), hostid);
            jsonObject.put(xorDecode(new byte[]{}, new byte[]{-124, 124}), diamond);
 
            // Base-class fields go in after this class's fields, mirroring readCommonDataFromJson
            // in the byte[] constructor.
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{-6, 27});
            e.getMessage();

        }

        try {
            return jsonObject.toString().getBytes(xorDecode(new byte[]{}, new byte[]{63, 11}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // If the decoded charset name is not supported, the message encodes to null instead of
            // bytes.
            return null;
        }
    }


    public HostDiamondMsgContent(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, xorDecode(new byte[]{}, new byte[]{-31, -109}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // 把 json 对象中的属性赋值
            setHostid(jsonObject.optString(xorDecode(new byte[]{}, new byte[]{120, 20})));
            // optString and optInt do not throw on a missing key; a missing diamond count becomes
            // 0.
            setDiamond(jsonObject.optInt(xorDecode(new byte[]{}, new byte[]{-58, 22})));
            readCommonDataFromJson(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();

        }

    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 将属性写入序列化过程中
        ParcelUtils.writeToParcel(dest, hostid);
        // Boxed before writing; the Parcel constructor reads it back with readIntFromParcel in
        // this same position.
        ParcelUtils.writeToParcel(dest, Integer.valueOf(diamond));
 
        writeCommonDataToParcel(dest);
    }


    /**
     * Reads hostid, diamond, then common data, the exact order writeToParcel uses; changing one
     * side alone would misalign every later read.
     */
    public HostDiamondMsgContent(Parcel in) {
        hostid = ParcelUtils.readFromParcel(in);
        diamond = ParcelUtils.readIntFromParcel(in);

        readCommonDataFromParcel(in);
    }

    @Override
    public double probabilityOfShow(int flag) {
        // Always 1 whatever the flag, for both showing and sending.
        return 1;
    }

    @Override
    public double probabilityOfSend(int flag) {
        return 1;
    }

    public int getDiamond() {
        return diamond;
    }

    public String getHostid() {
        return hostid;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setHostid(String hostid) {
        this.hostid = hostid;
    }

    public String toString() {
        // Joins two decoded labels with hostid and diamond.
        StringBuilder builder = new StringBuilder().append(xorDecode(new byte[]{}, new byte[]{-101, -46})).append(hostid).append(xorDecode(new byte[]{}, new byte[]{-101, -80})).append(diamond);
 
        return builder.toString();
    }
}
