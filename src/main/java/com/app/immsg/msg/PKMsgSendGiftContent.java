/*
 * Carries one public hostname string, set by the constructor and writable directly afterwards;
 * implements AdminMessageMarker, gives a null message tag, and returns zero for both probabilities
 * whatever the magnitude.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import app.chat.style.AdminMessageMarker;

import com.app.immsg.msg.base.BaseContent;

@SuppressLint("ParcelCreator")
public class PKMsgSendGiftContent extends BaseContent implements AdminMessageMarker {
    public String hostname;

    public PKMsgSendGiftContent(String hostname) {
        this.hostname = hostname;
    }

    @Override
    public String getMessageTag() {
        return null;
    }

    @Override
    public double probabilityOfShow(int magnitude) {
        return 0;
    }

    @Override
    public double probabilityOfSend(int magnitude) {
        return 0;
    }
}
