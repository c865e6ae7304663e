/*
 * Handles clicks on the sign-in success dialog. Action 0 opens the skin activity page when the
 * result carries a non-empty link. Without a link, it opens the task center, but only when
 * check-in is enabled. Every action closes the dialog.
 */
package com.app.user.task;

import android.text.TextUtils;
import android.view.View;

import app.checkin.CheckInHelper;
import com.app.activecenter.ActiveCenterAct;
import com.app.live.utils.ObfuscatedStrings;
import com.app.notification.ActivityAct;
import com.app.user.checkin.presenter.info.CheckInResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 描述:签到成功弹窗 View 点击事件Listener
 */
public final class SignInResultClickListener implements View.OnClickListener {
    public final int action;
    public final SignInResultLMDialog dialog;

    public SignInResultClickListener(SignInResultLMDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SignInResultLMDialog dialog = this.dialog;
        switch (action) {
            // Skin link present means a non-null result, non-null skinInfo and a non-empty
            // activityLink. Otherwise the task-center branch runs.
            case 0:
                CheckInResult checkInResult = dialog.checkInResult;
                if (checkInResult == null || checkInResult.skinInfo == null ||
                        TextUtils.isEmpty(checkInResult.skinInfo.activityLink)) {
                    if (CheckInHelper.isCheckInEnabled()) {
                        ActiveCenterAct.start(dialog.context, ActiveCenterAct.MODE_TASK_CENTER);
                    }
                } else {
                    // The countdown is stopped only on this path, before the page opens. The page
                    // URL is the activity URL prefix followed by activityLink.
                    dialog.countDownTimer.cancel();
                    // 跳转皮肤地址
                    ActivityAct.startWithFullScreen(dialog.context,
                            ObfuscatedStrings.getActivityUrlPrefix() + dialog.checkInResult.skinInfo.activityLink, true);
                }
                // Dismissal follows navigation in both sub-cases of action 0.
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
