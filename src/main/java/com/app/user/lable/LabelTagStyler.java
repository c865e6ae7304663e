/*
 * Paints a tag view with a rounded background in the tag's own colour, at full opacity when active
 * and at 0.4 alpha when not.
 */
package com.app.user.lable;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.homepage.R;
import text.TextJoiner;
import codec.TextDecoder;
import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

import app.log2.DebugLog;

public final class LabelTagStyler {
    public static final String logTag = TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", ""));

    public static void applyTagStyle(View view, UpLiveDetailsDataTag tag, boolean isActive) {
        String backColor = tag.bgColor;
        float radius = ResourceManager.getInstance().getDimension(R.dimen.feature_tab_radius);
        try {
            // A null or unparsable bgColor throws here, so the view keeps its previous background
            // and alpha and only a warning with the exception message is logged.
            int color = Color.parseColor(backColor);
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(color);
            gd.setCornerRadius(radius);
            view.setBackground(gd);
            view.setAlpha(isActive ? 1.0f : 0.4f);
        } catch (Exception e) {
            String sb = TextJoiner.join(TextDecoder.decode("", ""), TextDecoder.decode("", "")) + e.getMessage();
            DebugLog.logWarning(logTag, sb, true);
        }
    }
}
