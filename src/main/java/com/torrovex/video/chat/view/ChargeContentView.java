/*
 * Abstract RelativeLayout base that holds a shared integer constant, defaultValue, set to zero.
 */
package com.torrovex.video.chat.view;

import android.widget.RelativeLayout;

public abstract class ChargeContentView extends RelativeLayout {
    public static final int defaultValue = 0;

    protected ChargeContentView() {
        super(null);
    }
}
