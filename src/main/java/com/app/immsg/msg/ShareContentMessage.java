/*
 * Chat-room message holding an integer type and a text body, either read from incoming JSON or
 * built locally and sent. The one-string constructor fills both fields through parse. The
 * three-argument constructor sets normal priority and the master flag, and send then writes the
 * same two fields as JSON and passes the text to sendMsgToChatRoom.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

import app.chat.style.MessageContentListener;

@SuppressLint("ParcelCreator")
public class ShareContentMessage extends AbsBaseMsgContent implements MessageContentListener {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    public int msgType;
    public String msgContent;


    public ShareContentMessage(String cmData) {
        parse(cmData);
    }

    public ShareContentMessage(int msgType, String msgContent, boolean isMaster) {
        setPriority(PRIORITY_NORMAL);
        this.msgType = msgType;
        this.msgContent = msgContent;
        mIsMaster = isMaster;
    }

    public void parse(String cmData) {
        try {
            // Invalid JSON is caught and ignored, so msgType stays 0 and msgContent stays null; a
            // missing key gives 0 or an empty string from optInt and optString.
            JSONObject jsonObject = new JSONObject(cmData);
            msgType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            msgContent = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
        }
    }

    public void send() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt("", ""), msgType);
            jsonObject.put(StringDecryptor.decrypt("", ""), msgContent);
            // Any failure while building the JSON or sending is swallowed, so the caller gets no
            // signal that nothing went out.
            sendMsgToChatRoom(jsonObject.toString());
        } catch (Exception e) {
        }
    }


    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }
}
