/*
 * Watches the screen-record push connection for the live activity and turns repeated disconnects
 * into ending the broadcast. On a disconnect, onDisConnect asks the push object to reconnect while
 * the retry budget and the network allow it. Once three retries are used, or the network is down,
 * it posts handleDisconnect to the UI thread, which sets the player state and ends the live. Error
 * and connect events are each passed to the UI thread as their own runnable.
 */
package com.app.live.activity;

import app.AppGlobals;
import com.app.common.util.NetworkUtil;
import com.app.live.oxen.OxenScreenRecord$OxenRecordListener;

class UpLiveActivity$44 implements OxenScreenRecord$OxenRecordListener {
    final UpLiveActivity activity;
    /**
     * Counts disconnects seen by this listener; nothing in this class resets it, so the
     * three-attempt budget covers the listener's whole lifetime.
     */
    int reconnNum;

    public UpLiveActivity$44(UpLiveActivity activity) {
        this.activity = activity;
        this.reconnNum = 0;
    }

    /**
     * Static entry point so the UI-thread lambda in onDisConnect can reach the private handler.
     */
    public static void runDisConnectTask(UpLiveActivity$44 listener) {
        listener.handleDisconnect();
    }

    private void handleDisconnect() {
        UpLiveActivity.setPlayerState(activity, 2);
        activity.endLive(6, 0, false, false);
    }

    @Override
    public void onInfo(int i, int i2) {
    }

    @Override
    public void onError(int i, String str) {
        activity.runOnUiThread(new UpLiveActivity$44$1(this));
    }

    @Override
    public void onConnect() {
        this.activity.runOnUiThread(new UpLiveActivity$44$2(this));
    }

    @Override
    public void onDisConnect() {
        // Reconnect the push stream up to three times while the network is available.
        if (this.reconnNum++ < 3) {
            boolean initialized = AppGlobals.initialized;
            if (NetworkUtil.isNetworkConnected()) {
                // If any link in the session chain is null, the reconnect is skipped but the
                // method still returns, so that disconnect uses up an attempt without ending the
                // live.
                if (!(this.activity.oxenSession == null || this.activity.oxenSession.recorder == null || this.activity.oxenSession.recorder.push == null)) {
                    this.activity.oxenSession.recorder.push.reconnect("");
                }
                return;
            }
        }
        // Reached when the attempts are used up or the network is down; ending the live changes
        // the UI, so it is posted to the UI thread.
        this.activity.runOnUiThread(() -> runDisConnectTask(this));
    }

    @Override
    public void onReconnect() {
    }
}
