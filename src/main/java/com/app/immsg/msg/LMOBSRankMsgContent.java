/*
 * Represents a rank message that exposes only its fixed CM_MESSAGE_TAG. The constructor hands the
 * content string to parse, which stores no fields, so the instance carries no payload data.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

@SuppressLint("ParcelCreator")
public class LMOBSRankMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public LMOBSRankMsgContent(String chatContentStr) {
        parse(chatContentStr);
    }

    public void parse(String chatContentStr) {
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }
}
