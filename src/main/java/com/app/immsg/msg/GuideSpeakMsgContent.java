/*
 * Wraps the given host nickname in a SpannableString at construction, and getContent returns that
 * same object with no other text added.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.SpannableString;

import com.app.immsg.msg.base.AbsBaseMsgContent;

import app.chat.style.MessageContentListener;

@SuppressLint("ParcelCreator")
public class GuideSpeakMsgContent extends AbsBaseMsgContent implements
        MessageContentListener {

    private SpannableString text;

    public GuideSpeakMsgContent(String hostNickname) {
        buildText(hostNickname);
    }

    /**
     * 设置提示文字
     */
    private void buildText(String hostNickname) {
        // The nickname becomes the whole text, with no prefix or formatting; any spans must be
        // added to the returned object.
        text = new SpannableString(hostNickname);
    }

    @Override
    public String getCMMessageTag() {
        return null;
    }

    public SpannableString getContent() {
        return text;
    }

}
