/*
 * Frame layout that wraps a Media3 PlayerView and lazily creates an ExoPlayer for one URL, passing
 * ready, end and error states to an OnPlayStateListener. The constructors add a controller-less
 * PlayerView. playUrl builds the player on first use and prepares it, while its Player.Listener
 * keeps the playing flag current and restarts from zero when looping is on. release frees the
 * player and removes the child view. Volume and looping live in fields, so they take effect
 * whether set before or after the player exists.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.Cue;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import app.AppGlobals;

import java.util.List;

public class ExoPlayerVideoView extends FrameLayout {

    public ExoPlayer player;
    public PlayerView playerView;
    public OnPlayStateListener playStateListener;
    public boolean looping = false;
    public boolean playing = false;
    public float volume = 1.0f;

    public ExoPlayerVideoView(@NonNull Context context) {
        super(context);
        initPlayerView(context);
    }

    public ExoPlayerVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPlayerView(context);
    }

    /**
     * The PlayerView fills the whole frame and fits the video inside it; the player itself is
     * attached later by playUrl.
     */
    public final void initPlayerView(Context context) {
        playerView = new PlayerView(context);
        LayoutParams playerViewLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        playerViewLayoutParams.gravity = Gravity.CENTER;
        // 默认隐藏视频启停控制条
        playerView.setUseController(false);
        playerView.setShowMultiWindowTimeBar(false);
        playerView.setControllerAutoShow(false);
        // 设置视频缩放模式
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        addView(playerView, playerViewLayoutParams);
    }

    /**
     * 进行播放Url
     * @param url 播放地址
     */
    public final void playUrl(String url){
        // 初始化并且创建exoplayer
        if (player == null) {
            // The url is applied only when the player is first built; a later call with a player
            // present skips this block, so a different URL is not loaded while a player exists.
            if (player == null && playerView != null) {
                // The application context keeps the player from holding on to the view's context.
                player = new ExoPlayer.Builder(AppGlobals.application.getApplicationContext()).build();
                player.setVolume(volume);
                MediaItem mediaItem = MediaItem.fromUri(url);
                player.setMediaItem(mediaItem);
                player.addListener(new Player.Listener() {
                    @Override
                    public void onPlaybackStateChanged(int state) {
                        // On end the listener is told first, then playing is cleared; with looping
                        // on, seekTo(0) and play restart the same item, and onIsPlayingChanged
                        // then marks it as playing again.
                        if(state == Player.STATE_ENDED) {
                            if(playStateListener != null) {
                                playStateListener.onPlayEnd();
                            }
                            playing = false;
                            if(looping){
                                player.seekTo(0);
                                player.play();
                            }
                        } else if(state == Player.STATE_READY){
                            if(playStateListener != null) {
                                playStateListener.onPlayReady();
                            }
                        }
                    }

                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        playing = isPlaying;
                    }

                    @Override
                    public void onPlayerError(@NonNull PlaybackException error) {
                        // Falling behind the live window is recovered here rather than reported;
                        // every other error code is passed to the listener.
                        if(error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
                            if(player != null) {
                                // 已过期,播放直播最新内容
                                player.seekToDefaultPosition();
                                player.prepare();
                            }
                        }else{
                            if(playStateListener != null) {
                                playStateListener.onPlayError(error);
                            }
                        }
                    }

                    @Override
                    public void onCues(@NonNull List<Cue> cues) {

                    }

                    @Override
                    public void onTracksChanged(Tracks tracks) {

                    }
                });
                playerView.setPlayer(player);
            }
        }
        // Runs on every call, so calling again after an error or end prepares the current item
        // once more.
        player.prepare();
    }

    /**
     * Releases the player, detaches it from the PlayerView, then removes the PlayerView itself, so
     * the view shows nothing afterwards.
     */
    public final void release(){
        if(player != null) {
            player.release();
            player = null;
        }

        if(playerView != null) {
            playerView.setPlayer(null);
        }
        removeAllViews();
    }

    public void setOnPlayStateListener(OnPlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    public void setVideoLoop(boolean looping) {
        this.looping = looping;
    }

    /**
     * Stored even when no player exists, because playUrl applies this value when it builds one.
     */
    public void setVolume(float volume){
        this.volume = volume;
        if(player != null) {
            player.setVolume(volume);
        }
    }

    public interface OnPlayStateListener {
        void onPlayStart();
        void onPlayReady();
        void onPlayEnd();
        void onPlayError(PlaybackException error);
    }
}
