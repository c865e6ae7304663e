/*
 * Switches the discover toolbar and status bar between transparent and white as the app bar
 * collapses. It skips offsets equal to the activity's last one and measures the collapsing toolbar
 * height only once, on first use.
 */
package com.app.live.discover;

import android.graphics.Color;

import com.app.livesdk.R$color;
import com.app.util.immersive.ImmersionStatusUtils;
import com.google.android.material.appbar.AppBarLayout;

public final class DiscoverOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final DiscoverActivity activity;
    public final int[] cachedHeight;

    public DiscoverOffsetListener(DiscoverActivity activity, int[] cachedHeight) {
        this.activity = activity;
        this.cachedHeight = cachedHeight;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        DiscoverActivity discoverActivity = this.activity;
        if (discoverActivity.appBarOffset == verticalOffset) {
            return;
        }
        discoverActivity.appBarOffset = verticalOffset;
        // The height is read when the first offset arrives, when layout has run, and is kept in
        // the shared array after that.
        if (this.cachedHeight[0] == 0) {
            this.cachedHeight[0] = this.activity.collapsingToolbar.getHeight();
        }
        // The fraction left uncollapsed: with a height of 400, an offset of -100 gives 0.75, which
        // is below 0.8, so the bar turns white. An offset of -40 gives 0.9, which changes nothing,
        // so the last color stays.
        float alpha = 1.0f - ((float) Math.abs(verticalOffset) / this.cachedHeight[0]);
        if (verticalOffset == 0) {
            this.activity.toolbar.setBackgroundResource(R$color.transparent);
            ImmersionStatusUtils.setStatusBarColorAutoLight(Color.TRANSPARENT, this.activity);
        } else if (alpha < 0.8) {
            this.activity.toolbar.setBackgroundResource(R$color.white);
            ImmersionStatusUtils.setStatusBarColorAutoLight(Color.WHITE, this.activity);
        }
    }
}
