/*
 * Result callback for the cover image request made in bindVideoInfo. For code 1 the data must be a
 * ListAnimImageView.UrlData, or the cast throws ClassCastException; other codes are ignored.
 */
package com.app.widget.banner.video;

import com.app.common.common.ResultCallback;
import com.app.view.ListAnimImageView;

class BannerVideoHolder$2 implements ResultCallback {
    final BannerVideoHolder owner;

    public BannerVideoHolder$2(BannerVideoHolder holder) {
        owner = holder;
    }

    @Override
    public void onResult(int code, Object data) {
        if (code == 1) {
            ListAnimImageView.UrlData data2 = (ListAnimImageView.UrlData) data;
            owner.getClass();
        }
    }

}
