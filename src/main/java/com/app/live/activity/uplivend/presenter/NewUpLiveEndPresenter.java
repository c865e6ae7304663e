/*
 * Loads the end-of-broadcast summary for one target and hands it to the view, using one request
 * guarded by two timers. start builds a handler on the ThreadHandlers looper that ticks once a
 * second as a watchdog, records the send time and sends one LiveRequestMessage whose callback is
 * this object. onResult does one of three things: it turns the returned RoomInfo into an
 * UpLiveEndInfo posted to the fragment, resends after two seconds while the retry window is open,
 * or shows the error toast. The shared finished flag stops the watchdog ticks.
 */
package com.app.live.activity.uplivend.presenter;

import android.os.Handler;
import android.os.Message;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.live.activity.uplivend.fragment.LiveEndDataUpdater;
import com.app.live.activity.uplivend.fragment.NewUpLiveEndFragment;

import app.live.request.LiveRequestMessage;
import app.room.RoomInfo;
import lib.app.live.ui.uplivend.data.UpLiveEndInfo;

public final class NewUpLiveEndPresenter implements ResultCallback {
    /**
     * Created in start before the request is sent, so it exists when onResult schedules a retry;
     * watchdog ticks and retry runnables both run on its looper.
     */
    public Handler handler;
    /**
     * Not assigned here; it must hold a NewUpLiveEndFragment, since it is cast to that class, and
     * onResult skips all UI work while it is null.
     */
    public NewUpLiveEndView view;
    /**
     * Wall-clock time of the latest send, renewed by each retry; onResult measures its retry
     * window from it.
     */
    public long requestTime;
    public String targetId;
    /**
     * Set once data arrives or retries are abandoned; each watchdog tick checks it and stops
     * rescheduling.
     */
    public boolean finished;
    public boolean alternate;
    /**
     * Counts watchdog ticks, not requests.
     */
    public int pollCount;

    public final void start(String targetId, boolean alternate) {
        this.targetId = targetId;
        this.alternate = alternate;
        // Message 1 is the only one handled; each tick that finds finished false counts itself and
        // reposts one second later.
        this.handler = new Handler(ThreadHandlers.getHandler().getLooper()) {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                if (message.what == 1) {
                    if (!NewUpLiveEndPresenter.this.finished) {
                        NewUpLiveEndPresenter.this.pollCount++;
                        // give up after about ten seconds without data
                        if (NewUpLiveEndPresenter.this.pollCount > 10) {
                            ((NewUpLiveEndFragment) NewUpLiveEndPresenter.this.view).scheduleErrorToast();
                            // Returning without reposting ends the watchdog: ticks come at about 1
                            // s, 2 s and so on, and the eleventh, with pollCount 11, is the last.
                            return;
                        }
                        NewUpLiveEndPresenter.this.handler.sendEmptyMessageDelayed(1, 1000);
                    }
                }
            }
        };
        // The first tick is queued before the request goes out, so the watchdog runs even if no
        // callback ever arrives.
        this.handler.sendEmptyMessageDelayed(1, 1000);
        this.requestTime = System.currentTimeMillis();
        LiveRequestMessage request = new LiveRequestMessage(true, 1);
        request.targetId = targetId;
        request.isAlternate = alternate;
        request.setCallback(this);
        HttpClient.getInstance().send(request);
    }

    @Override
    public final void onResult(int result, Object data) {
        NewUpLiveEndView newUpLiveEndView = this.view;
        if (result == 1) {
            if (data != null) {
                // Data with result 1 stops both the watchdog and any further retries.
                this.finished = true;
                if (newUpLiveEndView != null) {
                    UpLiveEndInfo info = new UpLiveEndInfo((RoomInfo) data);
                    NewUpLiveEndFragment newUpLiveEndFragment = (NewUpLiveEndFragment) newUpLiveEndView;
                    // The update is posted to the fragment's mainHandler rather than run here, so
                    // it executes on that handler's thread.
                    newUpLiveEndFragment.mainHandler.post(new LiveEndDataUpdater(newUpLiveEndFragment, info));
                }
            } else if (newUpLiveEndView != null) {
                ((NewUpLiveEndFragment) newUpLiveEndView).scheduleErrorToast();
            }
        } else {
            // keep retrying for up to ten seconds after the last request
            if (System.currentTimeMillis() - this.requestTime < 10000) {
                // The retry repeats the request from start with the stored targetId and alternate
                // flag.
                Handler handler = this.handler;
                if (handler != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NewUpLiveEndPresenter presenter = NewUpLiveEndPresenter.this;
                            // Renewing requestTime restarts the window from this resend: a failure
                            // reported 1 s after a send is retried at 3 s, and the window then
                            // counts from 3 s.
                            presenter.requestTime = System.currentTimeMillis();
                            LiveRequestMessage request = new LiveRequestMessage(true, 1);
                            request.targetId = presenter.targetId;
                            request.isAlternate = presenter.alternate;
                            request.setCallback(presenter);
                            HttpClient.getInstance().send(request);
                        }
                    }, 2000);
                }
                return;
            }
            // Past the window, the watchdog is stopped and the error toast replaces another retry.
            this.finished = true;
            if (newUpLiveEndView != null) {
                ((NewUpLiveEndFragment) newUpLiveEndView).scheduleErrorToast();
            }
        }
    }
}
