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
