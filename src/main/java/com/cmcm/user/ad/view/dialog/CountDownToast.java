/*
 * Shows a custom centered toast with an hh:mm:ss countdown of an ad's duration, and asks
 * AdDialogPresenter for a new start ad when the count reaches zero. A Timer thread ticks once a
 * second but posts each tick to the main handler, so remainingSeconds and the text view are only
 * changed on that thread. create builds the toast, startCountDown can show it and starts the
 * timer, and dismiss cancels the timer, the task and the toast.
 */
package com.cmcm.user.ad.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cmcm.live.R;
import com.app.live.utils.Commons;
import com.cmcm.user.ad.presenter.AdDialogPresenter;
import com.cmcm.user.ad.presenter.bo.StartAdBO;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownToast {

    private Toast toast;

    private Handler handler;
    private StartAdBO adBO = null;

    private Timer timer = null;
    private TimerTask timerTask = null;
    private long remainingSeconds;

    TextView countDownText;

    /**
     * With a null context nothing is built: toast, handler and adBO stay null, so startCountDown
     * neither shows anything nor counts.
     */
    private CountDownToast(Context context, StartAdBO adBO) {
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            handler = Commons.getMainHandler(context);

            View dialogLayout = LayoutInflater.from(applicationContext)
                    .inflate(R.layout.free_countdown_toast, null);

            countDownText = (TextView) dialogLayout
                    .findViewById(R.id.count_down1);

            toast = new Toast(applicationContext);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(dialogLayout);
            toast.setGravity(Gravity.CENTER, 0, 0);

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            cancelTimerTask();
            this.adBO = adBO;

        }

    }

    public static CountDownToast create(Context context, StartAdBO adBO) {
        return new CountDownToast(context, adBO);
    }

    public final void dismiss() {
        if (timer != null) {
            timer.cancel();
        }
        cancelTimerTask();
        if (toast != null) {
            toast.cancel();
            timer = null;
        }
    }

    private void cancelTimerTask() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public final void startCountDown(boolean isShowToast) {
        if (isShowToast && toast != null) {
            toast.show();
        }
        // Counting starts only when adBO's state is 0 and no timer is running, so repeated calls
        // do not stack timers.
        if (adBO != null && timer == null && adBO.state == 0) {

            // duration is counted in seconds, and each tick subtracts one.
            remainingSeconds = adBO.duration;
            timer = new Timer("AD_COUNT_DOWN");
            timerTask = new TimerTask() {
                @Override
                public final void run() {
                    handler.post(new Runnable() {
                        public final void run() {
                            // At zero it requests the next start ad and stops the timer, but still
                            // renders this tick, so 00:00:00 is displayed.
                            if (remainingSeconds <= 0) {
                                AdDialogPresenter.getInstance().requestStartAd();
                                if (timer != null) {
                                    timer.cancel();
                                    timer = null;
                                }
                                cancelTimerTask();
                            }
                            // Post-decrement: this tick shows the current value, and the next tick
                            // shows one less.
                            long remainingSecs = remainingSeconds--;
                            // Example: 3725 s gives hours 1, minutes (3725 - 3600) / 60 = 2, and
                            // seconds 3725 - 3600 - 120 = 5, shown as 01:02:05.
                            int hours = (int) (remainingSecs / 3600);
                            int minutes = (int) ((remainingSecs - 60 * 60 * hours) / 60);
                            int seconds = (int) (remainingSecs - 60 * 60
                                    * hours - 60 * minutes);

                            countDownText.setText(" " + formatTwoDigits(hours) + ":" + formatTwoDigits(minutes) + ":" + formatTwoDigits(seconds));
                        }
                    });
                }
            };
            // A delay of 0 makes the first tick run at once, so the full duration appears
            // immediately, then every 1000 ms.
            timer.scheduleAtFixedRate(timerTask, 0, 1000);
        }
    }

    /**
     * Values 0 to 9 get a leading zero; 10 and up, such as 100 hours, are printed as they are.
     */
    static String formatTwoDigits(int n) {
        return (n < 10) ? "0" + n : "" + n;
    }

}
