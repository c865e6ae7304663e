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

    public LetterTxtMsgContent(String senderId, String receiverId, String content, int contentType, String senderName, String extra, String avatarUrl, int senderLevel, String msgId, String sendTime, int gender, int status, String extraData, int sourceType, int flag) {
        this.letterMsg = new LetterMsg();
        this.letterMsg.senderId = senderId;
        this.letterMsg.receiverId = receiverId;
        this.letterMsg.content = content;
        this.letterMsg.contentType = contentType;
        this.letterMsg.senderName = senderName;

        this.letterMsg.extra = extra;
        this.letterMsg.avatarUrl = avatarUrl;
        this.letterMsg.senderLevel = senderLevel;
        this.letterMsg.msgId = msgId;
        this.letterMsg.sendTime = sendTime;
        this.letterMsg.gender = gender;
        this.letterMsg.status = status;
        this.letterMsg.extraData = extraData;
        this.letterMsg.sourceType = sourceType;
        this.letterMsg.flag = flag;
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
