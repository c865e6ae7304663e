/*
 * Callback for the filter-list request: it clears hasLoadedGroups and posts the result to the UI
 * handler, where the nested runnable applies it.
 */
package com.app.live.activity;

import com.app.common.common.ResultCallback;

class UpLiveActivity$49 implements ResultCallback {
    final UpLiveActivity activity;

    public UpLiveActivity$49(UpLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int i, Object obj) {
        this.activity.hasLoadedGroups.set(false);
        this.activity.uiHandler.post(new UpLiveActivity$49$1(this, i, obj));
    }
}
