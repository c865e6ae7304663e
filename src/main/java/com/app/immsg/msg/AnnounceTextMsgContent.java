/*
 * Holds a CharSequence announcement for display only, with no message tag and zero show and send
 * probabilities.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;

@SuppressLint({"ParcelCreator"})
public class AnnounceTextMsgContent extends AbsBaseMsgContent {

    public AnnounceTextMsgContent(CharSequence text) {
        this.text = text;
    }

    // Being a CharSequence, this can hold styled text with spans as well as a plain String.
    private CharSequence text;

    public CharSequence getText() {
        return text;
    }

    @Override
    public String getCMMessageTag() {
        return null;
    }

    @Override
    public double probabilityOfSend(int style) {
        return 0;
    }

    @Override
    public double probabilityOfShow(int style) {
        return 0;
    }
}
