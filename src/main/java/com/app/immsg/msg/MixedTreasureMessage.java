/*
 * Wraps a MessageStyle parsed from a raw string. An empty or null string skips parsing and leaves
 * mData null, so getData returns null and toString falls back to a fixed text instead of
 * dereferencing mData.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.immsg.bean.MessageStyle;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

@SuppressLint("ParcelCreator")
public class MixedTreasureMessage extends AbsBaseMsgContent {
    public static final String TAG = StringDecryptor.decrypt("", "");
    public final static String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private MessageStyle mData;

    public MixedTreasureMessage(String data) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches
        // MessageStyle.parse.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        mData = MessageStyle.parse(data);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public MessageStyle getData() {
        return mData;
    }

    @Override
    public String toString() {
        // Avoids calling toString on a null mData.
        if (mData == null) {
            return StringDecryptor.decrypt("", "");
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(mData.toString());
        sb.append(StringDecryptor.decrypt("", ""));
        return sb.toString();
    }

}
