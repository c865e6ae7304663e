package com.app.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar that indicates a share of a whole: its callers (the pet level and experience bars) give the progress
 * as a percentage, which is shown on the bar's own scale.
 */
public class IndicatorSeekBar extends AppCompatSeekBar {

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the given percentage (0 to 100) of the bar filled. */
    public void setProgress(float percent) {
        setProgress(Math.round(percent * getMax() / 100f));
    }
}
