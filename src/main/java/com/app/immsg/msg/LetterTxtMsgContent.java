package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class LetterTxtMsgContent  extends BaseContent{

    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(
            StringDecryptor.decrypt("",
                    ""),
            StringDecryptor.decrypt("", ""));

    public LetterMsg letterMsg;

    public LetterTxtMsgContent() {
        letterMsg = new LetterMsg();
    }

    public LetterTxtMsgContent(Parcel parcel) {
        letterMsg = new LetterMsg();

        letterMsg = new LetterMsg(parcel);
    }

    /**
     * A text letter put together on this device (the test letters of PushSettingPersonal). The arguments are read by
     * what the callers pass: the sender and receiver ids, the send time (the current time as text), the message type
     * (1, text), the text (PushSettingPersonal$30 passes its counter here), the extra, the sender's name and level
     * (PushSettingPersonal$30: fakeName, fakeLevel), the gender as text (sexText, which the conversation list parses),
     * the avatar, the gender, the status code (50008 for a followed user, 50009 for another, as
     * UserInfo.fromAccountInfo sets it), the tag, the sender's role and verified flag (the
     * note letters' twin constructors name these three tag, role and isVerified).
     */
    public LetterTxtMsgContent(String senderId, String receiverId, String sendTime, int msgType, String content, String extra,
                               String senderName, int senderLevel, String sexText, String senderAvatar, int gender,
                               int statusCode, String tag, int role, int verified) {
        this.letterMsg = new LetterMsg();
        this.letterMsg.senderId = senderId;
        this.letterMsg.receiverId = receiverId;
        this.letterMsg.sendTime = sendTime;
        this.letterMsg.msgType = msgType;
        this.letterMsg.content = content;
        this.letterMsg.extra = extra;
        this.letterMsg.senderName = senderName;
        this.letterMsg.senderLevel = senderLevel;
        this.letterMsg.sexText = sexText;
        this.letterMsg.senderAvatar = senderAvatar;
        this.letterMsg.gender = gender;
        this.letterMsg.statusCode = statusCode;
        this.letterMsg.tag = tag;
        this.letterMsg.role = role;
        this.letterMsg.verified = verified;
    }

    public LetterTxtMsgContent(byte[] data) {
        super(data);

        this.letterMsg = new LetterMsg();

        String result = null;
        try {
            result = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            this.letterMsg = (LetterMsg) MessageJsonCodec.parseBaseMsg(result);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public JSONObject buildJson() {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(MessageJsonCodec.buildBaseMsgJson(letterMsg));
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }

        return jsonObj;
    }

    @Override
    public byte[] encode() {
        byte[] data = null;

        JSONObject jsonObj = buildJson();
        if (null != jsonObj) {
            try {
                data = jsonObj.toString().getBytes(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return data;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfShow(int events) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int events) {
        return 1;
    }

    public void setLetterMsg(LetterMsg letterMsg) {
        this.letterMsg = letterMsg;
    }
}
