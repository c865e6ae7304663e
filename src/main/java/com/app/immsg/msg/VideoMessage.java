/*
 * Wraps another MessageContent in msg as a plain holder; neither encode nor parcelling carries any
 * of it.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import io.rong.imlib.model.MessageContent;

public class VideoMessage extends MessageContent {

    public static final String MESSAGE_TAG = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    private MessageContent msg;

    public VideoMessage() {

    }

    public VideoMessage(Parcel in) {

    }

    public MessageContent getMsg() {
        return msg;
    }

    public void setMsg(MessageContent msg) {
        this.msg = msg;
    }


    @Override
    public byte[] encode() {
        // Returns a one-byte array holding zero, so the wrapped msg never travels in encoded form.
        return new byte[1];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing is parcelled: VideoMessage(Parcel) reads nothing back.
    }


}
