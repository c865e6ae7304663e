package com.app.letter.message.rong;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.immsgmodel.BaseContent;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(flag = MessageTag.ISPERSISTED | MessageTag.ISCOUNTED, value = "app:lettermsgcontent")
public class LetterTxtMsgContent extends BaseContent {
    public static final Parcelable.Creator<LetterTxtMsgContent> CREATOR = new Parcelable.Creator<LetterTxtMsgContent>() {
        @Override
        public LetterTxtMsgContent createFromParcel(Parcel source) {
            return new LetterTxtMsgContent(source);
        }

        @Override
        public LetterTxtMsgContent[] newArray(int size) {
            return new LetterTxtMsgContent[size];
        }
    };
    public LetterMsg letterMsg;

    public LetterTxtMsgContent() {
        letterMsg = new LetterMsg();
    }

    public LetterTxtMsgContent(String sid, String sid2, String msgContent, int type, String sendTime, String timeZone, String nickName, int level,
                               String country, String avatar, int isWebChat, int gender, String uid, int verified, int noread) {

        letterMsg = new LetterMsg();
        this.letterMsg.sid = sid;
        this.letterMsg.sid2 = sid2;

        this.letterMsg.content = msgContent;
        this.letterMsg.msgType = type;
        this.letterMsg.sendTime = sendTime;
        this.letterMsg.timeZone = timeZone;

        this.letterMsg.nickname = nickName;
        this.letterMsg.senderLevel = level;
        this.letterMsg.country = country;
        this.letterMsg.senderAvatar = avatar;
        this.letterMsg.isWebChat = isWebChat;
        this.letterMsg.gender = gender;

        this.letterMsg.uid = uid;
        this.letterMsg.verified = verified;
        this.letterMsg.noread = noread;
    }

    public JSONObject buildJson() {
        JSONObject jsonData = null;
        try {
            String objdata = MessageJsonCodec.buildBaseMsgJson(letterMsg);
            jsonData = new JSONObject(objdata);

        } catch (JSONException e) {
            byte[] message = {};
            byte[] key = {-20, 27};
            // XOR the bytes with the repeating key
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                message[i] ^= key[k];
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }
        return jsonData;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonData = buildJson();
        if (jsonData != null) {
            try {
                String data = jsonData.toString();
                byte[] charsetName = {};
                byte[] key = {31, -67};
                for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    charsetName[i] ^= key[k];
                }
                return data.getBytes(new String(charsetName, StandardCharsets.UTF_8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        letterMsg.writeToParcel(dest, flags);
    }

    public LetterTxtMsgContent(Parcel in) {
        letterMsg = new LetterMsg();
        letterMsg = new LetterMsg(in);
    }

    public void setLetterMsg(LetterMsg letterMsg) {
        this.letterMsg = letterMsg;
    }

    public LetterTxtMsgContent(byte[] data) {
        super(data);
        letterMsg = new LetterMsg();
        try {
            byte[] charsetName = {};
            byte[] key = {-2, -102};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
            }
            Object objdata = MessageJsonCodec.parseBaseMsg(new String(data, new String(charsetName, StandardCharsets.UTF_8)));
            letterMsg = (LetterMsg) objdata;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public double probabilityOfShow(int messageFlag) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int messageFlag) {
        return 1;
    }
}
