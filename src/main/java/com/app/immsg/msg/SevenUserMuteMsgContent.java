/*
 * Carries a mute event made of an int type, a host id, a user id, an isself flag and a vcalltype.
 * It can be read from JSON bytes or from a Parcel and is written back as JSON bytes. Both read
 * paths take the base type's common data first and then the five fields. encode writes the common
 * data and then the same five fields into a new JSONObject, and toString assembles a brace-closed
 * text form from them.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class SevenUserMuteMsgContent extends BaseContent {

    public final static String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private int type;
    private String hostid;//主播id
    private String uid;//用户id
    private int isself;
    private int vcalltype;


    public SevenUserMuteMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // If the charset name is rejected, the exception is swallowed and jsonStr stays null
            // for the parse below.
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
        }

        try {
            // Common data is read first. optString supplies an empty string rather than null for a
            // missing hostid or uid, and a missing int becomes 0.
            JSONObject jsonObject = new JSONObject(jsonStr);
            readCommonDataFromJson(jsonObject);
            this.type = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.hostid = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.uid = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.isself = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.vcalltype = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * A Parcel has no keys, so the read order matters: common data, type, hostid, uid, isself,
     * vcalltype. Any writer of this parcel must use exactly this sequence.
     */
    public SevenUserMuteMsgContent(Parcel in) {
        readCommonDataFromParcel(in);
        this.type = ParcelUtils.readIntFromParcel(in);
        this.hostid = ParcelUtils.readFromParcel(in);
        this.uid = ParcelUtils.readFromParcel(in);
        this.isself = ParcelUtils.readIntFromParcel(in);
        this.vcalltype = ParcelUtils.readIntFromParcel(in);

    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Both send and show probabilities are fixed at 1, whatever the count passed in.
     */
    @Override
    public double probabilityOfSend(int i) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int i) {
        return 1;
    }

    /**
     * A JSONException while adding the fields stops further puts, but the partly filled object is
     * still serialized. null comes back only when the charset name is rejected.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            writeCommonDataToJson(jsonObject);
            jsonObject.put(StringDecryptor.decrypt("", ""), type);
            jsonObject.put(StringDecryptor.decrypt("", ""), hostid);
            jsonObject.put(StringDecryptor.decrypt("", ""), uid);
            jsonObject.put(StringDecryptor.decrypt("", ""), isself);
            jsonObject.put(StringDecryptor.decrypt("", ""), vcalltype);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getHostid() {
        return this.hostid;
    }

    public void setHostid(String hostid) {
        this.hostid = hostid;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getIsself() {
        return this.isself;
    }

    public void setIsself(int isself) {
        this.isself = isself;
    }

    public int getVcalltype() {
        return this.vcalltype;
    }

    public void setVcalltype(int vcalltype) {
        this.vcalltype = vcalltype;
    }

    /**
     * Appends a prefix and then, in order, type, hostid and uid quoted with single quotes, and
     * isself. The last call receives the builder, vcalltype and a closing brace, and its result is
     * returned as the string.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", builder, this.type);
        RendaBexUtils.appendCharAndKey(builder, this.hostid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(builder, this.uid, '\'', "", "");
        RendaBexUtils.appendInt("", "", builder, this.isself);
        return e_2.n(builder, this.vcalltype, '}');
    }
}
