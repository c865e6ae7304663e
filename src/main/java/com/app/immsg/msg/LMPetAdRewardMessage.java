/*
 * Holds a pet ad reward notice parsed from one flat JSON object: a honey count and a user id.
 * Parsing happens directly in the constructor and every exception is swallowed silently.
 * Unparseable input therefore yields honeyNum 0 and a null uid, while valid JSON without the uid
 * key yields an empty string.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import androidx.core.content.e_2;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class LMPetAdRewardMessage extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private int honeyNum;
    private String uid; //用户id

    public LMPetAdRewardMessage(String chatContentStr) {
        try {
            JSONObject jsonObject = new JSONObject(chatContentStr);
            this.honeyNum = jsonObject.optInt(StringDecryptor.decrypt("", ""));

            this.uid = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception ignored) {
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public int getHoneyNum() {
        return honeyNum;
    }

    public void setHoneyNum(int num) {
        this.honeyNum = num;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // The buffer is filled in a fixed order: a prefix first, then uid through RendaBexUtils,
        // then honeyNum in the final call whose result is returned.
        StringBuilder buffer = new StringBuilder();
        buffer.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendCharAndKey(buffer, uid, '\'', "", "");
        return e_2.n(buffer, honeyNum, '}');
    }
}
