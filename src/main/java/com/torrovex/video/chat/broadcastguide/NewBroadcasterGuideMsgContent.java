/*
 * Carries an action string, a piece of displayable text and an optional user id as a message
 * payload, with three public string constants declared alongside.
 */
package com.torrovex.video.chat.broadcastguide;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

@SuppressLint("ParcelCreator")
public class NewBroadcasterGuideMsgContent extends AbsBaseMsgContent {
    public static final String SHRE_ACTION = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
    public static final String WATCH_ACTION = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
    public static final String FOLLOW_ACTION = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set only by the constructors and no setter exists, so it stays fixed once the object is
     * built.
     */
    private String action;
    private CharSequence content;
    /**
     * Stays null when the two-argument constructor is used.
     */
    private String uid;

    public NewBroadcasterGuideMsgContent(String action, CharSequence content) {
        this.action = action;
        this.content = content;
    }

    public String getAction() {
        return action;
    }

    public CharSequence getContent() {
        return content;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Content is the only field that can change after construction, so the same message object can
     * have its text replaced in place.
     */
    public void setContent(CharSequence content) {
        this.content = content;
    }

    public NewBroadcasterGuideMsgContent(String action, CharSequence content, String uid) {
        this.action = action;
        this.content = content;
        this.uid = uid;
    }
}
