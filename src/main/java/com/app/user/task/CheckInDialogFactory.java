/*
 * Builds and wires the AR daily check-in dialog, and declares the two operations every check-in
 * dialog gives its callers: setData and dismiss.
 */
package com.app.user.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.user.checkin.presenter.info.CheckInInfo;

public interface CheckInDialogFactory{
    /**
     * Returns a dialog whose reward and animation flags start false, which keeps the context,
     * check-in info and countdown listener passed in.
     */
    static DailyCheckInLMDialogForAR createDialog(Context context, CheckInInfo info, CountDownListener listener) {
        DailyCheckInLMDialogForAR dialog = new DailyCheckInLMDialogForAR(context);
        dialog.hasReward = false;
        dialog.animating = false;
        // The handler is bound to the main looper. Any message sent to it runs fadeInGuideImage on
        // the UI thread, whatever the message's what value.
        dialog.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                DailyCheckInLMDialogForAR.fadeInGuideImage(dialog);
            }
        };
        dialog.context = context;
        dialog.checkInInfo = info;
        dialog.countDownCallback = listener;
        return dialog;
    }

    void setData(CheckInInfo checkInInfo);

    void dismiss();

}
