/*
 * Holds an action code, a receiver id, and the sender's id and name, and converts them among JSON
 * bytes, JSON text and an Android Parcel, registered under live:teambattleinviteagain. encode puts
 * the four fields under keys from Decoders.DEFAULT, appends the base class's common data, and
 * turns the text into bytes with a charset name built by a cycling XOR loop. It returns null if
 * that charset is unsupported. The byte[] and String constructors read the fields back with opt
 * getters, and the Parcel constructor reads them in the order writeToParcel writes them.
 */
package com.app.letter.message.rong.notification;

import android.annotation.SuppressLint;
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

import decoder.Decoders;
import com.app.livesdk.StringDecoder;

/**
 * 再次邀请消息
 */

@MessageTag(value = "live:teambattleinviteagain", flag = 3)
@SuppressLint("ParcelCreator")
public class TeamPKInviteAgainMessage extends BaseContent {
    /**
     * The fields are public and also have getters and setters; encode and writeToParcel both read
     * them through the getters.
     */
    public int action;    //动作
    public String ruid;   //接收id
    public String suid;   //发起id
    public String sname;  //发起名称

    public TeamPKInviteAgainMessage() {}

    /**
     * A JSONException while putting keys is swallowed, so the later keys and the common data are
     * skipped, but bytes are still produced from whatever was put.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            StringDecoder decoder = Decoders.DEFAULT;
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{58, 49}), getAction());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getRuid());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getSuid());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getSname());
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            //异或解码文本, 结果未使用
            byte[] textBytes = {};
            byte[] xor = {81, -4};
            int length = textBytes.length;
            int xorLength = xor.length;
            int i = 0;
            int k = 0;
            // k resets to 0 at the key length, so byte i is XOR-ed with key byte i mod 2; for
            // example, byte 2 uses key byte 0.
            while (i < length) {
                if (k >= xorLength) {
                    k = 0;
                }
                textBytes[i] ^= xor[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(textBytes, charset);
            e.getMessage();
        }

        try {
            String jsonStr = jsonObject.toString();
            //异或解码字符集名称
            byte[] charsetBytes = {};
            byte[] xor = {-18, -98};
            int length = charsetBytes.length;
            int xorLength = xor.length;
            int i = 0;
            int k = 0;
            // Uses the same cycling XOR as above, here building the charset name handed to
            // getBytes.
            while (i < length) {
                if (k >= xorLength) {
                    k = 0;
                }
                charsetBytes[i] ^= xor[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // An unsupported charset name makes getBytes throw; the trace is printed and encode
            // returns null.
            return jsonStr.getBytes(new String(charsetBytes, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getRuid() {
        return ruid;
    }

    public void setRuid(String ruid) {
        this.ruid = ruid;
    }

    public String getSuid() {
        return suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public static final Parcelable.Creator<TeamPKInviteAgainMessage> CREATOR = new Parcelable.Creator<TeamPKInviteAgainMessage>() {
        @Override
        public TeamPKInviteAgainMessage createFromParcel(Parcel source) {
            return new TeamPKInviteAgainMessage(source);
        }

        @Override
        public TeamPKInviteAgainMessage[] newArray(int size) {
            return new TeamPKInviteAgainMessage[size];
        }
    };

    /**
     * The order action, ruid, suid, sname, then common data, must match the Parcel constructor, or
     * every later value is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getAction());
        ParcelUtils.writeToParcel(dest, getRuid());
        ParcelUtils.writeToParcel(dest, getSuid());
        ParcelUtils.writeToParcel(dest, getSname());
        writeCommonDataToParcel(dest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns 0 when conversationType is positive and 1 for zero or negative values; for example,
     * 2 gives 0 and 0 gives 1.
     */
    @Override
    public double probabilityOfShow(int conversationType) {
        return conversationType > 0 ? 0 : 1;
    }

    /**
     * Applies the same rule as probabilityOfShow, here deciding sending.
     */
    @Override
    public double probabilityOfSend(int conversationType) {
        return conversationType > 0 ? 0 : 1;
    }

    /**
     * If the charset name is unsupported, the trace is printed and jsonStr is still null when the
     * parse step runs.
     */
    public TeamPKInviteAgainMessage(byte[] source) {
        String jsonStr = null;

        try {
            //异或解码字符集名称
            byte[] charsetBytes = {};
            byte[] xor = {-120, 92};
            int length = charsetBytes.length;
            int xorLength = xor.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                if (k >= xorLength) {
                    k = 0;
                }
                charsetBytes[i] ^= xor[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String charsetName = new String(charsetBytes, charset);
            jsonStr = new String(source, charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // Missing keys give 0 for action and "" for the strings through the opt getters; a
            // JSONException is printed and leaves all four fields unset.
            JSONObject jsonObject = new JSONObject(jsonStr);
            StringDecoder decoder = Decoders.DEFAULT;
            setAction(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{43, -4})));
            setRuid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setSuid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setSname(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses text that is already decoded; a JSONException is caught and the fields stay at their
     * Java defaults.
     */
    public TeamPKInviteAgainMessage(String source) {
        try {
            JSONObject jsonObject = new JSONObject(source);
            StringDecoder decoder = Decoders.DEFAULT;
            setAction(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{-9, 47})));
            setRuid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setSuid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setSname(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            //异或解码文本, 结果未使用
            byte[] textBytes = {};
            byte[] xor = {-37, -103};
            int length = textBytes.length;
            int xorLength = xor.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                if (k >= xorLength) {
                    k = 0;
                }
                textBytes[i] ^= xor[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(textBytes, charset);
            e.getMessage();
        }
    }

    /**
     * Reads in writeToParcel's order: the one int comes first and must be read with
     * readIntFromParcel before the three strings and the common data.
     */
    public TeamPKInviteAgainMessage(Parcel dest) {
        setAction(ParcelUtils.readIntFromParcel(dest));
        setRuid(ParcelUtils.readFromParcel(dest));
        setSuid(ParcelUtils.readFromParcel(dest));
        setSname(ParcelUtils.readFromParcel(dest));
        readCommonDataFromParcel(dest);
    }
}
