/*
 * Parses a JSON string into three integers (delay, gift_cnt, giver_cnt), each falling back to 0,
 * then reads the base-class data. encode writes gift_cnt, giver_cnt and the base-class data into
 * one JSON object and returns its text as bytes. The accessors mix naming styles: getGiftCnt and
 * getGiverCnt pair with setGift_cnt and setGiver_cnt. Both tag methods return CM_MESSAGE_TAG, and
 * both probabilities are fixed at 1.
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
public class H2hInteractiveDoneMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private static final String TAG = StringDecryptor.decrypt("", "");
    private int delay =0;
    private int  gift_cnt=0;
    private int giver_cnt=0;

    public H2hInteractiveDoneMsgContent(){}

    public H2hInteractiveDoneMsgContent(String jsonStr) {
        try {
            StringDecryptor.decrypt("", "");
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Keys are read in the order delay, gift_cnt, giver_cnt, and a missing or non-numeric
            // value gives 0. For example, if only the second key is present with value 3, the
            // fields become 0, 3 and 0.
            delay = jsonObj.optInt(StringDecryptor.decrypt("", ""),0);
            gift_cnt = jsonObj.optInt(StringDecryptor.decrypt("", ""),0);
            giver_cnt = jsonObj.optInt(StringDecryptor.decrypt("", ""),0);
            // Called only after all three integers are set, so a parse error skips it.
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
            j.put(StringDecryptor.decrypt("", ""),delay);
            // putOpt does nothing when the name or value is null. The int here is boxed, so the
            // value itself is never null.
            msgJson.putOpt(StringDecryptor.decrypt("", ""),gift_cnt);
            msgJson.putOpt(StringDecryptor.decrypt("", ""),giver_cnt);
            // A JSONException from either putOpt above jumps to the catch and skips this call,
            // leaving the base-class data out of the bytes.
            this.writeCommonDataToJson(msgJson);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // Null comes back only when the charset name from StringDecryptor.decrypt is not
            // supported.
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
        return 1;
    }

    @Override
    public double probabilityOfShow(int ct) {
        return 1;
    }


    public int getGiftCnt() {
        return gift_cnt;
    }

    public void setGift_cnt(int gift_cnt) {
        this.gift_cnt = gift_cnt;
    }

    public int getGiverCnt() {
        return giver_cnt;
    }

    public void setGiver_cnt(int giver_cnt) {
        this.giver_cnt = giver_cnt;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    @Override
    public String toString() {
        StringBuilder strb = new StringBuilder();
        strb.append(StringDecryptor.decrypt("", ""));
        // delay and gift_cnt go to RendaBexUtils.appendField in that order, and giver_cnt goes
        // last to a_2.l, whose result is returned.
        RendaBexUtils.appendField("", "", strb, delay);
        RendaBexUtils.appendField("", "", strb, gift_cnt);
        return a_2.l(strb, giver_cnt, "", "");
    }
}
