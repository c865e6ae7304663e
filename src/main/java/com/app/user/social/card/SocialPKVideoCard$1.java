/*
 * Handles taps on the left cover of a PK video card, passing the left video, the cover's captured
 * bitmap and side index 0 to the card's listeners.
 */
package com.app.user.social.card;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class SocialPKVideoCard$1 implements View.OnClickListener {
    final PkVideoCard this$0;
    /**
     * The left video captured when the listener was built, so a later tap reports that video.
     */
    final VideoDataInfo val$leftVideo;

    public SocialPKVideoCard$1(PkVideoCard this$0, VideoDataInfo videoDataInfo) {
        this.this$0 = this$0;
        this.val$leftVideo = videoDataInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tapped view must be a ListAnimImageView, or this cast throws ClassCastException.
        Bitmap bitmap = ((ListAnimImageView) v).getCapture();
        if (this.this$0.itemVisibleListener != null) {
            this.this$0.itemVisibleListener.onVideoClick(this.val$leftVideo, bitmap, 0);
        }
        // Both receivers are optional and each is skipped when null; both get the same bitmap.
        if (this.this$0.cardConfig != null) {
            this.this$0.cardConfig.onPkVideoClick(this.val$leftVideo, bitmap, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
