/*
 * Records an avatar reset for a user. parse reads vid, the new face, uid and oldFace from one flat
 * JSON object, and the constructor runs it once. Every field is read with optString, so a valid
 * payload leaves no field null, and missing keys become empty strings.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class LMUserFaceResetMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String vid;
    private String face;//用户头像
    private String uid;//用户id
    private String oldFace;

    public String getVid() {
        return vid;
    }

    public String getFace() {
        return face;
    }

    public String getUid() {
        return uid;
    }

    public String getOldFace() {
        return oldFace;
    }


    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setOldFace(String oldFace) {
        this.oldFace = oldFace;
    }


    public LMUserFaceResetMsgContent(String chatContentStr) {
        parse(chatContentStr);
    }

    /**
     * Calling parse again overwrites all four fields when the input is valid JSON. Invalid input
     * prints the error and keeps the old values.
     */
    public void parse(String chatContentStr) {
        try {
            JSONObject result = new JSONObject(chatContentStr);

            this.vid = result.optString(StringDecryptor.decrypt("", ""));
            this.face = result.optString(StringDecryptor.decrypt("", ""));
            this.uid = result.optString(StringDecryptor.decrypt("", ""));
            this.oldFace = result.optString(StringDecryptor.decrypt("", ""));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }
}
