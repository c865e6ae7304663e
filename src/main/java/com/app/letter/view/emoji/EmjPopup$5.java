/*
 * Forwards each callback of the anchor emoji page to the host interface the popup holds, reading
 * that field afresh on every call. Without a host, getters answer null or false and void calls are
 * dropped. The upload, upload-times and AE upload callbacks close the emoji panel before they
 * forward.
 */
package com.app.letter.view.emoji;

import app.exchange.ExchangeItem;
import app.exchange.RoomExchange;

import com.app.letter.view.emoji.roomemoji.RoomEmojiInterface;

/**
 * The host callbacks of the anchor emoji page: each goes to the host's interface; the ones that
 * open another screen (upload, buy) close the emoji panel first.
 */
final class EmjPopup$5 implements RoomEmojiInterface {
    final EmjPopup popup;

    EmjPopup$5(EmjPopup popup) {
        this.popup = popup;
    }

    /** The host's interface as the popup holds it now (null once the screen has let the popup go). */
    private RoomEmojiInterface host() {
        return popup.vipAnchorListener;
    }

    @Override
    public String getHostId() {
        RoomEmojiInterface host = host();
        return host != null ? host.getHostId() : null;
    }

    @Override
    public String getVid() {
        RoomEmojiInterface host = host();
        return host != null ? host.getVid() : null;
    }

    @Override
    public boolean hasUploadAdmin() {
        RoomEmojiInterface host = host();
        // With no host, upload admin reads as false, so the page gets a plain no instead of a null
        // dereference.
        return host != null && host.hasUploadAdmin();
    }

    @Override
    public void subscribeAnchor(int uid) {
        RoomEmojiInterface host = host();
        if (host != null) {
            host.subscribeAnchor(uid);
        }
    }

    @Override
    public void onUploadClick(int times, String filePath) {
        // The host is captured before popup.dismiss() runs, so the forward uses the reference held
        // at tap time whatever dismissing does to the popup.
        RoomEmojiInterface host = host();
        popup.dismiss();
        if (host != null) {
            host.onUploadClick(times, filePath);
        }
    }

    @Override
    public void buyUploadTimes(RoomExchange emj) {
        RoomEmojiInterface host = host();
        // Same order as onUploadClick: take the host, close the panel, then forward the item to
        // buy.
        popup.dismiss();
        if (host != null) {
            host.buyUploadTimes(emj);
        }
    }

    @Override
    public void onAEUploadClick(RoomExchange diyEmj) {
        RoomEmojiInterface host = host();
        popup.dismiss();
        if (host != null) {
            host.onAEUploadClick(diyEmj);
        }
    }

    @Override
    public void confirmDialog(boolean show) {
        // Showing the confirm dialog is left to the host; with none, the request is simply lost.
        RoomEmojiInterface host = host();
        if (host != null) {
            host.confirmDialog(show);
        }
    }

    @Override
    public boolean hasUnlockFunnyEmoji() {
        RoomEmojiInterface host = host();
        // A missing host counts as not unlocked.
        return host != null && host.hasUnlockFunnyEmoji();
    }

    @Override
    public void onFunnyEmojiLockedClick() {
        RoomEmojiInterface host = host();
        if (host != null) {
            host.onFunnyEmojiLockedClick();
        }
    }

    @Override
    public void onEmojiClick(ExchangeItem item) {
        RoomEmojiInterface host = host();
        if (host != null) {
            host.onEmojiClick(item);
        }
    }
}
