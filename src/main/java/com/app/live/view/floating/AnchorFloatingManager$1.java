/*
 * Handles taps on the floating video window. A single tap expands playback into a full-screen
 * overlay inside the activity: it saves the player state, inflates the detail layout, wires its
 * controls back to the manager and moves the player into the overlay. The mute toggle sets the
 * player volume, and removing the window dismisses the manager. Every callback reads and writes
 * fields of the enclosing manager, so it shares all player and view state with the manager's other
 * callbacks.
 */
package com.app.live.view.floating;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.VisibilityFrameLayout;
import com.app.view.floating.MagnetViewListener;
import com.component.view.textview.LMTextView;

class AnchorFloatingManager$1 implements MagnetViewListener {
    final  AnchorFloatingManager this$0;

    public AnchorFloatingManager$1(AnchorFloatingManager this$0) {

        this.this$0 = this$0;
    }

    @Override
    public void onClick() {
        String tag = this$0.tag;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The overlay opens only while the activity is still alive, a player exists and activity
        // mode is not already on, so a second tap after expanding does not inflate a second
        // overlay.
        if (this$0.activityRef != null && this$0.activityRef.get() != null && !this$0.activityMode && this$0.videoHolder != null) {
            // Playing state, position and mute flag are captured before anything changes, so the
            // manager can restore the floating playback later.
            this$0.wasPlaying = this$0.videoHolder.isPlaying();
            this$0.lastPosition = this$0.videoHolder.getCurrentPosition();
            this$0.savedMute = this$0.muted;
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
            // Full-screen playback is always unmuted; the earlier choice survives only in
            // savedMute.
            if (this$0.muted) {
                this$0.muted = false;
                if (this$0.videoHolder != null) {
                    this$0.videoHolder.setVolume(1.0f, 1.0f);
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
            }
            Activity activity = this$0.activityRef.get();
            // Setting activityMode makes the surface callback skip player setup and makes the
            // progress poller stop and clear suspended on its next run.
            this$0.activityMode = true;
            this$0.overlayView = LayoutInflater.from(activity).inflate(R.layout.activity_letter_chat_video_detail, null);

            if (this$0.overlayView != null) {
                this$0.controlsContainer = (VisibilityFrameLayout) this$0.overlayView.findViewById(R.id.layout_player_container);
                this$0.playPauseIcon = (BaseImageView) this$0.overlayView.findViewById(R.id.video_playback_image_view);
                this$0.seekBar = (SeekBar) this$0.overlayView.findViewById(R.id.seekbar_video_progress);
                this$0.timeText = (LMTextView) this$0.overlayView.findViewById(R.id.video_playback_progress_txt);
                this$0.progressBar = (ProgressBar) this$0.overlayView.findViewById(R.id.progress_video_load);
                // The detail layout's close view is reused when present; otherwise a back icon is
                // built in code.
                if (this$0.overlayView.findViewById(R.id.iv_close) != null) {
                    this$0.coverImage = (LMCommonImageView) this$0.overlayView.findViewById(R.id.iv_close);
                } else {
                    // The layout has no close button, so one is created and added in code
                    this$0.coverImage = new LMCommonImageView(this$0.overlayView.getContext(), null);
                    this$0.coverImage.setImageResource(R.drawable.anchor_back);
                    // Padding and margins are raw pixels, while the 40 by 40 size is converted
                    // from dp.
                    this$0.coverImage.setPadding(20, 20, 20, 20);
                    // A RelativeLayout root pins the button to the top-left corner with a 20 px
                    // left and 50 px top margin; any other root must be a ViewGroup, and the
                    // button is then added with size params only.
                    if (this$0.overlayView instanceof RelativeLayout) {
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DisplayUtils.dipToPxRounded(40.0f), DisplayUtils.dipToPxRounded(40.0f));
                        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        lp.setMargins(20, 50, 0, 0);
                        ((RelativeLayout) this$0.overlayView).addView(this$0.coverImage, lp);
                    } else {
                        ((ViewGroup) this$0.overlayView).addView(this$0.coverImage, new ViewGroup.LayoutParams(DisplayUtils.dipToPxRounded(40.0f), DisplayUtils.dipToPxRounded(40.0f)));
                    }
                }
                // The play icon and the close button share one listener class, told apart by the
                // codes 0 and 1.
                this$0.playPauseIcon.setOnClickListener(new PlayPauseClickListener(this$0, 0));
                // Seek bar changes go to the manager itself, which must implement the seek bar
                // listener.
                this$0.seekBar.setOnSeekBarChangeListener(this$0);
                this$0.coverImage.setOnClickListener(new PlayPauseClickListener(this$0, 1));
                if (this$0.controlsContainer != null) {
                    // The container is shown with its stop control and is given the loading
                    // progress bar.
                    this$0.controlsContainer.setStopVisible(true);
                    this$0.controlsContainer.setVideoProgress(this$0.progressBar);
                }
                this$0.seekBar.setVisibility(View.VISIBLE);
                this$0.timeText.setVisibility(View.VISIBLE);
                this$0.playPauseIcon.setVisibility(View.VISIBLE);
                if (this$0.videoHolder != null) {
                    this$0.updateProgress();
                }
            }
            ((ViewGroup) activity.findViewById(16908290)).addView(this$0.overlayView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The player is attached to the overlay's container only after the overlay is in the
            // window, and the state task with code 6 runs 200 ms later on the main handler.
            this$0.attachPlayerTo(this$0.controlsContainer);
            this$0.mainHandler.postDelayed(new FloatingStateTask(this$0, 6), 200L);
        }
        // These writes run on every tap, whether or not the overlay opened; three values go into
        // one record, and only the last call commits.
        com.app.util.base.DualTracerImpl bundle = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String value1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), bundle, value1);
        String value2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.putStringValue("", "", StringDecryptor.decrypt("", ""), bundle, value2);
        String value3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        RendaBexUtils.putStringAndCommit("", "", StringDecryptor.decrypt("", ""), bundle, value3);
    }

    @Override
    public void onMuteClick(boolean isMuted) {
        String tag = this$0.tag;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The flag is stored even when there is no player, so a player created later can follow
        // it.
        this$0.muted = isMuted;
        if (this$0.videoHolder != null) {
            // Volume is either silent or full, with no level in between.
            float volume = isMuted ? 0.0f : 1.0f;
            this$0.videoHolder.setVolume(volume, volume);
            String tag2 = this$0.tag;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    @Override
    public void onDoubleClick() {
        String tag = this$0.tag;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onRemove() {
        String tag = this$0.tag;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this$0.dismiss();
    }
}
