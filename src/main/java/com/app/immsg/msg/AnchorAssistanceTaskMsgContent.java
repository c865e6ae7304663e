/*
 * Holds an admin-marked chat message with an uplive flag, a text body and an optional click
 * callback. It is built empty and filled through setters, or restored from a Parcel. It has no
 * message tag and zero show and send probabilities.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;

import app.chat.style.AdminMessageMarker;

public class AnchorAssistanceTaskMsgContent extends BaseContent implements AdminMessageMarker {

    private boolean isUplive;
    private String content;
    /**
     * Kept only in memory: the Parcel constructor restores isUplive and content but not this
     * callback, so a restored instance returns null from getCall until setCall is used.
     */
    private ClickCall call;

    public interface ClickCall {
        void click();
    }

    public AnchorAssistanceTaskMsgContent() {
    }

    public AnchorAssistanceTaskMsgContent(Parcel in) {
        // Reads one byte, where any nonzero value means true, then the string; the parcel must
        // have been written in this same order.
        isUplive = in.readByte() != 0;
        content = in.readString();
    }

    @Override
    public String getMessageTag() {
        return null;
    }

    @Override
    public double probabilityOfShow(int style) {
        return 0;
    }

    @Override
    public double probabilityOfSend(int style) {
        return 0;
    }

    public boolean isUplive() {
        return isUplive;
    }

    public String getContent() {
        return content;
    }

    public void setUplive(boolean uplive) {
        isUplive = uplive;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCall(ClickCall call) {
        this.call = call;
    }

    public ClickCall getCall() {
        return call;
    }
}
