/*
 * Posts a KeyboardHeightEvent with the height change whenever this root layout is resized between
 * two non-zero sizes; for example, going from 1800 to 1100 px posts -700.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import base.live.feature.chat.layout.KeyboardHeightEvent;

import kit.app.event.EventDispatcher;

public class DetailRootLayout extends RelativeLayout {
    public DetailRootLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DetailRootLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Skipping zero sizes stops the first layout, from 0x0, from posting the full height. A
        // change in width alone posts 0.
        if (w != 0 && h != 0 && oldW != 0 && oldH != 0) {
            EventDispatcher.getDefault().post(new KeyboardHeightEvent(h - oldH));
        }
    }
}
