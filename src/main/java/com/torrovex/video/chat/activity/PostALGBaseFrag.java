/*
 * Base for fragments that refresh about one second after becoming visible and send a report
 * through an ActionReporter when they are hidden or paused. onCreate marks the fragment as created
 * and calls the subclass's onSetup, and visibility changes before that point are ignored. The
 * delayed refresh is a message on a main-thread handler. It is dropped if the activity is no
 * longer alive and cleared when the fragment is destroyed.
 */
package com.torrovex.video.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.user.fra.BaseFra;
import com.app.util.ActionReporter;

public abstract class PostALGBaseFrag extends BaseFra {
    public final ActionReporter algHelper = new ActionReporter();
    public boolean created = false;
    /**
     * One message code drives the delayed refresh, and scheduleRefresh removes any pending copy
     * before sending, so repeated schedules collapse into a single refresh.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!isActivityAlive()) {
                return;
            }
            switch (msg.what) {
                case 1049650:
                    onDelayedRefresh(algHelper);
                    break;
            }
        }
    };
    public String sessionId = "";
    /** The tag of the page in its list requests and reports; each page sets it in onSetup. */
    public String pageTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
        onSetup();
    }

    public abstract void onDelayedRefresh(ActionReporter algHelper);

    public abstract void onSetup();

    /**
     * A true argument re-posts the refresh for 1000 ms later. A false argument only cancels a
     * pending refresh.
     */
    public final void scheduleRefresh(boolean immediately) {
        if (handler != null) {
            handler.removeMessages(1049650);
            if (immediately) {
                handler.sendEmptyMessageDelayed(1049650, 1000L);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every pending message so no refresh runs after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (algHelper != null) {
            // A null session id is reported as an empty string.
            String sessionId = this.sessionId != null ? this.sessionId : "";
            algHelper.reportSingle(sessionId);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before onCreate. Such calls are ignored so nothing is
        // scheduled or reported before onSetup has run.
        if (!created) {
            return;
        }
        if (isVisibleToUser) {
            scheduleRefresh(true);
        } else {
            handler.removeMessages(1049650);
            if (algHelper != null) {
                String sessionId = this.sessionId != null ? this.sessionId : "";
                algHelper.reportSingle(sessionId);
            }
        }
    }
}
