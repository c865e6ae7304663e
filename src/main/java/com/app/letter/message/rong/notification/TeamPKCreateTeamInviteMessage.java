/*
 * Holds the fields of an invitation and converts them among JSON bytes, JSON text and an Android
 * Parcel, registered under the message tag live:teambattleinvite. The s-prefixed fields describe
 * the sender and the r-prefixed fields describe the receiver. encode puts every field under a key
 * produced by Decoders.DEFAULT, then appends the base class's common data, and turns the text into
 * bytes using a charset name built by a cycling XOR loop. The byte[] and String constructors read
 * the fields back with org.json opt getters, so absent keys yield defaults instead of errors.
 * writeToParcel and the Parcel constructor must walk the fields in the same order, and each ends
 * with the base class's common data.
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
 * 邀请对方战队
 */
@MessageTag(value = "live:teambattleinvite", flag = 3)
@SuppressLint("ParcelCreator")
public class TeamPKCreateTeamInviteMessage extends BaseContent {
    /**
     * Setters store values as given, with no checks, and both encode and writeToParcel read the
     * values back through the getters.
     */
    private int type;      //类型
    private String suid;   //发起id
    private String sname;  //发起名称
    private int slevel;    //发起等级
    private int sanchorlevel;    //发起主播等级
    private int ssex;      //发起性别
    private String sface;  //发起头像
    private String svid;   //发起房间id
    private String ruid;   //接收id
    private String rname;  //接收名称
    private String rface;  //接收头像
    private String inviteid;  //邀请id
    private int sfollow;   //是否关注
    private long timestamp;  //时间戳


    /**
     * Leaves every field at its Java default (0 for numbers, null for strings) until the setters
     * fill it in.
     */
    public TeamPKCreateTeamInviteMessage() {
    }

    /**
     * Works in two steps: build the JSON object, then convert it to bytes. A JSONException in the
     * first step is swallowed, so bytes are still produced from the keys put before the failure,
     * while the later keys and writeCommonDataToJson are skipped.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            // The constructors read these keys back through their own decode calls, so a key
            // changed here has to be matched there, or the value will come back as a default.
            StringDecoder decoder = Decoders.DEFAULT;
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{-95, 16}), getType());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getSuid());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getSname());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getSlevel());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getSanchorlevel());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getSsex());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getSface());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getSvid());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getRuid());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getRname());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getRface());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getInviteid());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getSfollow());
            jsonObject.put(decoder.decode(new byte[]{}, new byte[]{}), getTimestamp());
            // The common base-class data goes in only after all the invitation fields, and only if
            // no put before it failed.
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            //异或解码文本, 结果未使用
            byte[] textBytes = {};
            byte[] xor = {-57, 121};
            int length = textBytes.length;
            int xorLength = xor.length;
            int i = 0;
            int k = 0;
            // Each byte is XOR-ed with the key byte at index k, and k wraps to 0 when it reaches
            // the key length; with this two-byte key, bytes 0, 1, 2 and 3 use key bytes 0, 1, 0
            // and 1.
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
            // The object is turned into text before the charset name is built, so the JSON content
            // itself never depends on that name.
            String jsonStr = jsonObject.toString();
            //异或解码字符集名称
            byte[] charsetBytes = {};
            byte[] xor = {23, 75};
            int length = charsetBytes.length;
            int xorLength = xor.length;
            int i = 0;
            int k = 0;
            // Uses the same cycling XOR as the catch block above, here producing the charset name
            // passed to getBytes.
            while (i < length) {
                if (k >= xorLength) {
                    k = 0;
                }
                charsetBytes[i] ^= xor[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // getBytes(String) throws UnsupportedEncodingException when the name is not a
            // supported charset; the trace is printed and encode falls through to return null, so
            // callers must handle a null result.
            return jsonStr.getBytes(new String(charsetBytes, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }


    public String getInviteid() {
        return inviteid;
    }

    public String getRface() {
        return rface;
    }

    public String getRname() {
        return rname;
    }

    public String getRuid() {
        return ruid;
    }

    public int getSanchorlevel() {
        return sanchorlevel;
    }

    public String getSface() {
        return sface;
    }

    public int getSfollow() {
        return sfollow;
    }

    public int getSlevel() {
        return slevel;
    }

    public String getSname() {
        return sname;
    }

    public int getSsex() {
        return ssex;
    }

    public String getSuid() {
        return suid;
    }

    public String getSvid() {
        return svid;
    }

    /**
     * timestamp is the only long field: the JSON constructors read it with optLong and the Parcel
     * constructor with readLongFromParcel, so changing its type means changing both paths.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public void setInviteid(String inviteid) {
        this.inviteid = inviteid;
    }

    public void setRface(String rface) {
        this.rface = rface;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public void setRuid(String ruid) {
        this.ruid = ruid;
    }

    public void setSanchorlevel(int sanchorlevel) {
        this.sanchorlevel = sanchorlevel;
    }

    public void setSface(String sface) {
        this.sface = sface;
    }

    public void setSfollow(int sfollow) {
        this.sfollow = sfollow;
    }

    public void setSlevel(int slevel) {
        this.slevel = slevel;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setSsex(int ssex) {
        this.ssex = ssex;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public void setSvid(String svid) {
        this.svid = svid;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Builds a debug string that puts a decoded label before each value, reading the fields
     * directly rather than through the getters; string values are followed by a quote character.
     */
    @Override
    public String toString() {
        StringDecoder decoder = Decoders.DEFAULT;
        return decoder.decode(new byte[]{}, new byte[]{}) + type +
                decoder.decode(new byte[]{}, new byte[]{}) + suid + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + sname + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + slevel +
                decoder.decode(new byte[]{}, new byte[]{}) + sanchorlevel +
                decoder.decode(new byte[]{}, new byte[]{}) + ssex +
                decoder.decode(new byte[]{}, new byte[]{}) + sface + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + svid + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + ruid + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + rname + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + rface + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + inviteid + '\'' +
                decoder.decode(new byte[]{}, new byte[]{}) + timestamp + '\'' +
                '}';
    }


    /**
     * Android rebuilds instances through the Parcel constructor, and newArray only allocates an
     * array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<TeamPKCreateTeamInviteMessage> CREATOR = new Parcelable.Creator<TeamPKCreateTeamInviteMessage>() {
        @Override
        public TeamPKCreateTeamInviteMessage createFromParcel(Parcel source) {
            return new TeamPKCreateTeamInviteMessage(source);
        }

        @Override
        public TeamPKCreateTeamInviteMessage[] newArray(int size) {
            return new TeamPKCreateTeamInviteMessage[size];
        }
    };

    /**
     * This order is the contract for the Parcel constructor: type, then the sender strings and
     * ints, then the receiver strings, inviteid and sfollow, then timestamp as a long, and last
     * the common data. Inserting or moving a field needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getType());
        ParcelUtils.writeToParcel(dest, getSuid());
        ParcelUtils.writeToParcel(dest, getSname());
        ParcelUtils.writeToParcel(dest, getSlevel());
        ParcelUtils.writeToParcel(dest, getSanchorlevel());
        ParcelUtils.writeToParcel(dest, getSsex());
        ParcelUtils.writeToParcel(dest, getSface());
        ParcelUtils.writeToParcel(dest, getSvid());
        ParcelUtils.writeToParcel(dest, getRuid());
        ParcelUtils.writeToParcel(dest, getRname());
        ParcelUtils.writeToParcel(dest, getRface());
        ParcelUtils.writeToParcel(dest, getInviteid());
        ParcelUtils.writeToParcel(dest, getSfollow());
        ParcelUtils.writeToParcel(dest, getTimestamp());
        writeCommonDataToParcel(dest);
    }

    /**
     * Returns 0, declaring that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns 0 for any conversationType above 0 and 1 otherwise; for example, 1 gives 0, while 0
     * or -1 gives 1.
     */
    @Override
    public double probabilityOfShow(int conversationType) {
        return conversationType > 0 ? 0 : 1;
    }

    /**
     * Applies the same rule as probabilityOfShow to sending: 0 for a positive conversationType and
     * 1 for anything else.
     */
    @Override
    public double probabilityOfSend(int conversationType) {
        return conversationType > 0 ? 0 : 1;
    }

    /**
     * Turns the bytes into text using a charset name built by the cycling XOR loop, then parses
     * the JSON in a separate try block.
     */
    public TeamPKCreateTeamInviteMessage(byte[] source) {
        String jsonStr = null;

        try {
            //异或解码字符集名称
            byte[] charsetBytes = {};
            byte[] xor = {-48, 120};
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
            // On UnsupportedEncodingException the trace is printed and jsonStr stays null when it
            // reaches the parse step below.
            jsonStr = new String(source, charsetName);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // The text is parsed before any setter runs, so a JSONException here is printed and
            // leaves every field at its Java default.
            JSONObject jsonObject = new JSONObject(jsonStr);
            StringDecoder decoder = Decoders.DEFAULT;
            // opt getters do not throw on absent keys: optInt and optLong give 0 and optString
            // gives an empty string, so a missing field becomes 0 or "" rather than null.
            setType(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{-92, 16})));
            setSuid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setSname(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setSlevel(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setSanchorlevel(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setSsex(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setSface(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setSvid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setRuid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setRname(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setRface(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setInviteid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setSfollow(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setTimestamp(jsonObject.optLong(decoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the same field mapping as the byte[] constructor, but starts from text that is
     * already decoded; a JSONException is caught and the fields keep their defaults.
     */
    public TeamPKCreateTeamInviteMessage(String source) {
        try {
            JSONObject jsonObject = new JSONObject(source);
            StringDecoder decoder = Decoders.DEFAULT;
            setType(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{-56, -1})));
            setSuid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setSname(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setSlevel(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setSanchorlevel(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setSsex(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setSface(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setSvid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setRuid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setRname(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setRface(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setInviteid(jsonObject.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setSfollow(jsonObject.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setTimestamp(jsonObject.optLong(decoder.decode(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            //异或解码文本, 结果未使用
            byte[] textBytes = {};
            byte[] xor = {-13, 74};
            int length = textBytes.length;
            int xorLength = xor.length;
            int i = 0;
            int k = 0;
            // Uses the same cycling XOR as in encode, with k reset to 0 at the key length.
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
     * Reads in exactly the order writeToParcel wrote, then the common data. Reading out of order
     * would shift every later value; for example, reading sname first would put the sender id into
     * the name.
     */
    public TeamPKCreateTeamInviteMessage(Parcel dest) {
        setType(ParcelUtils.readIntFromParcel(dest));
        setSuid(ParcelUtils.readFromParcel(dest));
        setSname(ParcelUtils.readFromParcel(dest));
        setSlevel(ParcelUtils.readIntFromParcel(dest));
        setSanchorlevel(ParcelUtils.readIntFromParcel(dest));
        setSsex(ParcelUtils.readIntFromParcel(dest));
        setSface(ParcelUtils.readFromParcel(dest));
        setSvid(ParcelUtils.readFromParcel(dest));
        setRuid(ParcelUtils.readFromParcel(dest));
        setRname(ParcelUtils.readFromParcel(dest));
        setRface(ParcelUtils.readFromParcel(dest));
        setInviteid(ParcelUtils.readFromParcel(dest));
        setSfollow(ParcelUtils.readIntFromParcel(dest));
        setTimestamp(ParcelUtils.readLongFromParcel(dest));
        readCommonDataFromParcel(dest);
    }
}
