/*
 * Wraps a CM payload string without parsing it. The constructor stores the text unchanged in
 * content, and getCMMessageTag returns CM_MESSAGE_TAG.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

@SuppressLint("ParcelCreator")
public class CommonH5TemplateMsgContent extends AbsBaseMsgContent {

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    public String content;

    public CommonH5TemplateMsgContent(String cmContent) {
        parse(cmContent);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public void parse(String cmContent) {
        content = cmContent;
    }
}
