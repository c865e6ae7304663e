/*
 * Sends one session request for the recovery statistics and reacts to what codes on a main-looper
 * handler. What 1 carries the result: if it reports recovering, progress is set to 1 and the step
 * finishes with that result; otherwise the step fails. What 2 and 3 each count a retry, report
 * progress and schedule a TaskDispatchRunnable with selector 2 after three seconds; only what 2
 * adds a half to the progress.
 */
package com.app.message.recovery.runnable;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import app.dispatch2.ResultRouter;
import app.live.net.SessionApiMessage;
import com.app.common.http.HttpClient;
import com.app.message.recovery.MessageRecoveryRunnable;
import com.app.message.recovery.MessageRecoveryType;
import com.app.message.recovery.request.MessageRecoveryStatisticsMessage$Result;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

public class StatisticsRunnable extends MessageRecoveryRunnable {
    public StatisticsRunnable(MessageRecoveryType type) {
        super(type);
    }

    /**
     * Shared by what 2 and what 3; the third increment exceeds 2 and calls fail().
     */
    public int retryCount;
    /**
     * Progress reported for this step, kept between 0 and 1.
     */
    public float progress2 = 0f;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    MessageRecoveryStatisticsMessage$Result result =
                            (MessageRecoveryStatisticsMessage$Result) msg.obj;
                    if (result.isRecovering()) {
                        // prepare to recovery
                        progress2 = 1f;
                        finish(msg.obj);
                    } else {
                        fail();
                    }
                    return;

                case 3:
                    retryCount += 1;
                    if (retryCount > 2f) {
                        fail();
                    }
                    dispatchState(progress2, 2, null);

                    // post the delayed task
                    handler.postDelayed(new TaskDispatchRunnable(
                            StatisticsRunnable.this, 2), 3000);
                    return;

                case 2:
                    // progress += 50%
                    progress2 += 0.5f;
                    if (progress2 > 1.0f) {
                        progress2 = 1.0f;
                    }
                    retryCount += 1;
                    if (retryCount > 2f) {
                        fail();
                    }
                    dispatchState(progress2, 2, null);
                    // post the delayed task
                    handler.postDelayed(new TaskDispatchRunnable(
                            StatisticsRunnable.this, 2), 3000);
                    return;
            }
        }
    };


    @Override
    public final void run() {
        // ResultRouter with selector 16 receives this runnable to deliver the response.
        ResultRouter callback = new ResultRouter(this, 16);
        SessionManager$BaseSessionHttpMsg2 message = new SessionApiMessage(true, 27);
        message.setCallback(callback);
        message.addSignature();
        HttpClient.getInstance().getClass();
        // execute the http request
        HttpClient.execute(message);

    }

}
