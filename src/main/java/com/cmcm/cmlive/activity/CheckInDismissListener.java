/*
 * When the daily check-in dialog closes, releases the exclusive dialog lock and calls
 * updateMyNewTag, then updates the activity icon. A prize shown without a needed refresh makes the
 * background visible and animates the icon. A needed refresh replays the gift asset and refreshes
 * the check-in pop.
 */
package com.cmcm.cmlive.activity;
import com.app.user.task.DailyCheckInDialog$OnDismissListener;

import android.content.DialogInterface;
import android.view.View;


final class CheckInDismissListener implements DailyCheckInDialog$OnDismissListener {
    final VideoListActivity activity;

    CheckInDismissListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog, boolean needToRefreshCheckin, boolean isPrizeShow) {
        // The dialog was shown under the exclusive dialog lock canShowDialog took.
        activity.releaseDialogLock();
        activity.updateMyNewTag();
        // Both branches need activeIcon, and needToRefreshCheckin picks between them, so at most
        // one runs.
        if (activity.activeIcon != null && !needToRefreshCheckin && isPrizeShow) {
            activity.activityBackground.setVisibility(View.VISIBLE);
            activity.activeIcon.playAsset("ic_activity_center_gift.webp", 3);
            activity.animateActivityIcon();
        }
        if (activity.activeIcon != null && needToRefreshCheckin) {
            activity.activeIcon.playAsset("ic_activity_center_gift.webp", 3);
            activity.updateCheckInPop();
        }
    }
}
