package com.app.live.activity;

/** Starts the stream a moment after the room config asked for a delayed start (UpLiveActivity$25$1). */
class UpLiveActivity$45 implements Runnable {
    final UpLiveActivity host;

    public UpLiveActivity$45(UpLiveActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (!this.host.isActivityAlive()) {
            return;
        }
        if (this.host.prepareFragment != null) {
            this.host.prepareFragment.startLive();
        } else {
            this.host.startLiveStream();
        }
    }
}
