/*
 * Click listener for the share-result dialog's button. After a success it opens the message list
 * through msgCheckCallback, or else starts the video list activity. In both cases it then
 * dismisses resultDialog.
 */
package com.app.notification;

import android.view.View;

import app.AppGlobals;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class JSShareFragment$12 implements View.OnClickListener {
    final JSShareFragment fragment;
    final boolean isSuccess;

    public JSShareFragment$12(JSShareFragment fragment, boolean isSuccess) {

        this.fragment = fragment;
        this.isSuccess = isSuccess;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // When the fragment is no longer alive the click is only tracked and the dialog is left
        // open.
        if(!this.fragment.isAlive()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        } else {
            if(this.isSuccess) {
                if(this.fragment.msgCheckCallback != null) {
                    this.fragment.msgCheckCallback.onJumpMsgList();
                } else if(this.fragment.getActivity() != null) {
                    AppGlobals.commonInfo.startVideoListActivty(this.fragment.getActivity(), 5, 3);
                }
            }

            if(this.fragment.resultDialog != null) {
                this.fragment.resultDialog.dismiss();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

    }
}
