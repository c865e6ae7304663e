/*
 * One gold card: a cover image over a muted, looping video player placed in playContainer. Without
 * both a cover and a video URL, it shows the "more" view instead. As a lifecycle observer it
 * starts the player on resume, pauses it on pause and releases it on destroy. The cover is hidden
 * once the player reports it is prepared. setMoreFrame sets the image behind the "more" view
 * independently of playback.
 */
package com.app.anchor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.AppContext;

import com.app.KeyedValueHelpers;
import com.app.common.run.MainThreadHandler;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.app.view.ServerFrescoImage;

public class LMGoldCardPlayerLayout extends ConstraintLayout implements LifecycleEventObserver {
    public final FrameLayout playContainer;
    /**
     * Null until playVideo gets both URLs, and again after ON_DESTROY releases it.
     */
    public KewlPlayerVideoHolder player;
    public final ServerFrescoImage videoFrame;
    public final LMCommonImageView moreView;
    public final LMCommonImageView moreVideoFrame;

    public LMGoldCardPlayerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.lm_goldcard_player, this);
        playContainer = this.findViewById(R.id.goldcard_play_container);
        videoFrame = this.findViewById(R.id.goldcard_video_frame);
        moreView = this.findViewById(R.id.anchor_goldcard_more);
        moreVideoFrame = this.findViewById(R.id.goldcard_more_video_frame);
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME:
                if (player != null && !player.isPlaying()) {
                    player.start();
                }
                break;
            case ON_PAUSE:
                if (player != null && player.isPlaying()) {
                    player.pause();
                }
                break;
            case ON_DESTROY:
                if (player != null) {
                    // Callbacks are detached before release so no player callback reaches this
                    // view afterwards. Nulling the field makes later events and playVideo calls
                    // take the null path.
                    player.setLoadingCallback(null);
                    player.setCallback(null);
                    player.releaseResources();
                    player = null;
                }
                break;
            default:break;
        }
    }

    public final void playVideo(String coverUrl, String videoUrl) {
        // Example: playVideo("", "") from the trailing card takes this branch, so it only shows
        // moreView and never creates a player.
        if (TextUtils.isEmpty(coverUrl) || TextUtils.isEmpty(videoUrl) || this.playContainer == null ||
        this.videoFrame == null) {
            if (moreView != null) {
                moreView.setVisibility(VISIBLE);
            }
            return;
        }
        // A repeated call reuses the existing player and only re-points it at the new path and
        // cover.
        if(player == null) {
            player = new KewlPlayerVideoHolder(AppContext.application.getApplicationContext(), null, true);
        }
        videoFrame.loadImageWithPlaceholder(coverUrl, -1, null);
        if (!TextUtils.isEmpty(videoUrl)) {
            player.setVideoPath(videoUrl);
            player.setLooping(true);
        }
        // Both channels are set to zero, so cards play silently.
        player.setVolume(0.0f, 0.0f);
        player.setParentView(this.playContainer);
        player.setLoadingCallback(new LoadingListener() {
            @Override
            public void onPlayerLoadingShouldShow(boolean show) {
            }
        });
        player.setCallback(new PlayerListener() {
            @Override
            public void onPlayerPlayingTick(long position, long duration) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }

            @Override
            public void onPlayingEveryMinuteCalled(long elapsed, String tag) {
            }

            @Override
            public void onPlayerPrepared() {
                StringDecoder.decode(KeyedValueHelpers.concatKeyed("", "", StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                // hide the cover once the video is ready
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (videoFrame != null) {
                            videoFrame.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onPlayerError(int what, int extra) {
                StringDecoder.decode(KeyedValueHelpers.concatKeyed("", "", StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
            }
            @Override
            public void onPlayerEnd() {
                StringDecoder.decode(KeyedValueHelpers.concatKeyed("", "", StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
            }

            @Override
            public void onPlayerInfo(int what, int extra) {
            }
        });
    }

    public void setMoreFrame(int resId) {
        // Negative ids are ignored; zero or positive ids are passed to the image view.
        if (resId < 0) {
            return;
        }
        if(moreVideoFrame != null) {
            moreVideoFrame.setImageResource(resId);
        }
    }
}
