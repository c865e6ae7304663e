/*
 * Keeps a list of conversation-list views bound to one anchor and video, each view added once.
 * addView calls setPresenter and appends the view; removeView and clearViews drop views. viewList
 * is not created in this class, so it must be assigned before those three methods run.
 */
package com.torrovex.video.chat.whisper.presenter;

import android.text.TextUtils;

import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ConvPresenterImpl implements WhisperContracts$ConvPresenter {
    public AccountInfo anchorInfo;
    public VideoDataInfo videoInfo;
    /**
     * Iterators over a CopyOnWriteArrayList see a snapshot, so views can be added or removed while
     * it is iterated.
     */
    public CopyOnWriteArrayList viewList;

    @Override
    public final void addView(Object view) {
        WhisperContracts$ConvView uiView = (WhisperContracts$ConvView) view;
        // The contains check keeps setPresenter from running twice for a view already in the list.
        if (this.viewList.contains(uiView)) {
            return;
        }
        uiView.setPresenter(this);
        this.viewList.add(uiView);
    }

    @Override
    public final void clearViews() {
        this.viewList.clear();
    }

    @Override
    public final AccountInfo getAnchorInfo() {
        return this.anchorInfo;
    }

    @Override
    public final VideoDataInfo getVideoInfo() {
        return this.videoInfo;
    }

    @Override
    public final boolean isMyselfAnchor() {
        return this.anchorInfo != null
            && TextUtils.equals(this.anchorInfo.userId, AccountManager2.instance.getUserId());
    }

    @Override
    public final void removeView(Object view) {
        this.viewList.remove((WhisperContracts$ConvView) view);
    }
}
