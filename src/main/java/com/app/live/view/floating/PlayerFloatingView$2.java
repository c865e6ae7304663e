/*
 * Click handler for the mute icon: it flips the owner's muted flag, reports the new state to the
 * listener, and swaps the icon so that it shows the unmute drawable while muted and the mute
 * drawable otherwise.
 */
package com.app.live.view.floating;

import android.view.View;

import com.app.livesdk.R;
import com.app.view.LowMemImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PlayerFloatingView$2 implements View.OnClickListener {
    final LowMemImageView muteImage;
    final PlayerFloatingView this$0;

    public PlayerFloatingView$2(PlayerFloatingView this$0, LowMemImageView muteImage) {
        this.this$0 = this$0;
        this.muteImage = muteImage;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The flag flips before the listener call, so onMuteClick receives the state after the
        // press.
        this.this$0.muted = !this.this$0.muted;
        if (this.this$0.viewClickListener != null) {
            this.this$0.viewClickListener.onMuteClick(this.this$0.muted);
        }
        this.muteImage.showResource(this.this$0.muted ? R.drawable.float_window_unmute_icon : R.drawable.float_window_mute_icon);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
