/*
 * Dispatches a click by a type code, and what the target object must be depends on that code. For
 * type 0 the target must be a String, which is passed to ActivityAct.startWithFullScreen with its
 * flag set to true. For any other type the activity must be an UpLiveActivity and the target a
 * View. That view is hidden, and the live start is then requested through the activity's prepare
 * fragment.
 */
package com.app.live.activity;

import android.app.Activity;
import android.view.View;

import com.app.live.activity.fragment.UpLivePrepareFragment;
import com.app.notification.ActivityAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class LiveClickListener implements View.OnClickListener {
    public final int type;
    public final Activity activity;
    public final Object target;

    public LiveClickListener(Activity activity, Object obj, int i) {
        this.type = i;
        this.activity = activity;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        Activity activity = this.activity;
        switch (this.type) {
            case 0:
                String str = (String) obj;
                ActivityAct.startWithFullScreen(activity, str, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                String logTag = UpLiveActivity.logTag;
                UpLiveActivity upLiveActivity = (UpLiveActivity) activity;
                upLiveActivity.getClass();
                ((View) obj).setVisibility(View.GONE);
                UpLivePrepareFragment upLivePrepareFragment = upLiveActivity.prepareFragment;
                // If the prepare fragment is not yet set, the view is still hidden but startLive
                // is not called.
                if (upLivePrepareFragment != null) {
                    upLivePrepareFragment.startLive();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
