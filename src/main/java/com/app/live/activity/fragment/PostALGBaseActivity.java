/*
 * Abstract activity base that builds its views through setupViews in onCreate, reports its
 * ActionReporter under pageTag on every pause, and can deliver onStatsReady through its handler
 * one second after scheduleDelayedUpdate(true). Pending deliveries are cleared on destroy.
 */
package com.app.live.activity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.app.live.activity.classload.BaseActivity;
import com.app.util.ActionReporter;

public abstract class PostALGBaseActivity extends BaseActivity {

    public final ActionReporter stats = new ActionReporter();

    public String pageTag = "";
    private static final int MSG_UPDATE_UI = 1049649;

    /**
     * Cancels a pending update and, if requested, schedules onStatsReady after one second.
     */
    public final void scheduleDelayedUpdate(boolean immediately) {
        if (handler != null) {
            handler.removeMessages(MSG_UPDATE_UI);
            if (immediately) {
                // Because pending messages are removed first, several calls within a second
                // collapse into one onStatsReady, one second after the last call.
                handler.sendEmptyMessageDelayed(MSG_UPDATE_UI, 1000);
            }
        }
    }

    public abstract void onStatsReady(ActionReporter stats);

    public abstract void setupViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    /**
     * Created on the thread that constructs the activity, so onStatsReady runs on that thread's
     * looper.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPDATE_UI:
                    onStatsReady(stats);
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (stats != null) {
            String statsPageTag = pageTag;
            // Keeps a null pageTag from reaching reportSingle.
            if (statsPageTag == null) {
                statsPageTag = "";
            }
            stats.reportSingle(statsPageTag);
        }
    }
}
