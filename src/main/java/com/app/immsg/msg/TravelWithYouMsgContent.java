/*
 * Holds a tip text, a button label and a view type, all set only through the constructor, plus an
 * extra object that can be attached later through setExtra. It is marked with AdminMessageMarker.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;

import app.chat.style.AdminMessageMarker;

/**
 * The lint ID suppressed here is the warning about a Parcelable class lacking a CREATOR field.
 */
@SuppressLint("ParcelCreator")
public class TravelWithYouMsgContent extends AbsBaseMsgContent implements AdminMessageMarker {

    /**
     * Values a caller can pass as type; the constructor accepts any int.
     */
    public static final int  VIEW_TRAVEL_WITH_YOU_GIFT_TITLED= 1;
    public static final int  VIEW_TRAVEL_WITH_YOU_GIFT_REWARD= 2;

    @Override
    public String getCMMessageTag() {
        return null;
    }


    private Object extra = null;

    public TravelWithYouMsgContent(CharSequence tip, CharSequence btn, int type) {
        this.text = tip;
        this.btnText = btn;
        this.type = type;
    }


    private CharSequence text;

    private CharSequence btnText;

    private int type;



    public CharSequence getBtnText() {
        return btnText;
    }


    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public CharSequence getText() {
        return text;
    }

    public int getType() {
        return type;
    }

}
