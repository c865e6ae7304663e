/*
 * Carries a chat message with six string fields between JSON text, raw bytes and a Parcel. The
 * String and byte[] constructors parse JSON whose keys come from StringDecryptor.decrypt, and
 * encode writes the same six keys back. The Parcel constructor reads the fields by position, then
 * passes the rest of the parcel to readCommonDataFromParcel. getMessageTag returns the class
 * constant, and the two probability methods turn the offline message count into an all-or-nothing
 * value.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class AIChatMsgContent extends BaseContent {
    private String sName; // 发送者名字
    private String sUid; // 发送Id
    private String rUid; // 接收id

    private String content; // 内容
    private String playContent;

    private String questionContent; // 用户问题

    /**
     * Returned by getMessageTag and computed once when the class loads.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public AIChatMsgContent() {
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getsUid() {
        return sUid;
    }

    public void setsUid(String sUid) {
        this.sUid = sUid;
    }

    public String getrUid() {
        return rUid;
    }

    public void setrUid(String rUid) {
        this.rUid = rUid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPlayContent() {
        return playContent;
    }

    public void setPlayContent(String playContent) {
        this.playContent = playContent;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    /**
     * Most fields use optString, so a missing key gives an empty string. questionContent uses
     * getString, which throws JSONException when its key is missing; the catch then leaves
     * questionContent null while the five fields before it are already set. Malformed JSON fails
     * at the JSONObject constructor and leaves every field null.
     */
    public AIChatMsgContent(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setsName(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setsUid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setrUid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setContent(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setPlayContent(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setQuestionContent(jsonObject.getString(StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * Reads the fields in a fixed order, sName through questionContent, and only then the common
     * data, so whatever wrote the parcel must have used the same order.
     */
    public AIChatMsgContent(Parcel in) {
        setsName(ParcelUtils.readFromParcel(in));
        setsUid(ParcelUtils.readFromParcel(in));
        setrUid(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        setPlayContent(ParcelUtils.readFromParcel(in));
        setQuestionContent(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * Decodes the bytes with the charset named by StringDecryptor.decrypt, then reads every key
     * with optString, so absent keys become empty strings. Any failure, including an unknown
     * charset name, is printed, and fields not yet reached stay null.
     */
    public AIChatMsgContent(byte[] data) {
        try {
            String jsonStr = new String(data, StringDecryptor.decrypt("", ""));
            JSONObject jsonObject = new JSONObject(jsonStr);
            setsName(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setsUid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setrUid(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setContent(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setPlayContent(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setQuestionContent(jsonObject.optString(StringDecryptor.decrypt("", "")));
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * JSONObject.put with a null value removes that key, so a null field is left out of the output
     * and reads back as an empty string through the byte[] constructor. Returns null when building
     * the JSON or the charset lookup fails.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt("", ""), getsName());
            jsonObject.put(StringDecryptor.decrypt("", ""), getsUid());
            jsonObject.put(StringDecryptor.decrypt("", ""), getrUid());
            jsonObject.put(StringDecryptor.decrypt("", ""), getContent());
            jsonObject.put(StringDecryptor.decrypt("", ""), getPlayContent());
            jsonObject.put(StringDecryptor.decrypt("", ""), getQuestionContent());
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Example: 3 offline messages give 0, while 0 or any negative count gives 1.
     */
    @Override
    public double probabilityOfShow(int offlineMsgCnt) {
        return offlineMsgCnt > 0 ? 0 : 1;
    }

    /**
     * Same rule as probabilityOfShow: any positive offline count gives 0, otherwise 1.
     */
    @Override
    public double probabilityOfSend(int offlineMsgCnt) {
        return offlineMsgCnt > 0 ? 0 : 1;
    }

}
