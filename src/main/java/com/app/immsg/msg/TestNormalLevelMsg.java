/*
 * Builds a message holding a name and a sex. The first constructor sets the inherited mIsMaster
 * flag and high priority. The second fills the name and sex by parsing a JSON string. testSend
 * serializes both fields and passes the JSON text to sendMsgToChatRoom.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class TestNormalLevelMsg extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG
            = StringDecryptor.decrypt("", "");

    String mName;
    String mSex;

    /**
     * isVip is stored in the inherited mIsMaster field, and the message is given PRIORITY_HIGH.
     * The String constructor sets neither of these.
     */
    public TestNormalLevelMsg(String name, String sex, boolean isVip) {
        mName = name;
        mSex = sex;
        mIsMaster = isVip;

        setPriority(PRIORITY_HIGH);
    }

    public TestNormalLevelMsg(String encodeStr) {
        parse(encodeStr);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }


    /**
     * Every exception is swallowed. If the JSON is invalid, a second call leaves the earlier name
     * and sex unchanged.
     */
    public void parse(String encodeStr) {
        try {
            JSONObject json = new JSONObject(encodeStr);
            mName = json.optString(StringDecryptor.decrypt
                    ("", ""));
            mSex = json.optString(StringDecryptor.decrypt
                    ("", ""));

            StringDecryptor.decrypt
                    ("", "");
            StringDecryptor.decrypt
                    ("", "");
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the JSON fresh on each call from the current mName and mSex. Any failure to build or
     * send is dropped without a trace.
     */
    public void testSend() {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt("", ""), mName);
            json.put(StringDecryptor.decrypt("", ""), mSex);
            sendMsgToChatRoom(json.toString());

        } catch (Exception e) {
        }
    }
}
