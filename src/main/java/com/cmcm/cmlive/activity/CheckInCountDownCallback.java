/*
 * When a check-in countdown ends, requests fresh check-in info and passes it to the AR check-in
 * dialog if one is open. The network callback posts to the activity handler. There the activity
 * must still be alive, errorCode must be 1 and the data must be a CheckInInfo before the dialog is
 * touched.
 */
package com.cmcm.cmlive.activity;

import com.cm.common.common.AsyncActionCallback;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.presenter.info.CheckInInfo;
import com.app.user.task.CountDownListener;
import com.ralviria.recordlib.service.util.LogHelper;

final class CheckInCountDownCallback implements CountDownListener {
    final VideoListActivity activity;

    CheckInCountDownCallback(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCountDown() {
        CheckInPresenter.getInstance().requestCheckInInfo(new AsyncActionCallback() {
            @Override
            public final void onResult(final int errorCode, final Object data) {
                activity.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (!activity.isFinishing()
                                && !activity.isDestroyed()
                                && errorCode == 1
                                && data instanceof CheckInInfo) {
                            // With no AR dialog open, the fresh data is dropped and the check-in
                            // date is left unsaved.
                            if (activity.dailyCheckInDialogForAR != null) {
                                activity.dailyCheckInDialogForAR.setData((CheckInInfo) data);
                                LogHelper.d("showCheckInARDialog", "update data");
                                // As onCheckInUpdate does for the default dialog: the date the
                                // dialog showed its data is kept.
                                CheckInPresenter.getInstance();
                                CheckInPresenter.saveCheckInDate();
                            }
                        }
                    }
                });
            }
        });
    }
}
