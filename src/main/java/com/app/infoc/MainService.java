/*
 * A started Android service that nothing can bind to. On creation it schedules a delayed start
 * task, opens the letter connection for a logged-in user, connects the IM wrapper and initialises
 * check-in. Callers launch it through start(), and onStartCommand acts only on the check-in
 * action, passing the days list to a CheckInCallback. reportServiceActive hands the service and
 * its TimerCallback to KInfocClientAssist, whose onNextDelay calls replace the timer and timerTask
 * pair with a fresh one-shot task. onDestroy cancels any pending task and timer.
 */
package com.app.infoc;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.cm.kinfoc.INRDCallback;
import com.cm.kinfoc.IRData;
import com.cm.kinfoc.KInfocClientAssist;
import com.cm.kinfoc.ServiceActiveData;
import com.cmcm.letter.util.ConnectionManager;
import com.app.user.account.AccountManager2;
import com.cmcm.user.checkin.presenter.CheckInPresenter;
import com.torrovex.cmvideo.chat.cmim.IMWrapper;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MainService extends Service {

    @Override
    public IBinder onBind(Intent arg0) {
        // Returning null means clients cannot bind, so the service runs only in started mode.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The Handler is created on the main thread, where onCreate runs, so DelayedStartRunnable
        // runs there 15000 ms (15 s) later, after the connection steps below have already run.
        new Handler().postDelayed(new DelayedStartRunnable(this), 15000);

        // The message types stand in IMMessageRegistry, which the launch's ChatInitTask fills and
        // registers with Rong once; IMWrapper's allow list reads them from there.
        // The letter connection is opened only for a logged-in user with no live connection, so a
        // repeated onCreate does not connect twice.
        if (AccountManager2.getInstance().isLoggedIn() && !ConnectionManager.getInstance().isConnected()) {
            ConnectionManager.getInstance().init((Context) this, false);
            ConnectionManager.getInstance().connectIfNeeded();
        }

        // Runs on every onCreate, whatever the result of the login check above.
        IMWrapper.getInstance().connect();

        CheckInPresenter.init();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            // Intents with a null or empty action, or any other action, fall through to the
            // default handling unchanged.
            if (!TextUtils.isEmpty(action) && action.equals(
                    "action_check_in")) {
                // This is null when the sender put no such extra, and it is passed to
                // CheckInCallback as it is.
                ArrayList<String> notificationDays = intent.getStringArrayListExtra(
                        "params_notification_days");

                CheckInPresenter.getInstance().checkIn(new CheckInCallback(this, notificationDays));
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        IMWrapper.getInstance().reportError((Exception) null);
        // The task is cancelled before the timer, which stops a pending ScheduledTimerTask and
        // ends the timer's background thread. Nulling both lets a later onNextDelay start fresh.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainService.class);
        context.startService(intent);
        return;
    }

    static void reportServiceActive(MainService service) {
        KInfocClientAssist assist = KInfocClientAssist.getInstance();
        TimerCallback callback = service.timerCallback;
        if (service != null) {
            IRData.InfocDataItemBase item = new IRData.InfocDataItemBase();
            // The item carries the service as its Context together with timerCallback, through
            // which onNextDelay later reschedules the timer.
            item.type = 3;
            ServiceActiveData data = new ServiceActiveData();
            data.context = service;
            data.callback = callback;
            item.data = data;
            assist.reportData(item);
        }
    }

    /** Restarts the timer so that the next task runs after the given delay. */
    private final class TimerCallback implements INRDCallback {
        private TimerCallback() {
        }

        @Override
        public final void onNextDelay(long delay) {
            // A zero or negative delay leaves the current schedule alone, so any pending task
            // still runs at its old time.
            if (delay > 0) {
                // A java.util.Timer cannot be reused after cancel, and a TimerTask cannot be
                // scheduled twice, so both are replaced rather than rescheduled. For example,
                // onNextDelay(60000) drops the old pair and runs a new ScheduledTimerTask once, 60
                // s later.
                if(timerTask != null){
                    timerTask.cancel();
                    timerTask = null;
                }
                if(timer != null){
                    timer.purge();
                    timer.cancel();
                    timer = null;
                }
                timer = new Timer();
                timerTask = new ScheduledTimerTask(MainService.this);
                // schedule throws IllegalStateException if the timer was cancelled in between, for
                // instance by onDestroy on another thread. Either error is only logged.
                try {
                    timer.schedule(timerTask, delay);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }

    }
    /**
     * Created with the service, so reportServiceActive hands out the same callback every time.
     */
    TimerCallback timerCallback = new TimerCallback();
    private Timer timer = null;
    private TimerTask timerTask = null;
}
