package com.app.view;

import android.content.Context;
import android.util.AttributeSet;

import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.cmcm.view.RoundRectImageView;

/**
 * A {@link RoundRectImageView} that also loads with a callback told when the picture arrives or fails.
 */
public class XRoundRectImageView extends RoundRectImageView {

    public XRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(String url, int defResId, ImageUtils$LoadImageCallback callback) {
        displayImage(url, defResId, callback);
    }
}
