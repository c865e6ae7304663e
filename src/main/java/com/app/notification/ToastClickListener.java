/*
 * Click handler that shows a toast with a fixed message built by StringDecoder.decode and then
 * reports the click to Sensors analytics.
 */
package com.app.notification;

import android.view.View;

import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ToastClickListener
        implements android.view.View.OnClickListener
{
    final ActivityAct activity;

    public ToastClickListener(ActivityAct activity)
    {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        // The context comes from the clicked view rather than the stored activity; the 0 and the
        // text are passed to ToastUtils.showToast unchanged.
        ToastUtils.showToast(view.getContext(), 0, StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
