/*
 * Draws the music player control: track name, current and total time, a seek bar, a play/pause
 * toggle and a pop-up vertical volume bar. bindMusic fills it from a MusicItem, and progress
 * pushed through LiveMusicManager's progress callback moves the seek bar and current time. User
 * actions change only icons and visibility locally; the actual pause, start, seek and volume work
 * is handed to PlayViewClickCallBack. The volume pop-up is opened only from the speaker icon and
 * is hidden again by most other interaction, and on attach and detach.
 */
package com.app.live.livemusic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.live.view.VerticalSeekBar;
import com.app.livesdk.R;
import com.app.view.LowMemImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MusicPlayerView extends ConstraintLayout implements LiveMusicManager.MusicProgressChangeCallBack {

    public final LowMemImageView stateImage;
    public final TextView musicNameText;
    public final TextView currentTimeText;
    public final TextView totalTimeText;
    public final LowMemImageView voiceImage;
    public final SeekBar progressBar;
    /**
     * Null until setPlayViewClickCallBack is called; every handler checks it, so earlier taps only
     * change icons.
     */
    public PlayViewClickCallBack playViewClickCallBack;
    public final VerticalSeekBar voiceBar;
    public final FrameLayout voiceLayout;
    /**
     * Mirrors the pop-up's visibility so the speaker icon can toggle it; besides this initializer,
     * setVoiceBarVisible is its only writer.
     */
    public boolean voiceBarShown = false;

    public MusicPlayerView(@NonNull Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.fra_live_music_palyer_layout, this);
        stateImage = (LowMemImageView) findViewById(R.id.musicplayer_state_img);
        musicNameText = (TextView) findViewById(R.id.music_name_tv);
        currentTimeText = (TextView) findViewById(R.id.music_cur_time);
        totalTimeText = (TextView) findViewById(R.id.music_total_time);

        voiceImage = (LowMemImageView) findViewById(R.id.music_voice_tv);
        progressBar = (SeekBar) findViewById(R.id.music_progress);

        // A tap anywhere on the player that no child handles closes the volume pop-up.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                setVoiceBarVisible(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        voiceLayout = (FrameLayout) findViewById(R.id.voice_layout);
        voiceBar = (VerticalSeekBar) findViewById(R.id.voice_bar);
        voiceImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                setVoiceBarVisible(!voiceBarShown);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The pop-up starts hidden, and volume uses a 0 to 100 scale.
        voiceLayout.setVisibility(GONE);
        voiceBar.setMax(100);
        voiceBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Volume is reported only when the drag ends, because onProgressChanged is empty,
                // so one drag gives one callback with the final value.
                if (null != playViewClickCallBack) {
                    playViewClickCallBack.onMusicVolumeChange(seekBar.getProgress());
                }
                // A value of 0 shows the mute icon and anything higher shows the volume icon, the
                // same rule setMusicVolume applies.
                if (seekBar.getProgress() <= 0) {
                    voiceImage.setImageResource(R.drawable.live_music_voice_mute);
                } else {
                    voiceImage.setImageResource(R.drawable.live_music_voice_volume);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        stateImage.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The icon is the view's only record of play state: the pause drawable is shown
                // while playing. A tap then pauses and switches to the play drawable, and
                // otherwise it starts and switches to pause. Example: after bindMusic with playing
                // true, the first tap calls pauseMusic.
                if (stateImage.getmSrcResId() == R.drawable.music_player_state_pause) {
                    //暂停
                    setVoiceBarVisible(false);
                    if (null != playViewClickCallBack) {
                        playViewClickCallBack.pauseMusic();
                    }
                    stateImage.setImageResource(R.drawable.music_player_state_play);
                } else {
                    //播放
                    setVoiceBarVisible(false);
                    if (null != playViewClickCallBack) {
                        playViewClickCallBack.startMusic();
                    }
                    stateImage.setImageResource(R.drawable.music_player_state_pause);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is sent once, on release; its value is in MusicItem.progressMs units
                // because bindMusic sets the bar's max to the item's duration.
                setVoiceBarVisible(false);
                if (null != playViewClickCallBack) {
                    playViewClickCallBack.onProgressChange(seekBar.getProgress());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hiding the pop-up on both detach and attach means it never comes back already open when
        // the view is shown again.
        setVoiceBarVisible(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setVoiceBarVisible(false);
    }

    public void bindMusic(MusicItem musicItem) {
        // A null item leaves whatever was bound before on screen.
        if (musicItem == null) {
            return;
        }
        musicNameText.setText(LiveMusicFormat.cleanTitle(musicItem.title));
        currentTimeText.setText(LiveMusicFormat.formatDuration(musicItem.progressMs) + "");
        progressBar.setProgress(musicItem.progressMs);
        totalTimeText.setText(LiveMusicFormat.formatDuration(musicItem.duration) + "");
        progressBar.setMax(musicItem.duration);
        // This icon is what the play/pause click handler reads later to choose between pauseMusic
        // and startMusic.
        stateImage.setImageResource(musicItem.playing
                ? R.drawable.music_player_state_pause : R.drawable.music_player_state_play);
    }

    @Override
    public void onMusicChanged(MusicItem item) {

    }

    @Override
    public void onStartMusic(MusicItem item) {

    }

    /**
     * The cast to int is needed because the seek bar takes ints; it keeps values up to
     * Integer.MAX_VALUE milliseconds, about 24.8 days.
     */
    @Override
    public void onProgressChanged(long progressMs) {
        setMusicProgress((int) progressMs);
        currentTimeText.setText(LiveMusicFormat.formatDuration(progressMs) + "");
    }

    @Override
    public void onDeleteMusic(MusicItem musicItem) {

    }

    /**
     * Records the requested state even when the layout is missing, so the next speaker tap toggles
     * from it.
     */
    public void setVoiceBarVisible(boolean isShow) {
        voiceBarShown = isShow;
        if (null != voiceLayout) {
            voiceLayout.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void setMusicProgress(int progress) {
        if (null != progressBar) {
            progressBar.setProgress(progress);
        }
    }

    /**
     * Applies a volume set from outside without calling back to the host. For example, 0 moves the
     * bar to 0 and shows the mute icon, and 40 shows the volume icon.
     */
    public void setMusicVolume(int volume) {
        if (null != voiceBar) {
            voiceBar.setProgress(volume);
        }
        if (volume <= 0) {
            voiceImage.setImageResource(R.drawable.live_music_voice_mute);
        } else {
            voiceImage.setImageResource(R.drawable.live_music_voice_volume);
        }
    }


    public void setPlayViewClickCallBack(PlayViewClickCallBack callBack) {
        this.playViewClickCallBack = callBack;
    }


    /**
     * Implemented by the host to act on the player's controls; progress is the seek bar position
     * and volume is on the 0 to 100 scale.
     */
    public interface PlayViewClickCallBack {
        void onProgressChange(long progress);

        void pauseMusic();

        void startMusic();

        void onMusicVolumeChange(int volume);
    }

}
