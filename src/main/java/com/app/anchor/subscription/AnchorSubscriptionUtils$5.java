/*
 * Follows the anchor on tap: shows a loading dialog, calls FollowUtil.follow for the user id, and
 * hands the outcome to AnchorSubscriptionUtils$8, which hides the dialog and updates the item on
 * the main thread.
 */
package com.app.anchor.subscription;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.anchor.subscription.view.AnchorSubscriptionItemData$Callback;
import com.app.user.dialog.FollowUtil;
import com.app.user.login.view.util.LoadingDlgManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// Click listener that follows the anchor from the subscription page
class AnchorSubscriptionUtils$5 implements View.OnClickListener {
    final Context context;
    final AnchorSubUserInfo subUserInfo;
    final AnchorSubscriptionItemData$Callback callback;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A null user info leaves nothing to follow, so only the click is tracked.
        if (subUserInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Bound to the main looper so that $8 posts its UI work to the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        LoadingDlgManager manager = new LoadingDlgManager(context);
        manager.showDialog();
        // Tracking runs right after the request starts, without waiting for the result.
        FollowUtil.follow(subUserInfo.userId, true, new AnchorSubscriptionUtils$8(handler, manager, subUserInfo, callback, context));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public AnchorSubscriptionUtils$5(Context context, AnchorSubUserInfo info, AnchorSubscriptionItemData$Callback callback) {
        this.context = context;
        this.subUserInfo = info;
        this.callback = callback;
    }
}
