/*
 * Adapts the chat input's ChatActionListener to a chat fragment: each callback, including the two
 * that return a boolean, goes unchanged to the ChatFraBase method of the same name, so the
 * behaviour lives in the fragment. ChatFraBase leaves most of those methods empty or answering
 * false, so only rooms that override them act; sendTextMsg is the one with a body there.
 */
package com.torrovex.video.chat.activity;

import android.net.Uri;

import app.chatcallback.ChatActionListener;
import app.chatcallback.GiftSendCallback;

import com.app.game.match.dao.GameBean;

/**
 * The chat input's actions as the chat fragment (owner) carries them out.
 */
public class ChatFraBase$ChatActionImpl implements ChatActionListener {

    /**
     * Set once by the constructor and never replaced; a null owner would fail on the first
     * callback.
     */
    public final ChatFraBase owner;

    public ChatFraBase$ChatActionImpl(ChatFraBase owner) {
        this.owner = owner;
    }

    @Override
    public void inputAt() {
        owner.inputAt();
    }

    @Override
    public boolean isJoinAudioBeam() {
        return owner.isJoinAudioBeam();
    }

    @Override
    public void keyBoardShow(boolean show) {
        owner.keyBoardShow(show);
    }

    @Override
    public void onAccompanyClick() {
        owner.onAccompanyClick();
    }

    @Override
    public void onClickChatCall() {
        owner.onClickChatCall();
    }

    @Override
    public void onClickChatCallInvite(int type) {
        owner.onClickChatCallInvite(type);
    }

    @Override
    public void onClickLegionNotice() {
        owner.onClickLegionNotice();
    }

    @Override
    public void onClickLegionWarehouse() {
        owner.onClickLegionWarehouse();
    }

    @Override
    public void onClickShowVcallView() {
        owner.onClickShowVcallView();
    }

    @Override
    public void onMoreBtnClick() {
        owner.onMoreBtnClick();
    }

    @Override
    public void sendGamePlayMsg(GameBean gameBean) {
        owner.sendGamePlayMsg(gameBean);
    }

    /**
     * The callback passes through untouched; ChatFraBase's own body ignores both arguments.
     */
    @Override
    public void sendGiftMsg(Object gift, GiftSendCallback callback) {
        owner.sendGiftMsg(gift, callback);
    }

    @Override
    public void sendPic(Uri uri) {
        owner.sendPic(uri);
    }

    /**
     * ChatFraBase trims the text and drops an empty line or a room without a dispatcher; otherwise
     * it word-checks the line and sends it.
     */
    @Override
    public void sendTextMsg(Object msg) {
        owner.sendTextMsg(msg);
    }

    @Override
    public boolean showBagGiftTip() {
        return owner.showBagGiftTip();
    }

    @Override
    public void showSetMessagePaymentAmountDialog() {
        owner.showSetMessagePaymentAmountDialog();
    }
}
