/*
 * An empty FrameLayout subclass; EmjPagerAdapter inflates the built-in emoji grid layout into it.
 */
package com.app.letter.view.emoji;

import android.content.Context;
import android.widget.FrameLayout;

class EmjGridView extends FrameLayout {

    public EmjGridView(Context context) {
        super(context);
    }

}
