/*
 * Builds a fixed prompt to send a gift: the constructor loads one resource string and wraps it in
 * a SpannableString, and getContent returns that same object.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.SpannableString;

import app.chat.style.DisplayRuleHolder;
import com.app.common.resource.ResourceManager;
import com.app.immsg.R;
import com.app.immsg.msg.base.AbsBaseMsgContent;

@SuppressLint("ParcelCreator")
public class GuideSendGiftMsgContent extends AbsBaseMsgContent implements
        DisplayRuleHolder {

    private SpannableString text;

    public GuideSendGiftMsgContent() {
        // The text is resolved once here; getContent never reloads it.
        buildText();
    }

    /**
     * 设置提示文字
     */
    private void buildText() {
        String content = ResourceManager.getInstance().getString(R.string.new_user_guide_send_gift);
        text = new SpannableString(content);
    }

    @Override
    public String getCMMessageTag() {
        return null;
    }

    public SpannableString getContent() {
        return text;
    }

}
