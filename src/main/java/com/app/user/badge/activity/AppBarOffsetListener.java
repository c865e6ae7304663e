/*
 * Reacts to app bar scrolling in one of two ways chosen by mode. Mode 0 cross-fades the expanded
 * and collapsed views of a BadgeWallActivity; any other mode fades a Toolbar's background in as
 * the bar collapses. The target is cast according to the mode, so the callback passed in must
 * match the mode given.
 */
package com.app.user.badge.activity;

import android.graphics.Color;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.BaseOnOffsetChangedListener {

    /**
     * 0 selects the activity cross-fade; every other value selects the toolbar background fade.
     */
    public final int mode;
    public final KeyEvent.Callback target;

    public AppBarOffsetListener(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.BaseOnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (this.mode) {
            case 0:
                BadgeWallActivity badgeWallActivity = (BadgeWallActivity) this.target;
                int measuredHeight = appBarLayout.getMeasuredHeight();
                // The offset is zero when the bar is fully expanded and negative as it scrolls up,
                // and clamping keeps the fraction between 0 and 1. Example: height 600 and offset
                // -150 give 450 visible, so the expanded alpha is 0.75 and the collapsed alpha is
                // 0.25.
                int visibleHeight = measuredHeight + verticalOffset;
                if (visibleHeight < 0) {
                    visibleHeight = 0;
                }
                if (visibleHeight > measuredHeight) {
                    visibleHeight = measuredHeight;
                }
                float fraction = (float) visibleHeight / measuredHeight;
                badgeWallActivity.expandedView.setAlpha(fraction);
                badgeWallActivity.collapsedView.setAlpha(1.0f - fraction);
                return;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                if (verticalOffset == 0) {
                    // Fully expanded: the alpha byte is 00, so the background is transparent.
                    toolbar.setBackgroundColor(0x00170D24);
                    return;
                }
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    // Fully collapsed: the alpha byte is FF, so the background is opaque.
                    toolbar.setBackgroundColor(0xFF170D24);
                    return;
                }
                int measuredHeight2 = toolbar.getHeight();
                // Only the last toolbar height of the scroll fades the color in. Example: scroll
                // range 400 and toolbar 100 leave 300, so offset -350 gives 50 and alpha
                // 50/100*255 = 127.
                int totalScrollRange = appBarLayout.getTotalScrollRange() - measuredHeight2;
                if (totalScrollRange > 0 && measuredHeight2 > 0) {
                    int abs = Math.abs(verticalOffset) - totalScrollRange;
                    if (abs > 0) {
                        toolbar.setBackgroundColor(Color.argb((int) ((float) abs / measuredHeight2 * 255.0f), 13, 23, 36));
                        return;
                    } else {
                        toolbar.setBackgroundColor(0x00170D24);
                        return;
                    }
                }
                // Reached when the toolbar has no height yet or the scroll range is no larger than
                // the toolbar. Alpha then follows the whole range, e.g. offset -200 of 400 gives
                // 127.
                toolbar.setBackgroundColor(Color.argb((int) ((float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange() * 255.0f), 13, 23, 36));
                return;
        }
    }
}
