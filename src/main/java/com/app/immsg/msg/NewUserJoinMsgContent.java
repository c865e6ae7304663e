/*
 * Holds a fixed text notice that a new user joined, set at construction and returned by
 * getContent; getCMMessageTag returns null.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;

/**
 * 新人进入直播间通知
 */
@SuppressLint("ParcelCreator")
public class NewUserJoinMsgContent extends AbsBaseMsgContent {

    private String text;

    public NewUserJoinMsgContent(String text) {
        this.text = text;
    }

    public String getContent() {
        return text;
    }

    @Override
    public String getCMMessageTag() {
        return null;
    }
}
