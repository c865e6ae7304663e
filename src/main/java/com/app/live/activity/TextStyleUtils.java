package com.app.live.activity;

import android.widget.TextView;

import com.app.beam.data.BeamDataUtils;

/** Text styles the code gives in the hidden form. */
public final class TextStyleUtils {
    private TextStyleUtils() {
    }

    /** Colours the text with the colour that the hidden pair (encrypted, key) and its encoded name resolve to (BeamDataUtils.parseResolvedColor). */
    public static void applyStyle(String encrypted, String key, String encoded, TextView view) {
        if (view != null) {
            view.setTextColor(BeamDataUtils.parseResolvedColor(encrypted, key, encoded));
        }
    }
}
