/*
 * Abstract RelativeLayout base that also takes view clicks and defines DEFAULT_INDEX, which its
 * listener and handler classes read.
 */
package com.app.game.playground;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class PlaygroundPlayerView extends RelativeLayout implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;

    protected PlaygroundPlayerView() {
        super(null);
    }
}
