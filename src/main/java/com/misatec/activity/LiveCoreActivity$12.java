/*
 * Callback for the LiveApiRequest sent when leaving a call: whatever code or data comes back, it
 * posts LiveCoreActivity$12$1 to finish the activity.
 */
package com.misatec.activity;

import com.app.common.common.ResultCallback;

class LiveCoreActivity$12 implements ResultCallback {
    final LiveCoreActivity this$0;

    public LiveCoreActivity$12(LiveCoreActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onResult(int code, Object data) {
        this.this$0.mainHandler.post(new LiveCoreActivity$12$1(this));
    }
}
