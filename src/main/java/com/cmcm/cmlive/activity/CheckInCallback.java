/*
 * Handles the answer to a check-in info request on the activity's handler thread. If today is not
 * yet checked in, it shows the daily check-in dialog. Otherwise it marks today as checked in,
 * replays the gift asset on the activity icon and refreshes the check-in pop. Both branches store
 * the returned day count on the activity first.
 */
package com.cmcm.cmlive.activity;

import com.cm.common.common.AsyncActionCallback;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.presenter.info.CheckInInfo;

final class CheckInCallback implements AsyncActionCallback {
    final VideoListActivity activity;

    CheckInCallback(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final int errorCode, final Object data) {
        // The result may arrive off the main thread, so the view work is posted to the activity
        // handler, where the activity is rechecked because it may have finished meanwhile.
        this.activity.handler.post(new Runnable() {
            @Override
            public final void run() {
                if (activity.isFinishing() || activity.isDestroyed()) return;
                if (errorCode == 1 && data instanceof CheckInInfo) {
                    CheckInInfo checkInInfo = (CheckInInfo) data;
                    // State 1 means checked in today; any other state shows the dialog and returns
                    // early.
                    boolean isChecked = checkInInfo.state == 1;
                    if (!isChecked) {
                        activity.checkInCount = checkInInfo.dayCount;
                        activity.showCheckInDialog(checkInInfo);
                        return;
                    }
                    activity.checkInCount = checkInInfo.dayCount;
                    CheckInPresenter.markCheckedInToday();
                    if (activity.activeIcon != null) {
                        activity.activeIcon.playAsset("ic_activity_center_gift.webp", 3);
                    }
                    activity.updateCheckInPop();
                }
            }
        });
    }
}
