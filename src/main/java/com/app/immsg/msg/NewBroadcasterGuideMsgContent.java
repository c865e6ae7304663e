/*
 * Holds a guide message built in code from an action string, content and an optional uid. It has
 * no parsing or encoding, and getCMMessageTag returns null for it.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import app.chat.style.AdminMessageMarker;

@SuppressLint("ParcelCreator")
public class NewBroadcasterGuideMsgContent extends AbsBaseMsgContent implements AdminMessageMarker {

    /**
     * These constants are possible action values, but the constructors accept any string, so
     * nothing requires one of them.
     */
    public static final String SHRE_ACTION = StringDecryptor.decrypt("", "");

    public static final String WATCH_ACTION = StringDecryptor.decrypt("", "");

    public static final String FOLLOW_ACTION = StringDecryptor.decrypt("", "");

    private String action;

    private String uid;

    private CharSequence content;

    public NewBroadcasterGuideMsgContent(String action, CharSequence content, String uid) {
        this.action = action;
        this.content = content;
        this.uid = uid;
    }

    /**
     * Leaves uid null, so getUid returns null for objects built with this constructor.
     */
    public NewBroadcasterGuideMsgContent(String action, CharSequence content) {
        this.action = action;
        this.content = content;
    }

    public String getAction() {
        return action;
    }

    @Override
    public String getCMMessageTag() {
        return null;
    }

    public CharSequence getContent() {
        return content;
    }

    public String getUid() {
        return uid;
    }

    /**
     * The content is the only field that can change after construction.
     */
    public void setContent(CharSequence content) {
        this.content = content;
    }
}
