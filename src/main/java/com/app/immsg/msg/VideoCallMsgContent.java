/*
 * Holds an s-prefixed group (sid, sName, sFace, sSex), an r-prefixed group (rid, rName, rFace,
 * rSex), plus vid, msgType and content, and converts them to and from UTF-8 JSON bytes. The byte
 * constructor and encode map the same eleven fields through the accessor methods, while msgType
 * drives the two classification checks. It does not call the BaseContent common-data helpers, and
 * its send and show probabilities drop to 0 whenever the given ability is positive.
 */
package com.app.immsg.msg;

import android.support.v4.media.a_2;

import androidx.annotation.NonNull;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class VideoCallMsgContent extends BaseContent {

    public static final String MESSAGE_TAG =
            StringDecryptor.decrypt("", "");

    /**
     * Fields start null; any not set by decoding or a setter is left out of encode's output, since
     * JSONObject.put with a null value removes the key.
     */
    private String sFace;
    private String sName;
    private String sSex;
    private String sid;
    private String rFace;
    private String rName;
    private String rSex;
    private String rid;
    private String msgType;
    private String content;
    private String vid;


    public VideoCallMsgContent() {

    }

    /**
     * Fields are set one by one inside a single try, so a failure partway keeps the fields already
     * set and leaves the rest null; any exception, including a null data array or malformed JSON,
     * is swallowed.
     */
    public VideoCallMsgContent(byte[] data) {

        try {
            // The charset is fixed to UTF-8, matching encode, so the round trip needs no charset
            // lookup.
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObject = new JSONObject(jsonStr);
            setVid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setSid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setRid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setMsgType(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setContent(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setsFace(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setsName(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setsSex(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setrFace(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setrName(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setrSex(jsonObject.optString(StringDecryptor.decrypt("", "")));

        } catch (Exception ignored) {
        }
    }

    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Key order here differs from decoding (rid before sid), but JSON object members are
            // unordered, so the round trip is unaffected.
            jsonObject.put(StringDecryptor.decrypt("", ""), getVid());
            jsonObject.put(StringDecryptor.decrypt("", ""), getRid());
            jsonObject.put(StringDecryptor.decrypt("", ""), getSid());
            jsonObject.put(StringDecryptor.decrypt("", ""), getMsgType());
            jsonObject.put(StringDecryptor.decrypt("", ""), getContent());
            jsonObject.put(StringDecryptor.decrypt("", ""), getsFace());
            jsonObject.put(StringDecryptor.decrypt("", ""), getsName());
            jsonObject.put(StringDecryptor.decrypt("", ""), getsSex());
            jsonObject.put(StringDecryptor.decrypt("", ""), getrFace());
            jsonObject.put(StringDecryptor.decrypt("", ""), getrName());
            jsonObject.put(StringDecryptor.decrypt("", ""), getrSex());
            return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure yields null rather than a partial byte array.
            return null;
        }
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int i) {
        // Returns 0 for any positive ability and 1 otherwise: i = 3 gives 0, while i = 0 or i = -1
        // gives 1.
        if (i > 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public double probabilityOfShow(int i) {
        // Same rule as sending: a positive showAbility suppresses display entirely.
        if (i > 0) {
            return 0;
        }
        return 1;
    }

    public String getsFace() {
        return sFace;
    }

    public void setsFace(String sFace) {
        this.sFace = sFace;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsSex() {
        return sSex;
    }

    public void setsSex(String sSex) {
        this.sSex = sSex;
    }

    public String getrFace() {
        return rFace;
    }

    public void setrFace(String rFace) {
        this.rFace = rFace;
    }

    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public String getrSex() {
        return rSex;
    }

    public void setrSex(String rSex) {
        this.rSex = rSex;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }


    public boolean isFreeGiftMsg() {
        // Compares from the constant side, so a null msgType yields false instead of throwing.
        return StringDecryptor.decrypt("", "").equals(getMsgType());
    }

    public boolean isSpornoGraphyMsg() {
        // Same null-tolerant comparison as isFreeGiftMsg, against its own constant.
        return StringDecryptor.decrypt("", "").equals(getMsgType());
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds the text in field order: vid, the s-prefixed fields, rid, rName, rFace, rSex,
        // then msgType; content is handed to the final call together with the closing quote and
        // brace.
        sb.append(StringDecryptor.decrypt("", ""));

        RendaBexUtils.appendCharAndKey(sb, vid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, sid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, sFace, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, sName, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, sSex, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, rid, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, rName, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, rFace, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, rSex, '\'', "", "");
        RendaBexUtils.appendCharAndKey(sb, msgType, '\'', "", "");
        return a_2.q(sb, content, "'}");
    }
}
