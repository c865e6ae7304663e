/*
 * Loads weekly charge info with a single request and passes the outcome to a PairConsumer on the
 * main thread. The consumer gets true and the info when the result code is 1 and the payload is a
 * WeeklyChargeInfo, and false and null otherwise. A volatile destroyed flag, set in onCleared,
 * stops callbacks from running after the view model is cleared.
 */
package com.torrovex.video.chat.presenter.weeklycharge;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import app.callback2.PairConsumer;

public class WeeklyChargeActivityViewModel extends ViewModel {

    public final Handler mainHandler;
    public volatile boolean destroyed;

    public WeeklyChargeActivityViewModel() {
        this.destroyed = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }


    public final void loadWeeklyChargeInfo(final PairConsumer callback) {
        ResultCallback resultCallback = new ResultCallback(){

            @Override
            public void onResult(int result, Object objParam) {
                // Checked before posting and again inside the runnable, because onCleared can run
                // between the post and its execution on the main looper.
                if (destroyed) {
                    return;
                }

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (destroyed) {
                            return;
                        }

                        if (result == 1 && objParam instanceof WeeklyChargeInfo) {
                            callback.accept(true, (WeeklyChargeInfo) objParam);
                        } else {
                            callback.accept(false, null);
                        }
                    }
                });
            }
        };

        SessionManager$BaseSessionHttpMsg2 request = new WeeklyChargeRequest(false);
        // The callback is attached before send, so the response reaches resultCallback.
        request.setCallback(resultCallback);
        request.build();

        HttpClient.getInstance().getClass();
        com.app.common.http.HttpClient.send(request);

    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Runnables already posted still run, but they see this flag and return without calling
        // the consumer.
        destroyed = true;
    }
}
