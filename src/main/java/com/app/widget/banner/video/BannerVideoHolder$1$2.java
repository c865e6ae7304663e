/*
 * Runnable posted when the million tips image fails to load; it hides millionTipsImg on the holder
 * the load was started for.
 */
package com.app.widget.banner.video;

import android.view.View;

class BannerVideoHolder$1$2 implements Runnable {
    final BannerVideoHolder$1 outer;

    public BannerVideoHolder$1$2(BannerVideoHolder$1 outer) {
        this.outer = outer;
    }


    @Override
    public void run() {
        outer.viewHolder.millionTipsImg.setVisibility(View.GONE);
    }


}
