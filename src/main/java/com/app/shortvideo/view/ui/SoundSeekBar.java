/*
 * Wraps a SeekBar in a horizontal row with a sound label and a progress label, inflated from a
 * merge layout. The internal SeekBar listener rewrites the progress label on every change. When
 * the user lifts their finger, it passes the final value to the single OnSeekBarChangeListener and
 * reports the touch to Sensors Data tracking. setEnabled ties the bar's enabled state to
 * config-driven text colors on both labels, while the getters and setProgress pass straight
 * through to the SeekBar.
 */
package com.app.shortvideo.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.work.impl.workers.a_2;

import com.app.live.CameraStateListener;
import com.app.live.activity.CardInfo;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import text.TextJoiner;

public class SoundSeekBar extends LinearLayout {

    public final SeekBar seekBar;
    public final LMTextView soundText;
    public final LMTextView progressText;
    public final Context context;
    public boolean enabled;
    /**
     * Single external listener, null until set; it hears only finished drags, so setProgress calls
     * and in-drag moves never reach it.
     */
    public OnSeekBarChangeListener changeListener;

    public SoundSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflating a merge layout into this makes the three children direct children of the row,
        // so the findViewById calls below must run after it.
        LayoutInflater.from(context).inflate(R.layout.merge_sound_progress, this);
        soundText = findViewById(R.id.txt_sound);
        progressText = findViewById(R.id.txt_prg);
        seekBar = findViewById(R.id.prg_sound);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // SeekBar calls this for user drags and also for programmatic setProgress, so the
                // label follows every value.
                setPrgTxt(a_2.o(progress).append(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", ""))).toString());
            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The label is rebuilt from the final progress before notifying, so the text is
                // current when the listener runs.
                setPrgTxt(new StringBuilder().append(seekBar.getProgress()).append(StringDecoder.decode(CameraStateListener.decrypt("", ""), CameraStateListener.decrypt("", ""))).toString());
                if (changeListener != null) {
                    changeListener.onProgressChanged(seekBar.getProgress());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        // Sets the label for the initial progress, since no change event fires until the progress
        // first changes.
        setPrgTxt(TextJoiner.joinKeyed("", "", CameraStateListener.decrypt("", ""), new StringBuilder().append(seekBar.getProgress())));
    }

    public int getMax() {
        return seekBar.getMax();
    }

    public int getProgress() {
        return seekBar.getProgress();
    }

    private void setPrgTxt(String text) {
        progressText.setAppText(text);
    }

    /**
     * In each branch, both labels get a config text color; the enabled branch returns early, so
     * only one pair of colors is applied per call.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        seekBar.setEnabled(enabled);
        if (this.enabled) {
            CardInfo.setTextColorFromConfig("", "", CameraStateListener.decrypt("", ""), soundText);
            CardInfo.setTextColorFromConfig("", "", CameraStateListener.decrypt("", ""), progressText);
            return;
        }
        CardInfo.setTextColorFromConfig("", "", CameraStateListener.decrypt("", ""), soundText);
        CardInfo.setTextColorFromConfig("", "", CameraStateListener.decrypt("", ""), progressText);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    public void setSoundTxt(int id) {
        soundText.setAppText(id);
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(int value);
    }
}
