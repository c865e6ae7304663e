/*
 * Carries a chat configuration message with a target uid, a host uid and an integer block flag,
 * tagged for Rong IM as counted and persisted. encode puts the three fields and the base class's
 * common data into one JSON object and returns its bytes. The byte[] constructor reads that JSON
 * back. The Parcel constructor reads the fields in the order writeToParcel writes them. JSON key
 * names come from the shared DecoderHolder decoder, and the charset name comes from a
 * repeating-key XOR loop, so encode and the byte[] constructor must produce the same names for a
 * round trip to work.
 */
package com.torrovex.video.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;
import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = (MessageTag.ISCOUNTED | MessageTag.ISPERSISTED), value = "app:chatconfigmsgcontent")
public class ChatConfigMsgContent extends BaseContent {
    /**
     * The empty-string and zero defaults hold only until a constructor assigns the fields. The
     * byte[] constructor keeps them when parsing stops early.
     */
    private String mtarget_uid = "";
    private String mhost_uid = "";
    private int mall_blocked_from_host = 0;

    /**
     * Always returns 1.0 and ignores messageSize, as probabilityOfSend does below.
     */
    @Override
    public double probabilityOfShow(int messageSize) {
        return 1.0D;
    }

    @Override
    public double probabilityOfSend(int sendingSize) {
        return 1.0D;
    }

    public ChatConfigMsgContent(String target_uid, String host_uid, int blocked){
        mtarget_uid = target_uid;
        mhost_uid = host_uid;
        mall_blocked_from_host = blocked;
    }

    /**
     * A failed put throws JSONException, which is swallowed, so the keys added before it are still
     * serialized. Null is returned only when the charset name is rejected.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            StringDecoder decoder = DecoderHolder.decoder;
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{-88, 45}), mtarget_uid);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), mhost_uid);
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), mall_blocked_from_host);
            // Common data goes into the same JSON object after the three fields, and the byte[]
            // constructor reads it from that object.
            writeCommonDataToJson((jsonObject));
        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] key = {-47, -56};
            int i = 0;
            int k = 0;
            // Each byte is XORed with key[k], and k wraps to 0 after the last key byte. With a
            // two-byte key, bytes 0, 1 and 2 use key[0], key[1] and key[0].
            while (i < encoded.length) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[i] ^= key[k];
                i++;
                k++;
            }
            // The decoded text and the exception message are computed but not kept, so the catch
            // ends with no further effect.
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }

        try {
            String json = jsonObject.toString();
            byte[] charsetName = {};
            byte[] key = {-2, -73};
            int i = 0;
            int k = 0;
            while (i < charsetName.length) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
                i++;
                k++;
            }
            // getBytes looks up the charset by the name built above. An unknown name raises
            // UnsupportedEncodingException, and the method then returns null.
            return json.getBytes(new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
           e.printStackTrace();
        }
        return null;
    }

    public String getHostUid(){
        return mhost_uid;
    }

    public int getall_blocked_from_host(){
        return mall_blocked_from_host;
    }

    public String getTargetUid(){
        return mtarget_uid;
    }

    /**
     * Expects the byte layout that encode produces. The charset name is built with the same XOR
     * loop, here with its own key.
     */
    public ChatConfigMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            byte[] charsetName = {};
            byte[] key = {8, -63};
            int i = 0;
            int k = 0;
            while (i < charsetName.length) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
                i++;
                k++;
            }
            jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            StringDecoder decoder = DecoderHolder.decoder;
            // getString throws when a key is missing, which skips every later assignment. Because
            // field initializers run before this body, skipped fields stay "" or 0.
            mtarget_uid = jsonObject.getString(decoder.decode(new byte[]{}, new byte[]{-105, 26}));
            mhost_uid = jsonObject.getString(decoder.decode(new byte[]{}, new byte[]{}));
            // optInt returns 0 when the key is absent or not numeric, so a missing block flag
            // reads as 0.
            mall_blocked_from_host = jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            byte[] encoded = {};
            byte[] key = {62, -33};
            int i = 0;
            int k = 0;
            while (i < encoded.length) {
                if (k >= key.length) {
                    k = 0;
                }
                encoded[i] ^= key[k];
                i++;
                k++;
            }
            new String(encoded, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the target, host, block flag and then common data. The Parcel constructor reads in
     * exactly this order, so a reordering here must be matched there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, mtarget_uid);
        ParcelUtils.writeToParcel(dest, mhost_uid);
        ParcelUtils.writeToParcel(dest, mall_blocked_from_host);
        writeCommonDataToParcel(dest);
    }

    /**
     * Reads in writeToParcel's order. A mismatch would put the wrong values into the fields.
     */
    public ChatConfigMsgContent(Parcel in) {
        mtarget_uid = ParcelUtils.readFromParcel(in);
        mhost_uid = ParcelUtils.readFromParcel(in);
        mall_blocked_from_host = ParcelUtils.readIntFromParcel(in);
        readCommonDataFromParcel(in);
    }

    /**
     * Android's Parcelable mechanism uses this CREATOR to rebuild single instances and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<ChatConfigMsgContent> CREATOR = new Parcelable.Creator<ChatConfigMsgContent>() {

        /**
         * 实例化对象
         */
        @Override
        public ChatConfigMsgContent createFromParcel(Parcel in) {
            return new ChatConfigMsgContent(in);
        }

        /**
         * 创建存放对象的数组
         */
        @Override
        public ChatConfigMsgContent[] newArray(int size) {
            return new ChatConfigMsgContent[size];
        }

    };

}
