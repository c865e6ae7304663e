/*
 * Another NormalEggActivityMessage subtype: its string constructor passes the content to the
 * parent unchanged, and its single override returns the tag held in this class's constant.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.live.StringDecryptor;

@SuppressLint("ParcelCreator")
public class EggLuckyRewardMessage extends NormalEggActivityMessage {

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public EggLuckyRewardMessage() {
    }

    public EggLuckyRewardMessage(String content) {
        super(content);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }
}
