/*
 * Holds two integer counts, giftCnt and giverCnt. The constructor parses them from a JSON string
 * and encode turns a JSON object into bytes. A key missing from the JSON yields 0 through optInt,
 * and a parse error leaves both counts at 0 with the exception discarded. Base-class data goes
 * through readCommonDataFromJson and writeCommonDataToJson. Both tag getters share one constant,
 * and both probability methods return 1 for every ct.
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
public class H2hInteractiveDoingMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private static final String TAG = StringDecryptor.decrypt("", "");
    private int giftCnt =0;
    private int giverCnt=0;


    public H2hInteractiveDoingMsgContent(){}

    public H2hInteractiveDoingMsgContent(String jsonStr) {
        try {
            StringDecryptor.decrypt("", "");
            // If this parse throws, neither count is assigned and the base-class read below is
            // skipped.
            JSONObject jsonObj = new JSONObject(jsonStr);
            giftCnt = jsonObj.optInt(StringDecryptor.decrypt("", ""),0);
            giverCnt = jsonObj.optInt(StringDecryptor.decrypt("", ""),0);

            // Runs only after both counts are set, so it is reached only when the string parsed as
            // JSON.
            this.readCommonDataFromJson(jsonObj);

        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }



    @Override
    public byte[] encode() {
        JSONObject msgJson = new JSONObject();

        try {
            JSONObject j = new JSONObject();
            j.put(StringDecryptor.decrypt("", ""),giftCnt);
            j.put(StringDecryptor.decrypt("", ""),giverCnt);
            this.writeCommonDataToJson(msgJson);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // Returns null instead of throwing when the charset name from StringDecryptor.decrypt
            // is not supported.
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
        // Fixed at 1, so ct has no effect on the result.
        return 1;
    }

    @Override
    public double probabilityOfShow(int ct) {
        return 1;
    }

    public int getGiftCnt() {
        return giftCnt;
    }

    public void setGiftCnt(int giftCnt) {
        this.giftCnt = giftCnt;
    }

    public int getGiverCnt() {
        return giverCnt;
    }

    public void setGiverCnt(int giverCnt) {
        this.giverCnt = giverCnt;
    }

    @Override
    public String toString() {
        StringBuilder strb = new StringBuilder();
        strb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendField("", "", strb, giftCnt);
        // giverCnt is passed last to a_2.l, and its return value is the string returned.
        return a_2.l(strb, giverCnt, "", "");
    }
}
