/*
 * Adapts the fragment to the listener interface that the emoji grid adapter calls. Most callbacks
 * do nothing or return fixed answers, and the host id is always the signed-in user. The one live
 * path is onUploadClick, which turns an upload outcome into an AnchorSubErrorInfo event on the
 * default EventBus for whichever subscriber handles it.
 */
package com.app.anchor.subscription.fragment;

import com.app.anchor.subscription.AnchorSubscriptionHost;
import com.app.anchor.subscription.bean.AnchorSubErrorInfo;
import com.app.letter.view.emoji.roomemoji.RoomEmojiInterface;
import com.app.user.account.AccountManager2;

import de.greenrobot.event.EventBus;

import app.exchange.ExchangeItem;
import app.exchange.RoomExchange;

class AnchorSubscriptionHostDetailsFragment$1 implements RoomEmojiInterface {
    /**
     * The fragment whose subscriptionInterface gates the upload event.
     */
    final AnchorSubscriptionHostDetailsFragment this$0;

    public AnchorSubscriptionHostDetailsFragment$1(final AnchorSubscriptionHostDetailsFragment fragment) {
        this.this$0 = fragment;
    }

    @Override // com.app.letter.view.emoji.roomemoji.RoomEmojiInterface
    public void buyUploadTimes(final RoomExchange emoji) {
    }

    @Override // com.app.letter.view.emoji.roomemoji.RoomEmojiInterface
    public void confirmDialog(final boolean dialog) {
    }

    @Override // com.app.letter.view.emoji.roomemoji.RoomEmojiInterface
    public String getHostId() {
        // The grid always acts for the signed-in account, so the host id is read fresh from the
        // account manager on each call instead of being stored.
        return AccountManager2.instance.getUserId();
    }

    @Override // com.app.letter.view.emoji.roomemoji.RoomEmojiInterface
    public String getVid() {
        // No video id exists on this page, so callers receive null and must cope with it.
        return null;
    }

    @Override // com.app.letter.view.emoji.roomemoji.RoomEmojiInterface
    public boolean hasUnlockFunnyEmoji() {
        // Both capability checks answer false, so the adapter is told that funny emoji are locked
        // and upload admin rights are absent.
        return false;
    }

    @Override // com.app.letter.view.emoji.roomemoji.RoomEmojiInterface
    public boolean hasUploadAdmin() {
        return false;
    }

    @Override // com.app.letter.view.emoji.roomemoji.RoomEmojiInterface
    public void onAEUploadClick(final RoomExchange emoji) {
    }

    @Override // com.app.letter.view.emoji.roomemoji.RoomEmojiInterface
    public void onEmojiClick(final ExchangeItem item) {
    }

    @Override // com.app.letter.view.emoji.roomemoji.RoomEmojiInterface
    public void onFunnyEmojiLockedClick() {
    }

    @Override // com.app.letter.view.emoji.roomemoji.RoomEmojiInterface
    public void onUploadClick(final int result, final String msg) {
        // The event is posted only while the fragment still has a host interface; with a null
        // interface the upload outcome is dropped silently.
        final AnchorSubscriptionHost subscriptionInterface = this.this$0.subscriptionInterface;
        if (subscriptionInterface != null) {
            // The result code and message are copied unchanged into the event's state and message,
            // so subscribers see exactly what the adapter reported.
            final AnchorSubErrorInfo bean = new AnchorSubErrorInfo();
            bean.state = result;
            bean.message = msg;
            EventBus.getDefault().post(bean);
        }
    }

    @Override // com.app.letter.view.emoji.roomemoji.RoomEmojiInterface
    public void subscribeAnchor(final int verify) {
    }
}
