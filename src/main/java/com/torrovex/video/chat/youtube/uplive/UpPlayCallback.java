/*
 * Handles a Boolean result for a pending YouTubePlayer playback request built around a presenter,
 * a video and two play flags. On success it marks the presenter's video as open, starts playback
 * and sends a request that carries the fragment's vid. On failure it only shows a network-error
 * toast, so nothing is played.
 */
package com.torrovex.video.chat.youtube.uplive;

import android.webkit.ValueCallback;

import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import com.torrovex.video.chat.youtube.YouTubePlayer;

import app.chat.request.ConfigurableHttpMsg;
import app.model.json.LiveRoomInfo;

public final class UpPlayCallback implements ValueCallback<Boolean> {
    public final YouTubeUpPresenter presenter;
    public final LiveRoomInfo videoBean;
    public final boolean autoPlay;
    public final boolean resume;

    public UpPlayCallback(YouTubeUpPresenter presenter, LiveRoomInfo videoBean, boolean autoPlay, boolean resume) {
        this.presenter = presenter;
        this.videoBean = videoBean;
        this.autoPlay = autoPlay;
        this.resume = resume;
    }

    @Override
    public final void onReceiveValue(Boolean success) {
        YouTubeUpPresenter upPresenter = this.presenter;
        // The Boolean is unboxed here, so a null result throws NullPointerException instead of
        // taking the failure branch.
        if (success.booleanValue()) {
            upPresenter.videoOpen = true;
            YouTubePlayer youTubePlayer = upPresenter.player;
            youTubePlayer.play(this.videoBean, this.autoPlay, this.resume);
            String vid = upPresenter.fragment.getVid();
            // Request type 21 carries the vid in its word field and gets no callback, so any
            // response is ignored here.
            ConfigurableHttpMsg message = new ConfigurableHttpMsg(true, 21);
            message.addSignature();
            message.word = vid;
            HttpClient.getInstance().send(message);
            return;
        }
        ToastUtils.showToastResId(upPresenter.fragment.getContext(), R$string.tips_network_error, 0);
    }
}
