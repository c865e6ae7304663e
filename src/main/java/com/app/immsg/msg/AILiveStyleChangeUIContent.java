/*
 * Parses JSON text into a keyword and user details (uid, head, name) and reports them under
 * CM_MESSAGE_TAG. It has no encode path, and the setters let the fields be filled after
 * construction.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class AILiveStyleChangeUIContent extends AbsBaseMsgContent {
    private String keyWord;
    private String uid;
    private String head;
    private String name;

    /**
     * Returned by getCMMessageTag.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public AILiveStyleChangeUIContent() {
    }

    /**
     * head and name come from a nested object, but uid is read from the top-level object. All
     * three are set only when the nested object exists, so without it they stay null while keyWord
     * is still set. Exceptions are swallowed.
     */
    public AILiveStyleChangeUIContent(String jsonStr) {
        try {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            JSONObject jsonObject = new JSONObject(jsonStr);
            keyWord = jsonObject.optString(StringDecryptor.decrypt("", ""));
            JSONObject userObject = jsonObject.optJSONObject(StringDecryptor.decrypt("", ""));
            if (userObject != null) {
                head = userObject.optString(StringDecryptor.decrypt("", ""));
                name = userObject.optString(StringDecryptor.decrypt("", ""));
                uid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            }
        } catch (Exception e) {

        }

    }


    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
