/*
 * Deferred setup run for the fragment. It starts the theme contest view and makes a sticker
 * presenter if none exists. It then builds a new YouTube presenter bound to the root view with a
 * $52$1 layout controller, copies room level fields onto it and registers it as an observer of the
 * fragment's lifecycle.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

import com.torrovex.video.chat.presenter.sticker.up.StickerUpPresenter;
import com.torrovex.video.chat.youtube.uplive.YouTubeUpPresenter;
import roomlevel.RoomLevelInfo;

class ChatFraUplive$52 implements Runnable {
    final ChatFraUplive uplive;

    public ChatFraUplive$52(final ChatFraUplive uplive) {
        this.uplive = uplive;
    }

    @Override
    public void run() {
        this.uplive.initThemeContest(this.uplive.rootView);
        // The sticker presenter is created only once, and only when a root view exists to bind it
        // to.
        if (this.uplive.stickerUpPresenter == null && this.uplive.rootView != null) {
            StickerUpPresenter stickers = new StickerUpPresenter();
            stickers.bindView(this.uplive.rootView, this.uplive);
            this.uplive.stickerUpPresenter = stickers;
        }
        View rootView = this.uplive.rootView;
        ChatFraUplive$52$1 layoutController = new ChatFraUplive$52$1(this);
        (this.uplive.youTubeUpPresenter = new YouTubeUpPresenter()).bindView(rootView, this.uplive, layoutController);
        // Level info is copied from upliveLevelInfo first and from roomLevelInfo after, so
        // roomLevelInfo wins when both are set.
        RoomLevelInfo upliveLevelInfo = this.uplive.upliveLevelInfo;
        if (upliveLevelInfo != null) {
            YouTubeUpPresenter presenter = this.uplive.youTubeUpPresenter;
            presenter.roomLevel = upliveLevelInfo.level;
            presenter.roomSubLevel = upliveLevelInfo.subLevel;
        }
        this.uplive.getLifecycle().addObserver(this.uplive.youTubeUpPresenter);
        ChatFraUplive base = this.uplive;
        YouTubeUpPresenter presenter = base.youTubeUpPresenter;
        if (presenter != null) {
            RoomLevelInfo roomLevelInfo = base.roomLevelInfo;
            if (roomLevelInfo != null) {
                presenter.roomLevel = roomLevelInfo.level;
                presenter.roomSubLevel = roomLevelInfo.subLevel;
            }
        }
    }
}
