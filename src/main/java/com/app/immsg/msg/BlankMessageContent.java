/*
 * A content type with no fields and a fixed tag, always sent and shown, since both probabilities
 * return 1 whatever the total.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

public class BlankMessageContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("","");



    /**
     * Nothing is read from the Parcel because the message holds no data.
     */
    public BlankMessageContent(Parcel in) {

    }

    public BlankMessageContent() {
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int total) {
        return 1.0d;
    }

    @Override
    public double probabilityOfShow(int total) {
        return 1.0d;
    }

}
