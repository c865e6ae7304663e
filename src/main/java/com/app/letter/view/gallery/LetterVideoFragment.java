/*
 * Plays one video in a fragment page, building a new player holder each time playback starts.
 * newInstance packs the video path and cover URL into arguments. onViewCreated binds the views,
 * reads those arguments back, loads the cover and calls startPlayback. Playback starts only while
 * the page's user-visible hint is true; hiding the page releases the holder and restores the cover
 * and resume button. Player callbacks drive the loading spinner, the time label, the seek bar and
 * the end state. A seek bar drag is stored as it moves and applied to the player when the finger
 * lifts.
 */
package com.app.letter.view.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import text.TextJoiner;
import com.app.common.util.DisplayUtils;
import com.app.kewlplayer.KewlPlayerVideoHolder;
import com.app.kewlplayer.LoadingListener;
import com.app.kewlplayer.PlayerListener;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.fra.BaseFra;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.VisibilityFrameLayout;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class LetterVideoFragment extends BaseFra implements View.OnClickListener, LoadingListener, PlayerListener, SeekBar.OnSeekBarChangeListener, VisibilityFrameLayout.PlayerProgressCallBack {
    public static final String URL_PREFIX = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public VisibilityFrameLayout playerContainer = null;
    public KewlPlayerVideoHolder videoHolder = null;
    public BaseImageView playbackImageView;
    public LowMemImageView coverView;
    public LMCommonImageView videoResumeView;
    public SeekBar progressSeekBar;
    public LMTextView progressText;
    public String videoPath;
    public ProgressBar loadingView;
    /**
     * The last seek bar position set by the user's finger, in seek bar units from 0 to its max. It
     * reaches the player only in onStopTrackingTouch.
     */
    public int seekProgress;
    public String coverUrl;
    /**
     * Restarts playback only while the activity is alive and the page is visible. It is handed to
     * the holder's stopAndRelease when the player reports an error.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (isActivityAlive() && getUserVisibleHint()) {
                startPlayback();
            }
        }
    };
    /**
     * Total length in whole seconds, taken from the last progress update. callBack reuses it to
     * show zero of that length.
     */
    public int durationSeconds = 0;

    /**
     * Splits a count of seconds into hours, minutes and seconds for the format pattern; for
     * example, 3725 gives 1, 2 and 5. Negative input returns null instead of a string.
     */
    public static String formatTime(int i) {
        if (i < 0) {
            return null;
        }
        return String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Integer.valueOf(i / 3600), Integer.valueOf((i / 60) % 60), Integer.valueOf(i % 60));
    }

    /**
     * Stores the video path and the cover URL under the two keys that onViewCreated reads back.
     * There, a missing key reads as the empty string.
     */
    public static LetterVideoFragment newInstance(String str, String videoThumbUrl) {
        LetterVideoFragment LetterImageFragment = new LetterVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str);
        bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoThumbUrl);
        LetterImageFragment.setArguments(bundle);
        return LetterImageFragment;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.video_playback_image_view) {
            if (this.videoHolder != null) {
                // Pausing switches the icon to replay_pause. Resuming hides the resume overlay and
                // the cover and shows replay_start.
                if (this.videoHolder.isPlaying()) {
                    this.videoHolder.canPause();
                    this.videoHolder.pause();
                    this.playbackImageView.setImageResource(R.drawable.replay_pause);
                } else {
                    // A holder with no parent view gets a freshly built and attached holder from
                    // startPlayback; an attached holder just resumes.
                    if (this.videoHolder.getParent() == null) {
                        startPlayback();
                    } else {
                        this.videoHolder.start();
                    }
                    this.videoResumeView.setVisibility(View.GONE);
                    this.playbackImageView.setImageResource(R.drawable.replay_start);
                    this.coverView.setVisibility(View.GONE);
                }
            }
        } else if (view.getId() == R.id.iv_video_resume) {
            this.videoResumeView.setVisibility(View.GONE);
            this.playbackImageView.setImageResource(R.drawable.replay_start);
            if (this.videoHolder.getParent() == null) {
                startPlayback();
            } else {
                this.videoHolder.start();
            }
        }
        // Reports the click to the analytics tracker after handling it, whichever view was
        // clicked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Hides the play/pause button, the seek bar and the time label, and rewinds the bar to 0.
     * Callers set the cover, the resume button and the spinner themselves.
     */
    public final void resetViews() {
        this.playbackImageView.setVisibility(View.GONE);
        this.progressSeekBar.setVisibility(View.GONE);
        this.progressSeekBar.setProgress(0);
        this.progressText.setVisibility(View.GONE);
    }

    /**
     * Shows the spinner, then replaces videoHolder with a new holder that reports loading and
     * player events back to this fragment. Each call overwrites the field with a new instance.
     */
    public final void startPlayback() {
        this.loadingView.setVisibility(View.VISIBLE);
        boolean z = KewlPlayerVideoHolder.debugEnabled;
        this.videoPath.startsWith(URL_PREFIX);
        KewlPlayerVideoHolder videoHolder2 = new KewlPlayerVideoHolder(getContext(), null, true);
        this.videoHolder = videoHolder2;
        videoHolder2.setLoadingCallback(this);
        this.videoHolder.setCallback(this);
        // Only a visible page gets the video path and starts. An invisible page shows the resume
        // button, hides the spinner and controls, and leaves the new holder idle.
        if (getUserVisibleHint()) {
            this.videoHolder.setVideoPath(this.videoPath);
            KewlPlayerVideoHolder videoHolder3 = this.videoHolder;
            if (!(videoHolder3 == null || this.playerContainer == null)) {
                // Once the player learns the frame size, the container is resized and the holder
                // attached to it.
                videoHolder3.setmScreenChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
                    @Override
                    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i2, int i3, int i4) {
                        LetterVideoFragment.this.adjustPlayerLayout(i, i2);
                        LetterVideoFragment.this.videoHolder.setParentView(LetterVideoFragment.this.playerContainer);
                    }
                });
                // If the holder already reports non-zero dimensions, layout and attachment happen
                // now instead of waiting for the size callback.
                if (!(this.videoHolder.getmVideoWidth() == 0 || this.videoHolder.getmVideoHeight() == 0)) {
                    adjustPlayerLayout(this.videoHolder.getmVideoWidth(), this.videoHolder.getmVideoHeight());
                    this.videoHolder.setParentView(this.playerContainer);
                }
            }
            this.videoHolder.start();
            this.coverView.setVisibility(View.GONE);
            this.progressSeekBar.setVisibility(View.VISIBLE);
            this.progressText.setVisibility(View.VISIBLE);
            this.playbackImageView.setVisibility(View.VISIBLE);
            return;
        }
        this.videoResumeView.setVisibility(View.VISIBLE);
        this.loadingView.setVisibility(View.GONE);
        resetViews();
    }

    /* Fits the player container to the video's aspect ratio, taking the rotation into account. */
    public final void adjustPlayerLayout(int i, int i2) {
        boolean z;
        KewlPlayerVideoHolder videoHolder2 = this.videoHolder;
        if (videoHolder2 != null && this.playerContainer != null) {
            // z is true for frames at least as wide as tall. A rotation of 90 or 270 flips it, so
            // a 1920x1080 frame rotated 90 is treated as tall.
            if (i >= i2) {
                z = true;
            } else {
                z = false;
            }
            // Wide case: height is the screen width times height/width. For example, 1920x1080 on
            // a 1080-wide screen gives 0.5625 × 1080 = 607 px at full width, and the top margin is
            // derived from screen width, ratio and screen height.
            if (((videoHolder2.getRotationDegree() == 90 || this.videoHolder.getRotationDegree() == 270) ? z ^ true : z)) {
                float f = (i2 * 1.0f) / i;
                int computeScreenHeight = DisplayUtils.computeScreenHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.playerContainer.getLayoutParams();
                layoutParams.height = (int) (f * DisplayUtils.computeScreenWidth());
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.topMargin = (int) android.support.v4.media.a_2.A(DisplayUtils.computeScreenWidth(), f, computeScreenHeight, 2.0f);
                this.playerContainer.setLayoutParams(layoutParams);
                return;
            }
            // Tall case: the container fills its parent with no top margin.
            RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.playerContainer.getLayoutParams();
            layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams2.topMargin = 0;
            this.playerContainer.setLayoutParams(layoutParams2);
        }
    }

    @Override
    public final void onPlayerError(int i, int i2) {
        StringDecoder.decode(TextJoiner.join("", "", TextJoiner.join("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        // Posted to mainHandler, so the views change on that handler's thread whichever thread
        // reports the error. The spinner stays visible, since resetViews leaves it alone.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                LetterVideoFragment.this.loadingView.setVisibility(View.VISIBLE);
                LetterVideoFragment.this.resetViews();
            }
        });
        // Stops and releases the failed holder, passing progressRunnable so it can restart
        // playback if the page is still shown.
        KewlPlayerVideoHolder videoHolder2 = this.videoHolder;
        if (videoHolder2 != null) {
            videoHolder2.stopAndRelease(this.progressRunnable);
        }
    }

    @Override
    public final void onPlayerInfo(int i, int i2) {
    }

    @Override
    public final void onPlayerLoadingShouldShow(final boolean z) {
        // Posted to mainHandler. The null check covers a callback that arrives before
        // onViewCreated binds the spinner.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (LetterVideoFragment.this.loadingView != null) {
                    if (z) {
                        LetterVideoFragment.this.loadingView.setVisibility(View.VISIBLE);
                    } else {
                        LetterVideoFragment.this.loadingView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public final void onPlayingEveryMinuteCalled(long j, String str) {
    }

    @Override
    public final void onPlayerPrepared() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (LetterVideoFragment.this.loadingView != null) {
                    LetterVideoFragment.this.loadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Takes position and duration in seconds and ignores any negative value. The label shows both
     * as formatted times. The bar is scaled to its max: 30 of 120 s on a max of 100 gives 25. A
     * position past the duration leaves the bar as it is, and a zero duration sets it to 0.
     */
    public final void updateProgress(int i, int i2) {
        if (i >= 0 && i2 >= 0) {
            if (this.progressText != null) {
                this.durationSeconds = i2;
                LMTextView lMTextView = this.progressText;
                String str = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                lMTextView.setAppText(String.format(str, formatTime(i), formatTime(i2)));
            }
            SeekBar seekBar = this.progressSeekBar;
            if (seekBar != null && i <= i2) {
                seekBar.setProgress(i2 > 0 ? (seekBar.getMax() * i) / i2 : 0);
            }
        }
    }

    @Override
    public final void onPlayerPlayingTick(long j, long j2) {
        // Ticks arrive in milliseconds and count only while playing with a positive duration. The
        // position is clamped to the duration, then truncated to whole seconds; 61999 ms becomes
        // 61.
        if (this.videoHolder.isPlaying() && j >= 0 && j2 > 0) {
            if (j > j2) {
                j = j2;
            }
            updateProgress((int) (j / 1000), (int) (j2 / 1000));
        }
    }

    /**
     * At the end, the resume button comes back, the spinner hides, the bar is set to 100 and the
     * icon switches to replay_pause.
     */
    @Override
    public final void onPlayerEnd() {
        this.videoResumeView.setVisibility(View.VISIBLE);
        this.loadingView.setVisibility(View.GONE);
        this.progressSeekBar.setProgress(100);
        this.playbackImageView.setImageResource(R.drawable.replay_pause);
    }

    /**
     * Called by the player container, which registers this fragment as its progress callback in
     * onViewCreated. It shows the pause icon and resets the label and bar to zero, using the last
     * known duration.
     */
    @Override
    public final void callBack() {
        AppCompatImageView appCompatImageView = this.playbackImageView;
        if (appCompatImageView != null) {
            appCompatImageView.setImageResource(R.drawable.replay_pause);
        }
        updateProgress(0, this.durationSeconds);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        KewlPlayerVideoHolder videoHolder2;
        // Needs a stored position of at least 0 and a holder reporting a positive duration. If the
        // bar is released without moving, the previously stored position is sought again.
        if (seekBar.equals(this.progressSeekBar) && this.seekProgress >= 0 && (videoHolder2 = this.videoHolder) != null && videoHolder2.getDuration() > 0) {
            // Multiplies in long so long videos don't overflow int. For example, 600000 ms at 50
            // of max 100 seeks to 300000 ms.
            this.videoHolder.seekTo((int) ((((long) this.videoHolder.getDuration()) * ((long) this.seekProgress)) / seekBar.getMax()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Records only user-made changes, so setProgress calls from ticks never overwrite the drag
        // position.
        if (seekBar.equals(this.progressSeekBar) && z) {
            this.seekProgress = i;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A root view inflated earlier is returned as is, so the layout and bound views survive
        // view recreation.
        if (this.rootView != null) {
            return this.rootView;
        }
        View inflate = layoutInflater.inflate(R.layout.activity_letter_chat_video_detail, viewGroup, false);
        this.rootView = inflate;
        // The listener makes the root clickable, so it takes taps itself and only reports them to
        // the tracker.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the current holder, if any, when the fragment is destroyed.
        KewlPlayerVideoHolder videoHolder2 = this.videoHolder;
        if (videoHolder2 != null) {
            videoHolder2.releaseResources();
        }
    }

    @Override
    public void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
        // Only hiding is handled here; becoming visible again starts nothing until the user taps
        // resume or play.
        if (!z) {
            KewlPlayerVideoHolder videoHolder2 = this.videoHolder;
            if (videoHolder2 != null) {
                videoHolder2.releaseResources();
            }
            // These two views serve as the check that all views are bound, since onViewCreated
            // assigns them in one pass before this can touch them.
            if (this.playbackImageView != null && this.coverView != null) {
                this.coverView.setVisibility(View.VISIBLE);
                this.videoResumeView.setVisibility(View.VISIBLE);
                this.loadingView.setVisibility(View.GONE);
                resetViews();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.playerContainer = (VisibilityFrameLayout) this.rootView.findViewById(R.id.layout_player_container);
        // The stop overlay shows at first and is hidden 200 ms later through mainHandler.
        this.playerContainer.setStopVisible(true);
        this.playerContainer.setPlayerProgressCallBack(this);
        this.coverView = (LowMemImageView) this.rootView.findViewById(R.id.iv_cover);
        LMCommonImageView lMCommonImageView = (LMCommonImageView) this.rootView.findViewById(R.id.iv_video_resume);
        this.videoResumeView = lMCommonImageView;
        this.playerContainer.setVideoResum(lMCommonImageView);
        this.videoResumeView.setOnClickListener(this);
        this.playbackImageView = (BaseImageView) this.rootView.findViewById(R.id.video_playback_image_view);
        this.progressSeekBar = (SeekBar) this.rootView.findViewById(R.id.seekbar_video_progress);
        this.progressText = (LMTextView) this.rootView.findViewById(R.id.video_playback_progress_txt);
        this.loadingView = (ProgressBar) this.rootView.findViewById(R.id.progress_video_load);
        this.playerContainer.setVideoProgress(this.loadingView);
        this.playbackImageView.setOnClickListener(this);
        this.progressSeekBar.setOnSeekBarChangeListener(this);
        this.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LetterVideoFragment.this.playerContainer.setStopVisible(false);
            }
        }, 200);
        // Path and cover come from the arguments set by newInstance; without arguments, both
        // fields stay unset.
        Bundle arguments = getArguments();
        String str = "";
        if (arguments != null) {
            this.videoPath = arguments.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str);
            this.coverUrl = arguments.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), str);
        }
        this.coverView.loadImage(0, this.coverUrl);
        // Called at once; startPlayback itself checks visibility before loading the path.
        startPlayback();
    }
}
