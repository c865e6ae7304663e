/*
 * Holds three integer counters (giftDone, giverDone, delay). The constructor fills them from a
 * JSON string and then reads the base-class data, and encode turns a JSON object into bytes.
 * Parsing uses optInt with a fallback of 0, so a missing or non-numeric key leaves that counter at
 * 0. Both tag getters return the same constant, and the send and show probabilities are fixed at 1
 * whatever count is passed.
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
public class H2hInteractiveCheckMsgContent extends AbsBaseMsgContent {
    /**
     * Both getCMMessageTag and getMessageTag return this constant, so the two tags are always the
     * same value.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private static final String TAG = StringDecryptor.decrypt("", "");
    /**
     * All three counters start at 0 and stay 0 when their JSON key is absent.
     */
    private int giftDone =0;
    private int giverDone=0;
    private int delay=0;

    public H2hInteractiveCheckMsgContent(){}

    public H2hInteractiveCheckMsgContent(String jsonStr) {
        try {
            StringDecryptor.decrypt("", "");
            // A malformed string throws JSONException here, which skips every assignment below, so
            // all counters stay 0 and readCommonDataFromJson is never called.
            JSONObject jsonObj = new JSONObject(jsonStr);
            giftDone = jsonObj.optInt(StringDecryptor.decrypt("", ""),0);
            giverDone = jsonObj.optInt(StringDecryptor.decrypt("", ""),0);
            delay = jsonObj.optInt(StringDecryptor.decrypt("", ""),0);
            this.readCommonDataFromJson(jsonObj);

        } catch (JSONException e) {
            // The exception is swallowed and the object is still built, so a failed parse looks
            // the same as a message whose counters really are 0.
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }



    @Override
    public byte[] encode() {
        // msgJson is the object whose text becomes the returned bytes, and writeCommonDataToJson
        // fills it with the base-class data.
        JSONObject msgJson = new JSONObject();

        try {
            JSONObject j = new JSONObject();
            j.put(StringDecryptor.decrypt("", ""),giftDone);
            j.put(StringDecryptor.decrypt("", ""),giverDone);
            j.put(StringDecryptor.decrypt("", ""),delay);
            this.writeCommonDataToJson(msgJson);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // The charset name comes from StringDecryptor.decrypt. If that charset is unsupported,
            // the stack trace is printed and null is returned, so callers must handle a null
            // result.
            return msgJson.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    @Override
    public String getMessageTag() {
        return CM_MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int ct) {
        // Returns the highest probability, 1, for every value of ct.
        return 1;
    }

    @Override
    public double probabilityOfShow(int ct) {
        return 1;
    }

    public int getGiftDone() {
        return giftDone;
    }

    public void setGiftDone(int giftDone) {
        this.giftDone = giftDone;
    }

    public int getGiverDone() {
        return giverDone;
    }

    public void setGiverDone(int giverDone) {
        this.giverDone = giverDone;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    @Override
    public String toString() {
        // Passes the counters in field order, giftDone and giverDone to RendaBexUtils.appendField
        // and delay to a_2.l, whose result is returned.
        StringBuilder strb = new StringBuilder();
        strb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendField("", "", strb, giftDone);
        RendaBexUtils.appendField("", "", strb, giverDone);
        return a_2.l(strb, delay, "", "");
    }
}
