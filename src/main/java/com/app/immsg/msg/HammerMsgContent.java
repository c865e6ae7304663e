/*
 * Carries a hammer level and an rid as an IM message body, built empty or from a JSON string. The
 * string constructor reads the two type fields first and then the fields shared by all message
 * types through readCommonDataFromJson. encode writes the shared data with writeCommonDataToJson
 * and returns the JSON text as bytes in the charset named by a decrypted string. The countdown
 * flag and remove time are reached only through their getters and setters; neither JSON path reads
 * or writes them.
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

@SuppressLint("ParcelCreator")
public class HammerMsgContent extends AbsBaseMsgContent {

    /**
     * Starts at 1, the same fallback the JSON constructor uses when the level key is absent or not
     * a number.
     */
    private int myHammerLevel = 1;
    private String rid = "";
    /**
     * Neither this flag nor removeTime is touched by the JSON constructor or encode, so they hold
     * only what the setters put on this instance.
     */
    private boolean isOnlyNeedCountDownUi = false;
    private long removeTime = 0;
    private static final String TAG = StringDecryptor.decrypt("", "");
    public static final String CM_MESSAGE_TAG =StringDecryptor.decrypt("", "");

    public HammerMsgContent() {

    }

    /**
     * On a JSONException the exception is not rethrown, so the caller gets an object whose fields
     * keep their initial values instead of an error.
     */
    public HammerMsgContent(String data) {
        try {
            StringDecryptor.decrypt("", "");
            JSONObject jsonObject = new JSONObject(data);
            myHammerLevel = jsonObject.optInt(StringDecryptor.decrypt("", ""),1);
            // optString without a fallback gives an empty string when the key is missing, which
            // matches the field's initial value.
            rid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            // Shared fields are read after the type fields and are skipped when the JSON text
            // cannot be parsed.
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

    }

    /**
     * Both probabilities are fixed at 1 whatever type is passed.
     */
    @Override
    public double probabilityOfShow(int type) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int type) {
        return 1;
    }

    @Override
    public byte[] encode() {
        // Stays null when the charset is unsupported, and that null is what encode returns.
        byte[] bytes = null;
        JSONObject objMessage = new JSONObject();
        try {
            JSONObject objInfo = new JSONObject();
            objInfo.put(StringDecryptor.decrypt("", ""), myHammerLevel);
            objInfo.put(StringDecryptor.decrypt("", ""), rid);
            // Shared fields go straight onto the outer object whose text becomes the payload.
            writeCommonDataToJson(objMessage);

        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            bytes = objMessage.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return bytes;
    }


    /**
     * getMessageTag and getCMMessageTag return the same constant, so either lookup matches this
     * type.
     */
    @Override
    public String getMessageTag() {
        return CM_MESSAGE_TAG;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public int getMyHammerLevel() {
        return myHammerLevel;
    }

    public void setMyHammerLevel(int myHammerLevel) {
        this.myHammerLevel = myHammerLevel;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public boolean isOnlyNeedCountDownUi() {
        return isOnlyNeedCountDownUi;
    }

    public void setOnlyNeedCountDownUi(boolean onlyNeedCountDownUi) {
        isOnlyNeedCountDownUi = onlyNeedCountDownUi;
    }

    public long getRemoveTime() {
        return removeTime;
    }

    public void setRemoveTime(long removeTime) {
        this.removeTime = removeTime;
    }

    @Override
    public String toString() {
        // Starts with a decrypted prefix and appends the level; the returned string comes from the
        // helper call that takes the builder and rid.
        StringBuilder str = new StringBuilder();
        str.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendIntField("", "", str, myHammerLevel);
        return a_2.n(str, rid, "", "");
    }
}
