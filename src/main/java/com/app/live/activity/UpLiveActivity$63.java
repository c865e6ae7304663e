/*
 * Click listener that sends the captured text as feedback of type 2 for the activity and reports
 * the click to the Sensors analytics helper.
 */
package com.app.live.activity;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.live.utils.FeedbackUtils;
import com.app.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UpLiveActivity$63 implements View.OnClickListener {
    final SpannableStringBuilder text;
    final UpLiveActivity activity;

    public UpLiveActivity$63(UpLiveActivity uplivingactivity, SpannableStringBuilder spannableStringBuilder) {
        this.activity = uplivingactivity;
        this.text = spannableStringBuilder;
    }

    @SensorsDataInstrumented
    public void onClick(View v) {
        UpLiveActivity uplivingactivity = this.activity;
        LiveSdkListener listener = LiveSdkManager.getInstance().listener;
        // The builder is read at click time, so the feedback holds its contents as they are when
        // tapped.
        String spannableStringBuilder = this.text.toString();
        ((ActivityNavigator) listener).getClass();
        FeedbackUtils.sendFeedback(uplivingactivity, 2, spannableStringBuilder);
        // The analytics report comes after the feedback call, so it follows the feedback on each
        // click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
