/*
 * Dialog button listener that asks the server to resume the current user's live and reports the
 * click to the tracking aspect. On click it sends a ResumeLiveMessage for the signed-in uid and
 * dismisses the dialog at once. The answer is handled on the activity handler: a finishing or
 * destroyed activity ends the work, a non-1 errorCode shows a reconnect-timeout toast, and success
 * launches UpLiveActivity with upliveContinue. The aspect call is in finally, so it runs even if
 * sending or dismissing throws.
 */
package com.cmcm.cmlive.activity;

import com.app.live.activity.UpLiveActivity;
import android.content.DialogInterface;
import android.widget.Toast;

import com.cm.common.common.AsyncActionCallback;
import com.app.common.http.HttpManager;
import com.app.common.util.ToastUtils;
import com.app.BloodEyeApplication;
import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.sensorsdata.analytics.android.runtime.DialogOnClickAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class UpLiveDialogClickListener implements DialogInterface.OnClickListener {
    // Join point handed to the click-tracking aspect
    private static final JoinPoint.StaticPart onClickStaticPart;
    final VideoListActivity activity;

    static {
        Factory factory = new Factory("VideoListActivity.java", UpLiveDialogClickListener.class);
        // Reported clicks are tied to the onClick signature of VideoListActivity$17.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cmcm.cmlive.activity.VideoListActivity$17",
                        "android.content.DialogInterface:int", "dialog:which", "", "void"), 1350);
    }

    UpLiveDialogClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, dialog, Conversions.intObject(which));
        try {
            ResumeLiveMessage resumeHttpTask = new ResumeLiveMessage(AccountManager2.getInstance().getUid(), new AsyncActionCallback() {
                @Override
                public final void onResult(final int errorCode, final Object data) {
                    // The answer may come on another thread, so the toast and the launch are
                    // posted to the activity handler, where the activity's state is checked again.
                    activity.handler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (activity.isFinishing() || activity.isDestroyed()) return;
                            if (errorCode != 1) {
                                ToastUtils.show(BloodEyeApplication.getInstance(), R.string.uplive_re_contect_timeout, Toast.LENGTH_LONG);
                                return;
                            }
                            UpLiveActivity.launch(activity, null, 7, 1, activity.upliveContinue);
                        }
                    });
                }
            });
            HttpManager.getInstance();
            HttpManager.getInstance().send(resumeHttpTask);
            // The dialog closes right after the send, without waiting for the answer.
            dialog.dismiss();
        } finally {
            DialogOnClickAspectj.aspectOf().onClickAOP(joinPoint);
        }
    }
}
