/*
 * Receives the recommendation request sent from refreshEndView. It forwards the result code and
 * payload to the main handler, and WatchVideoEndFragment$8$1 does all the work.
 */
package com.app.live.activity.fragment;

import com.app.common.common.ResultCallback;

class WatchVideoEndFragment$8 implements ResultCallback {
    final WatchVideoEndFragment owner;

    public WatchVideoEndFragment$8(WatchVideoEndFragment watchVideoEndFragment) {
        this.owner = watchVideoEndFragment;
    }

    @Override
    public void onResult(int i, Object obj) {
        this.owner.mainHandler.post(new WatchVideoEndFragment$8$1(this, i, obj));
    }
}
