/*
 * Carries a hammer level and a room id, parsed from a command JSON string and written back as JSON
 * bytes with the shared common data. It has no Parcel constructor, and the same tag answers both
 * getMessageTag and getCMMessageTag. Sending and showing both return 1.0 for every level.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import androidx.work.impl.workers.a_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suppresses Android Lint's check for a missing Parcelable CREATOR field.
 */
@SuppressLint("ParcelCreator")
public class FirstDoubleMsgContent extends AbsBaseMsgContent {

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private static final String TAG = StringDecryptor.decrypt("", "");

    /**
     * Defaults to 1 so an instance built with the no-argument constructor, or from JSON without
     * this key, reports level 1.
     */
    private int myHammerLevel = 1;
    private String rid = "";

    public FirstDoubleMsgContent() {
    }

    public FirstDoubleMsgContent(String cmdJson) {
        try {
            StringDecryptor.decrypt("", "");

            JSONObject jsonObject = new JSONObject(cmdJson);

            // The default of 1 applies when the key is missing or not numeric; a present value
            // such as 0 is kept.
            myHammerLevel = jsonObject.optInt(StringDecryptor.decrypt("", ""), 1);
            // optString gives an empty string for a missing key, matching the field's initial
            // value.
            rid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            readCommonDataFromJson(jsonObject);

        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        byte[] data = null;

        JSONObject body = new JSONObject();

        try {
            body.put(StringDecryptor.decrypt("", ""), myHammerLevel);
            body.put(StringDecryptor.decrypt("", ""), rid);

            // Common data is added after the two own keys; a JSONException skips it.
            writeCommonDataToJson(body);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            // Stays null if the charset is unsupported.
            data = body.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    @Override
    public String getMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public int getMyHammerLevel() {
        return myHammerLevel;
    }

    public String getRid() {
        return rid;
    }

    @Override
    public double probabilityOfSend(int userLevel) {
        return 1.0;
    }

    @Override
    public double probabilityOfShow(int liveroomLevel) {
        return 1.0;
    }

    public void setMyHammerLevel(int myHammerLevel) {
        this.myHammerLevel = myHammerLevel;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendInt("", "", builder, myHammerLevel);
        // The builder, rid and two empty strings are passed to a_2.n, whose result is returned.
        return a_2.n(builder, rid, "", "");
    }
}
