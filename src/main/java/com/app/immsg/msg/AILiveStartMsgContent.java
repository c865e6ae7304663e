/*
 * Holds one integer, livebptype, parsed from JSON text and reported under CM_MESSAGE_TAG through
 * getCMMessageTag.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class AILiveStartMsgContent extends AbsBaseMsgContent {
    private int livebptype;

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");


    /**
     * Any exception is swallowed, and optInt gives 0 for an absent key, so livebptype stays 0 on
     * bad or incomplete input.
     */
    public AILiveStartMsgContent(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            livebptype = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {

        }
    }


    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }


    public int getLivebptype() {
        return livebptype;
    }

    public void setLivebptype(int livebptype) {
        this.livebptype = livebptype;
    }
}
