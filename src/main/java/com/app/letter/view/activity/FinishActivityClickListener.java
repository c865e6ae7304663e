/*
 * A click listener that closes the activity it holds and then records the click with the analytics
 * helper. caseIndex 0 treats the activity as a ChatBoxActivity and any other value as a
 * GroupAtMemberActivity, so a mismatched pair throws ClassCastException.
 */
package com.app.letter.view.activity;

import android.view.View;

import com.app.live.activity.classload.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final BaseActivity activity;

    public FinishActivityClickListener(BaseActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    public final void onClick(View v) {
        BaseActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0:
                int defaultPos = ChatBoxActivity.DEFAULT_POS;
                ((ChatBoxActivity)activity).finish();
                break;
            default:
                String key = GroupAtMemberActivity.extraKey;
                ((GroupAtMemberActivity)activity).finish();
                break;
        }
        // The click is tracked after finish() has been called, in both cases.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
