/*
 * Holds a chat line made of a content string and an mSface value given to the constructor. It has
 * no encoded bytes and an empty tag, and it reports a probability of 1 for both sending and
 * showing under any rule.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

@SuppressLint("ParcelCreator")
public class H2hChatMsgContent extends AbsBaseMsgContent {

    /**
     * A static constant decrypted once when the class loads and shared by all instances.
     */
    public final static String MSG_H2H_TOOL_TAG_REPLACE = StringDecryptor.decrypt("", "");

    private String mContent;

    private String mSface;

    public H2hChatMsgContent(String content, String sface) {
        mContent = content;
        mSface = sface;
    }

    /**
     * 序列化
     */
    @Override
    public byte[] encode() {
        // Gives no bytes, so this content has no encoded form.
        return null;
    }

    @Override
    public String getCMMessageTag() {
        // An empty string, not the null the guide messages use.
        return "";
    }

    public String getmContent() {
        return mContent;
    }

    public String getmSface() {
        return mSface;
    }

    @Override
    public double probabilityOfSend(int rule) {
        // The rule argument is ignored; the result is 1 for any rule, and probabilityOfShow below
        // does the same.
        return 1;
    }

    @Override
    public double probabilityOfShow(int rule) {
        return 1;
    }
}
