/*
 * Operations for the conversation-list presenter: binding and unbinding views and reading anchor
 * and video details.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.live.activity.VideoDataInfo;
import com.app.user.account.AccountInfo;

public interface WhisperContracts$ConvPresenter {
    void addView(Object obj);

    void clearViews();

    AccountInfo getAnchorInfo();

    VideoDataInfo getVideoInfo();

    boolean isMyselfAnchor();

    void removeView(Object obj);
}
