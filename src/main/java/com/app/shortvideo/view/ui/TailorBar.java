/*
 * Shows music playback beside a trimming bar: a disabled progress bar and a start-time label
 * follow the player, a second SeekBar marks the chosen start point, and an end label shows the
 * total length. onFinishInflate must run before bindPlayer. bindPlayer reads the player's
 * duration, sizes both bars, installs a touch listener that seeks to the chosen start, and builds
 * a TimerTask that the caller schedules through getTimerTask. Each tick moves the progress display
 * on the UI thread and loops back to the chosen start near the end of the track.
 */
package com.app.shortvideo.view.ui;

import android.content.Context;
import android.support.v4.media.a_2;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.app.BagDialogCallback;
import com.app.common.util.DisplayUtils;
import com.app.live.CameraStateListener;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.view.adapter.SongAdapter;
import com.app.shortvideo.view.adapter.SongAdapter$PlayerWrapper;
import com.component.view.textview.LMTextView;

import java.util.TimerTask;

public class TailorBar extends LinearLayout {

    public SeekBar progressBar;
    public SeekBar tailorBar;
    public LMTextView startTimeText;
    public LMTextView endTimeText;
    public TimerTask timerTask;

    public TailorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * j is in milliseconds: minutes are j / 60000 and the rest is the milliseconds left in that
     * minute, 0 to 59999. For 75000 the minutes are 1 and the rest is 15000; a five-digit rest
     * gets no prefix, and only its first two trimmed characters, 15, reach the result.
     */
    public static String formatTime(long j) {
        String paddedMinutes;
        String minutesText = a_2.n(new StringBuilder(), j / 60000, "");
        String restText = a_2.n(new StringBuilder(), j % 60000, "");
        if (minutesText.length() < 2) {
            StringBuilder padded = new StringBuilder();
            BagDialogCallback.appendUiKeyed("", "", CameraStateListener.decrypt("", ""), padded);
            paddedMinutes = a_2.n(padded, j / 60000, "");
        } else {
            paddedMinutes = new StringBuilder().append("").append(j / 60000).toString();
        }
        // Remainders under 10000 ms have one to four digits and get a prefix before the
        // two-character cut below, one branch per length.
        if (restText.length() == 4) {
            StringBuilder padded = new StringBuilder();
            BagDialogCallback.appendUiKeyed("", "", CameraStateListener.decrypt("", ""), padded);
            restText = a_2.n(padded, j % 60000, "");
        } else if (restText.length() == 3) {
            StringBuilder padded = new StringBuilder();
            BagDialogCallback.appendUiKeyed("", "", CameraStateListener.decrypt("", ""), padded);
            restText = a_2.n(padded, j % 60000, "");
        } else if (restText.length() == 2) {
            StringBuilder padded = new StringBuilder();
            BagDialogCallback.appendUiKeyed("", "", CameraStateListener.decrypt("", ""), padded);
            restText = a_2.n(padded, j % 60000, "");
        } else if (restText.length() == 1) {
            StringBuilder padded = new StringBuilder();
            BagDialogCallback.appendUiKeyed("", "", CameraStateListener.decrypt("", ""), padded);
            restText = a_2.n(padded, j % 60000, "");
        }
        return a_2.u(paddedMinutes).append(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", ""))).append(restText.trim().substring(0, 2)).toString();
    }

    public final void bindPlayer(final SongAdapter$PlayerWrapper wrapper) {
        // Touching near the right end of the tailor bar seeks the player to the selected start.
        this.tailorBar.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (wrapper == null || wrapper.mMediaPlayer == null || wrapper.mMediaPlayer.getDuration() == 0) {
                    return false;
                }
                int[] location = new int[2];
                TailorBar.this.tailorBar.getLocationInWindow(location);
                // Right edge of the bar in window coordinates, less 5 dp, compared with the
                // touch's raw x below.
                int width = location[0] + TailorBar.this.tailorBar.getWidth() - DisplayUtils.dipToPxRounded(5.0f);
                // Hit-zone width in pixels: for tracks over 60000 ms it is 1 percent of the edge
                // position, otherwise edge * 3000 / duration. With an edge of 1000 and a 30000 ms
                // track that gives 100; with a 120000 ms track it gives 10.
                float relativeWidth = wrapper.mMediaPlayer.getDuration() - 60000 > 0 ? (float) ((int) (width * 0.01f)) : (float) (((width * 3000) / wrapper.mMediaPlayer.getDuration()));
                if (width - event.getRawX() <= relativeWidth) {
                    wrapper.mMediaPlayer.seekTo(TailorBar.this.tailorBar.getProgress());
                    return true;
                }
                return false;
            }
        });
        // Unlike the touch listener, this reads the player without null checks, so the wrapper and
        // its player must be non-null when bindPlayer is called.
        final int duration = wrapper.mMediaPlayer.getDuration();
        this.endTimeText.setAppText(formatTime(duration));
        // Both bars count in milliseconds, so tailor progress can go straight to seekTo.
        this.progressBar.setMax(duration);
        this.tailorBar.setMax(duration);
        // Only created here; the caller must schedule it through getTimerTask.
        this.timerTask = new TimerTask() {

            public void run() {
                // Timer threads are not the UI thread, so view updates are posted to it.
                TailorBar.this.post(new Runnable() {

                    @Override
                    public void run() {
                        if (!wrapper.mNeedStop) {
                            StringDecoder.decode(BagDialogCallback.buildUiKeyed("", "", CameraStateListener.decrypt("", ""), "", ""), CameraStateListener.decrypt("", ""));
                            hashCode();
                            int currentPosition = wrapper.mMediaPlayer.getCurrentPosition();
                            // Within the last second, the player loops back to the tailor start,
                            // and 500 ms later the bar and label show the full duration.
                            if (duration - currentPosition <= 1000) {
                                wrapper.mMediaPlayer.seekTo(TailorBar.this.tailorBar.getProgress());
                                TailorBar.this.postDelayed(new Runnable() {

                                    public void run() {
                                        TailorBar.this.progressBar.setProgress(duration);
                                        TailorBar.this.startTimeText.setAppText(TailorBar.formatTime(duration));
                                    }
                                }, 500);
                            }
                            TailorBar.this.progressBar.setProgress(currentPosition);
                            TailorBar.this.startTimeText.setAppText(TailorBar.formatTime(currentPosition));
                        }
                    }
                });
            }
        };
    }

    public SeekBar getTailor() {
        return this.tailorBar;
    }

    public TimerTask getTimerTask() {
        return this.timerTask;
    }

    public final void onFinishInflate() {
        super.onFinishInflate();
        this.startTimeText = (LMTextView) findViewById(R.id.start_time);
        this.endTimeText = (LMTextView) findViewById(R.id.end_time);
        this.progressBar = (SeekBar) findViewById(R.id.music_progress_bar);
        this.progressBar.setEnabled(false);
        this.tailorBar = (SeekBar) findViewById(R.id.music_tailor_bar);
        // SeekBar ignores a set to its current value, so passing through 1 makes setting 0 a real
        // change.
        this.tailorBar.setProgress(1);
        this.tailorBar.setProgress(0);
    }
}
