/*
 * Holds fourteen invite fields (ints, Strings and a long timestamp) and moves them between JSON
 * bytes, a JSON string and a Parcel. The three decoding constructors fill the fields through the
 * setters in the same sequence. encode reads the fields back through the getters into one JSON
 * object, appends the base class's common data and returns the bytes. Only the Parcel constructor
 * also restores that common data. Both probability methods return 1 only when online_user_num is
 * zero or less.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.support.v4.media.a_2;

import com.app.StringBuilderHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suppresses Android lint's ParcelCreator check; the class declares no CREATOR field of its own.
 */
@SuppressLint("ParcelCreator")
public class TeamPKCreateTeamInviteMessage extends BaseContent {
    /**
     * Returned by getMessageTag; it is computed once, when the class loads.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public TeamPKCreateTeamInviteMessage(byte[] data) {
        String jsonStr = null;
        try {
            // Decodes the bytes with the charset name returned by StringDecryptor.decrypt; an
            // unsupported name only prints the stack trace.
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setType(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setSuid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setSname(jsonObj.optString(StringDecryptor.decrypt("", "")));
            // Missing int keys read as 0 and missing String keys as an empty string, so a partial
            // payload still builds a message.
            setSlevel(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setSanchorlevel(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setSsex(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setSface(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setSvid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setRuid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setRname(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setRface(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setInviteid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setSfollow(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            // optLong gives 0 when the timestamp key is missing or not numeric.
            setTimestamp(jsonObj.optLong(StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public double probabilityOfSend(int online_user_num) {
        // For example, 2 online users gives probability 0 and 0 users gives 1; any count above
        // zero gives 0.
        if (online_user_num > 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public double probabilityOfShow(int online_user_num) {
        // Uses the same rule as probabilityOfSend, applied to showing.
        if (online_user_num > 0) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Uses the same key-to-setter sequence as the byte constructor. A parse failure is caught
     * without printing the trace and leaves every field at its default.
     */
    public TeamPKCreateTeamInviteMessage(String data) {
        try {
            JSONObject jsonObj = new JSONObject(data);
            setType(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setSuid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setSname(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setSlevel(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setSanchorlevel(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setSsex(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setSface(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setSvid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setRuid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setRname(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setRface(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setInviteid(jsonObj.optString(StringDecryptor.decrypt("", "")));
            setSfollow(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            setTimestamp(jsonObj.optLong(StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * Reads fourteen values in a fixed order and then the common data. A Parcel has no keys, so
     * this order must match the writer exactly. A single shift misreads every field after it, for
     * example an int read where a String was written.
     */
    public TeamPKCreateTeamInviteMessage(Parcel in) {
        setType(ParcelUtils.readIntFromParcel(in));
        setSuid(ParcelUtils.readFromParcel(in));
        setSname(ParcelUtils.readFromParcel(in));
        setSlevel(ParcelUtils.readIntFromParcel(in));
        setSanchorlevel(ParcelUtils.readIntFromParcel(in));
        setSsex(ParcelUtils.readIntFromParcel(in));
        setSface(ParcelUtils.readFromParcel(in));
        setSvid(ParcelUtils.readFromParcel(in));
        setRuid(ParcelUtils.readFromParcel(in));
        setRname(ParcelUtils.readFromParcel(in));
        setRface(ParcelUtils.readFromParcel(in));
        setInviteid(ParcelUtils.readFromParcel(in));
        setSfollow(ParcelUtils.readIntFromParcel(in));
        // timestamp is read as a long, so the writer must also write a long at this position.
        setTimestamp(ParcelUtils.readLongFromParcel(in));
        readCommonDataFromParcel(in);
    }

    public void setSfollow(int sfollow) {
        this.sfollow = sfollow;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getSfollow() {
        return sfollow;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // Each key comes from StringDecryptor.decrypt. A value survives a round trip through
            // the constructors only if the key it is put under here matches the key read there.
            jsonObj.put(StringDecryptor.decrypt("", ""), getType());
            jsonObj.put(StringDecryptor.decrypt("", ""), getSuid());
            jsonObj.put(StringDecryptor.decrypt("", ""), getSname());
            jsonObj.put(StringDecryptor.decrypt("", ""), getSlevel());
            jsonObj.put(StringDecryptor.decrypt("", ""), getSanchorlevel());
            jsonObj.put(StringDecryptor.decrypt("", ""), getSsex());
            jsonObj.put(StringDecryptor.decrypt("", ""), getSface());
            jsonObj.put(StringDecryptor.decrypt("", ""), getSvid());
            jsonObj.put(StringDecryptor.decrypt("", ""), getRuid());
            jsonObj.put(StringDecryptor.decrypt("", ""), getRname());
            jsonObj.put(StringDecryptor.decrypt("", ""), getRface());
            jsonObj.put(StringDecryptor.decrypt("", ""), getInviteid());
            jsonObj.put(StringDecryptor.decrypt("", ""), getSfollow());
            // timestamp is put as a long, so large values keep full precision in the JSON.
            jsonObj.put(StringDecryptor.decrypt("", ""), getTimestamp());
            // Common data is written after the invite fields, into the same object.
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the charset is not supported; callers then get null instead of bytes.
        return null;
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

    public int getSlevel() {
        return slevel;
    }

    public void setSlevel(int slevel) {
        this.slevel = slevel;
    }

    public int getSanchorlevel() {
        return sanchorlevel;
    }

    public void setSanchorlevel(int sanchorlevel) {
        this.sanchorlevel = sanchorlevel;
    }

    public int getSsex() {
        return ssex;
    }

    public void setSsex(int ssex) {
        this.ssex = ssex;
    }

    public String getSface() {
        return sface;
    }

    public void setSface(String sface) {
        this.sface = sface;
    }

    public String getSvid() {
        return svid;
    }

    public void setSvid(String svid) {
        this.svid = svid;
    }

    public String getRuid() {
        return ruid;
    }

    public void setRuid(String ruid) {
        this.ruid = ruid;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRface() {
        return rface;
    }

    public void setRface(String rface) {
        this.rface = rface;
    }

    public String getInviteid() {
        return inviteid;
    }

    public void setInviteid(String inviteid) {
        this.inviteid = inviteid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The fields hold exactly what the setters store; nothing checks or normalizes them, so an
     * empty string from a missing JSON key is kept as it is.
     */
    private String inviteid;

    private int    type;
    private String suid;
    private String sname;
    private int    slevel;
    private int    sanchorlevel;
    private int    ssex;
    private String sface;
    private String svid;
    private String ruid;
    private String rname;
    private String rface;
    private int    sfollow;
    /**
     * timestamp is the only long field; it uses optLong, readLongFromParcel and a long put.
     */
    private long timestamp;


    public TeamPKCreateTeamInviteMessage() {
    }

    @Override
    public String toString() {
        // The debug text is built with StringBuilderHelper and finished by a_2.n with timestamp.
        // It is not the JSON format and is not parsed back.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        StringBuilderHelper.appendIntField("", "", builder, type);
        StringBuilderHelper.appendStringField(builder, suid, '\'', "", "");
        StringBuilderHelper.appendStringField(builder, sname, '\'', "", "");
        StringBuilderHelper.appendIntField("", "", builder, slevel);
        StringBuilderHelper.appendIntField("", "", builder, sanchorlevel);
        StringBuilderHelper.appendIntField("", "", builder, ssex);
        StringBuilderHelper.appendStringField(builder, sface, '\'', "", "");
        StringBuilderHelper.appendStringField(builder, svid, '\'', "", "");
        StringBuilderHelper.appendStringField(builder, ruid, '\'', "", "");
        StringBuilderHelper.appendStringField(builder, rname, '\'', "", "");
        StringBuilderHelper.appendStringField(builder, rface, '\'', "", "");
        StringBuilderHelper.appendStringField(builder, inviteid, '\'', "", "");
        return a_2.n(builder, timestamp, "'}");
    }
}
