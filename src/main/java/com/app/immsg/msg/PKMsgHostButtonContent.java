/*
 * Holds no data: it implements MessageContentListener, returns a null message tag, and reports
 * zero for both the show and send probabilities at every magnitude.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import app.chat.style.MessageContentListener;

import com.app.immsg.msg.base.BaseContent;

@SuppressLint("ParcelCreator")
public class PKMsgHostButtonContent extends BaseContent implements MessageContentListener {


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
