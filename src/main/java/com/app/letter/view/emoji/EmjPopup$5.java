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
    final RoomEmojiInterface host;

    EmjPopup$5(EmjPopup popup, RoomEmojiInterface host) {
        this.popup = popup;
        this.host = host;
    }

    @Override
    public String getHostId() {
        return host != null ? host.getHostId() : null;
    }

    @Override
    public String getVid() {
        return host != null ? host.getVid() : null;
    }

    @Override
    public boolean hasUploadAdmin() {
        return host != null && host.hasUploadAdmin();
    }

    @Override
    public void subscribeAnchor(int uid) {
        if (host != null) {
            host.subscribeAnchor(uid);
        }
    }

    @Override
    public void onUploadClick(int times, String filePath) {
        popup.dismiss();
        if (host != null) {
            host.onUploadClick(times, filePath);
        }
    }

    @Override
    public void buyUploadTimes(RoomExchange emj) {
        popup.dismiss();
        if (host != null) {
            host.buyUploadTimes(emj);
        }
    }

    @Override
    public void onAEUploadClick(RoomExchange diyEmj) {
        popup.dismiss();
        if (host != null) {
            host.onAEUploadClick(diyEmj);
        }
    }

    @Override
    public void confirmDialog(boolean show) {
        if (host != null) {
            host.confirmDialog(show);
        }
    }

    @Override
    public boolean hasUnlockFunnyEmoji() {
        return host != null && host.hasUnlockFunnyEmoji();
    }

    @Override
    public void onFunnyEmojiLockedClick() {
        if (host != null) {
            host.onFunnyEmojiLockedClick();
        }
    }

    @Override
    public void onEmojiClick(ExchangeItem item) {
        if (host != null) {
            host.onEmojiClick(item);
        }
    }
}
