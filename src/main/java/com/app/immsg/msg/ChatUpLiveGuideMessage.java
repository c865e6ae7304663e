/*
 * Holds one admin-marked guide text in a public field, defines no encoding of its own and returns
 * null as its CM tag.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import app.chat.style.AdminMessageMarker;
import com.app.immsg.msg.base.AbsBaseMsgContent;

@SuppressLint("ParcelCreator")
public class ChatUpLiveGuideMessage extends AbsBaseMsgContent implements AdminMessageMarker {

    public String content;

    public ChatUpLiveGuideMessage(String content) {
        this.content = content;
    }

    @Override
    public String getCMMessageTag() {
        return null;
    }
}
