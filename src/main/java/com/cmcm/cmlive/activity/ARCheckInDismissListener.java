package com.cmcm.cmlive.activity;
import com.app.user.task.DailyCheckInDialog$OnDismissListener;

import android.view.View;


/**
 * Same icon handling as CheckInDismissListener, but first runs the activity's AR-dialog dismissal
 * step.
 */
final class ARCheckInDismissListener implements DailyCheckInDialog$OnDismissListener {
    final VideoListActivity activity;

    ARCheckInDismissListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(boolean needToRefreshCheckin, boolean isShowPrize) {
        activity.afterArCheckInDialogDismiss();
        // Prize without refresh: show background and shake; refresh: reload icon and pop.
        if (activity.activeIcon != null && !needToRefreshCheckin && isShowPrize) {
            activity.activityBg.setVisibility(View.VISIBLE);
            activity.activeIcon.playAsset("ic_activity_center_gift.webp", 3);
            activity.startShakeAnim();
        }
        if (activity.activeIcon != null && needToRefreshCheckin) {
            activity.activeIcon.playAsset("ic_activity_center_gift.webp", 3);
            activity.updateCheckInPop();
        }
    }
}
