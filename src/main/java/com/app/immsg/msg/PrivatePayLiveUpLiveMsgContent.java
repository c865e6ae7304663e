/*
 * Holds the text and button label of a notice marked as an admin message, plus an optional click
 * callback. Only content and button come from a Parcel, so the callback must be set again after
 * unparcelling. It reports a null tag and zero show and send probabilities.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;

import app.chat.style.AdminMessageMarker;

//升为直播
public class PrivatePayLiveUpLiveMsgContent extends BaseContent implements AdminMessageMarker {

    private String content;
    private String button;
    /**
     * Not read from the Parcel, so it stays null until setCall is called.
     */
    private ClickCall call;

    public PrivatePayLiveUpLiveMsgContent() {
    }

    public PrivatePayLiveUpLiveMsgContent(Parcel parcel) {
        // The parcel must hold content first and then button.
        this.content=parcel.readString();
        this.button=parcel.readString();
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public ClickCall getCall() {
        return call;
    }

    public void setCall(ClickCall call) {
        this.call = call;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public interface ClickCall{
        void click();
    }


    @Override
    public String getMessageTag() {
        return null;
    }

    @Override
    public double probabilityOfShow(int level) {
        return 0;
    }

    @Override
    public double probabilityOfSend(int level) {
        return 0;
    }
}
