/*
 * Sends a LiveHttpMessage targeting the anchor's user id on tap and shows the save_success toast.
 */
package com.app.anchor.subscription;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.common.http.HttpClient;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import app.dynamic.request.LiveHttpMessage;

class AnchorSubscriptionUtils$6 implements View.OnClickListener {
    final Context context;
    final AnchorSubUserInfo subUserInfo;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String userId = subUserInfo.userId;
        LiveHttpMessage request = new LiveHttpMessage(true, 5);
        // With a null callback, nothing here reacts to the server reply; the toast below follows
        // the send directly.
        request.setCallback((com.app.common.common.ResultCallback) null);
        request.targetUid = userId;
        HttpClient.getInstance();
        HttpClient.sendRequest(request);
        ToastUtils.showToastResId(context, R.string.save_success, Toast.LENGTH_SHORT);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The context supplies the toast; the info supplies the target user id.
     */
    public AnchorSubscriptionUtils$6(Context context, AnchorSubUserInfo info) {
        this.context = context;
        this.subUserInfo = info;
    }
}
