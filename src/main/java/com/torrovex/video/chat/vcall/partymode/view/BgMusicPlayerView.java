/*
 * Compact music player bar: it shows the current track's cover, title and album, and turns taps on
 * the previous, play/pause and next buttons into calls on an OnMusicViewClickCallBack that the
 * owner sets. The play/pause state is kept only in which drawable statusIcon shows. bindMusic sets
 * that drawable from a MusicItem and onClick flips it, starting or clearing an endless spin on the
 * cover to match. All three buttons share one static click throttle, and the cover animation is
 * cleared when the view leaves the window.
 */
package com.torrovex.video.chat.vcall.partymode.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.live.livemusic.LiveMusicManager;
import com.app.live.livemusic.MusicItem;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.torrovex.video.chat.leaderboard.MarqueeTextView;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BgMusicPlayerView extends ConstraintLayout implements View.OnClickListener, LiveMusicManager.MusicProgressChangeCallBack {

    public final LMCommonImageView coverView;
    public final MarqueeTextView titleView;
    public final MarqueeTextView authorView;
    public final FrameLayout previousButton;
    public final FrameLayout nextButton;
    public final FrameLayout controlButton;
    public final LMCommonImageView statusIcon;

    public final Context context;
    /**
     * Receiver of button actions; while it is null, taps still swap the icon and start or stop the
     * spin but reach no player.
     */
    public OnMusicViewClickCallBack callBack;
    public final int clickIntervalMillis = 1000; // 默认设置 1000 ms
    /**
     * Static, so the 1000 ms throttle is shared by every instance of this view and by all three
     * buttons: a tap on next right after an accepted tap on play/pause is ignored.
     */
    public static long lastClickTime = 0;

    public BgMusicPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R$layout.fra_bg_music_view, this);
        coverView = (LMCommonImageView) findViewById(R$id.iv_music_bg);
        titleView = (MarqueeTextView) findViewById(R$id.tv_music_title);
        authorView = (MarqueeTextView) findViewById(R$id.tv_music_author);

        previousButton = (FrameLayout) findViewById(R$id.iv_music_previous);
        previousButton.setOnClickListener(this);

        controlButton = (FrameLayout) findViewById(R$id.iv_music_control);
        statusIcon = (LMCommonImageView) findViewById(R$id.iv_status);
        controlButton.setOnClickListener(this);

        nextButton = (FrameLayout) findViewById(R$id.iv_music_next);
        nextButton.setOnClickListener(this);

        controlButton.setOnClickListener(this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onClick(View view) {
        if (view == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        int id = view.getId();
        if (id == R$id.iv_music_previous) {
            if (isClickTooFrequent()) {
                // Every exit path reports the click to the analytics helper, throttled taps
                // included, which is why the tracking call sits before each return.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if(callBack != null) {
                callBack.previousMusic();
            }
        } else if (id == R$id.iv_music_control) {
            if (isClickTooFrequent()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The shown drawable is the only record of state: the stop icon means paused, so this
            // tap starts playback and switches to the start icon; any other icon counts as
            // playing, and the tap pauses.
            if (statusIcon.getmSrcResId() == R$drawable.party_music_stop) {
                if(callBack != null) {
                    callBack.startMusic();
                }
                statusIcon.setImageResource(R$drawable.party_music_start);
                startRotateAnimation();
            } else {
                if(callBack != null) {
                    callBack.pauseMusic();
                }
                statusIcon.setImageResource(R$drawable.party_music_stop);
                if (coverView != null) {
                    // Stops the endless rotation so the cover stays still while paused.
                    coverView.clearAnimation();
                }
            }
        } else if (id == R$id.iv_music_next) {
            if (isClickTooFrequent()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if(callBack != null) {
                callBack.nextMusic();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The rotation repeats without end, so it is cleared when the view leaves the window.
        if (coverView != null) {
            coverView.clearAnimation();
        }
    }

    @Override
    public final void onStartMusic(MusicItem item) {

    }

    @Override
    public final void onDeleteMusic(MusicItem item) {

    }

    @Override
    public final void onProgressChanged(long millisecond) {

    }

    @Override
    public final void onMusicChanged(MusicItem item) {

    }

    /**
     * Example: an accepted tap at 5000 ms stores 5000; a tap at 5600 gives a difference of 600,
     * which is below 1000, so it is rejected and 5000 is kept; a tap at 6000 gives exactly 1000,
     * which is accepted and stored.
     */
    public final boolean isClickTooFrequent() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < clickIntervalMillis) {
            return true; // 点击频率过高
        }
        lastClickTime = currentTime; // 更新上次点击时间
        return false; // 正常点击
    }

    public interface OnMusicViewClickCallBack{
        void previousMusic();
        void pauseMusic();
        void startMusic();
        void nextMusic();
    }

    public final void bindMusic(MusicItem item) {
        // A null item leaves the previous track's text, icon and spin on screen.
        if(item == null) {
            return;
        }
        titleView.setAppText(item.title);
        titleView.setEllipsize((TextUtils.TruncateAt.MARQUEE));
        // A repeat limit of -1 keeps the marquee scrolling without end, so long titles and albums
        // keep cycling.
        titleView.setMarqueeRepeatLimit(-1);
        authorView.setAppText(item.album);
        authorView.setEllipsize((TextUtils.TruncateAt.MARQUEE));
        authorView.setMarqueeRepeatLimit(-1);
        boolean isPlaying = item.playing;
        // Icon and spin both follow item.playing, so the next onClick toggles from this bound
        // state.
        statusIcon.setImageResource(isPlaying ? R$drawable.party_music_start : R$drawable.party_music_stop);
        if (isPlaying) {
            startRotateAnimation();
        } else {
            if (coverView != null) {
                coverView.clearAnimation();
            }
        }
    }
    public void setOnMusicViewClickCallBack(OnMusicViewClickCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Each call builds a new animation that replaces any one running on the cover, so the spin
     * restarts from 0 degrees.
     */
    public final void startRotateAnimation() {
        // Pivot at half the cover's own width and height, so it turns about its center.
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        // One full turn every 2000 ms at constant linear speed, restarting forever until
        // clearAnimation is called.
        rotate.setDuration(2000);
        rotate.setFillAfter(true);//旋转后停在结束位置
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        if (coverView != null) {
            coverView.startAnimation(rotate);
        }
    }
}
