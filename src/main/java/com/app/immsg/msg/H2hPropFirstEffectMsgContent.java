/*
 * Carries four strings (rid, sId, sface, snickname) and an integer score, read from a flat JSON
 * string in the constructor. encode writes them as one nested object under a single key of the
 * outgoing JSON, next to the base-class data. Strings default to empty and score to 0, both at
 * declaration and when optString or optInt finds no key. Parse errors are swallowed, so the
 * defaults stay in place. Tags come from one constant, and both probabilities are 1.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import androidx.work.impl.workers.a_2;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class H2hPropFirstEffectMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    /**
     * Starting as empty strings means the getters return non-null values on a default-built
     * object, unless a setter is later given null.
     */
    private String rid = "";
    private String sId = "";
    private String sface = "";
    private String snickname = "";
    private int score = 0;

    public H2hPropFirstEffectMsgContent(){}

    public H2hPropFirstEffectMsgContent(String jsonStr) {
        try {
            StringDecryptor.decrypt("", "");
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optString returns an empty string for a missing key, so rid and the other strings
            // stay non-null after a successful parse.
            rid = jsonObj.optString(StringDecryptor.decrypt("", ""));
            sId = jsonObj.optString(StringDecryptor.decrypt("", ""));
            sface = jsonObj.optString(StringDecryptor.decrypt("", ""));
            snickname = jsonObj.optString(StringDecryptor.decrypt("", ""));
            // score falls back to 0 when its key is missing or not numeric.
            score = jsonObj.optInt(StringDecryptor.decrypt("", ""),0);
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
            j.put(StringDecryptor.decrypt("", ""),rid);
            j.put(StringDecryptor.decrypt("", ""),sId);
            j.put(StringDecryptor.decrypt("", ""),sface);
            j.put(StringDecryptor.decrypt("", ""),snickname);
            j.put(StringDecryptor.decrypt("", ""),score);
            // The five fields sit inside j, and j is stored in msgJson under one key. The output
            // is therefore nested one level, with the outer object holding j plus the base-class
            // data.
            msgJson.put(StringDecryptor.decrypt("", ""),j);
            // Runs after j is attached, so a JSONException from any put above skips the base-class
            // data entirely.
            this.writeCommonDataToJson(msgJson);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // Returns null when the charset name from StringDecryptor.decrypt is unsupported, so
            // callers must check the result.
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
        // Returns 1 for every ct, so the count never lowers the probability.
        return 1;
    }

    @Override
    public double probabilityOfShow(int ct) {
        return 1;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getSface() {
        return sface;
    }

    public void setSface(String sface) {
        this.sface = sface;
    }

    public String getSnickname() {
        return snickname;
    }

    public void setSnickname(String snickname) {
        this.snickname = snickname;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public String toString() {
        StringBuilder strb = new StringBuilder();
        strb.append(StringDecryptor.decrypt("", ""));
        // Each string field goes to a_2.A in declaration order, and score goes last to a_2.l,
        // whose result is the returned string.
        a_2.A(strb, rid, "", "");
        a_2.A(strb, sId, "", "");
        a_2.A(strb, sface, "", "");
        a_2.A(strb, snickname, "", "");
        return a_2.l(strb, score, "", "");
    }
}
