/*
 * Holds only a nickname given at construction or set later; it defines no parsing or encode code
 * of its own. getMessageTag returns null and both probability methods return 0 for any level.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import app.chat.style.MessageContentListener;

import com.app.immsg.msg.base.BaseContent;

/**
 * Suppresses Android Lint's missing-CREATOR warning, since this class declares no Parcel
 * constructor.
 */
@SuppressLint("ParcelCreator")
public class FirstRechargeTipContent extends BaseContent implements MessageContentListener {
    private String nickName;

    public FirstRechargeTipContent(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public double probabilityOfSend(int userLevel) {
        // Returns 0 whatever level is passed; probabilityOfShow does the same.
        return 0;
    }

    @Override
    public double probabilityOfShow(int liveroomLevel) {
        return 0;
    }

    @Override
    public String getMessageTag() {
        return null;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
