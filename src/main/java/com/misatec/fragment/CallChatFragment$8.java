/*
 * Click listener that removes the clicked view from the root container and then records the click
 * through the analytics helper.
 */
package com.misatec.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class CallChatFragment$8 implements View.OnClickListener {
    final CallChatFragment this$0;
    final View val$root;

    public CallChatFragment$8(CallChatFragment chatFragment2, View view) {
        super();
        this.this$0 = chatFragment2;
        this.val$root = view;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        ((ViewGroup) this.val$root).removeView(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
