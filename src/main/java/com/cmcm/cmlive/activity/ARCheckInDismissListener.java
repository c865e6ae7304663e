package com.cmcm.cmlive.activity;
import com.app.user.task.DailyCheckInDialog$OnDismissListener;

import android.content.DialogInterface;
import android.view.View;


/**
 * The AR check-in dialog's close: like CheckInDismissListener, the profile tab red dot first,
 * then the icon handling.
 */
final class ARCheckInDismissListener implements DailyCheckInDialog$OnDismissListener {
    final VideoListActivity activity;

    ARCheckInDismissListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog, boolean needToRefreshCheckin, boolean isShowPrize) {
        // The dialog was shown under the exclusive dialog lock canShowDialog took.
        activity.releaseDialogLock();
        activity.updateMyNewTag();
        // Prize without refresh: show background and shake; refresh: reload icon and pop.
        if (activity.activeIcon != null && !needToRefreshCheckin && isShowPrize) {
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
