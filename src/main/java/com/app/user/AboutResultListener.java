/*
 * Receives the outcome of an about-page request and, when the outcome qualifies, hands follow-up
 * work to the held AboutActivity.
 */
package com.app.user;

import android.app.Activity;

import com.app.common.common.ResultCallback;
import com.app.user.message.AboutMessage$ResponseInfo;

public final class AboutResultListener implements ResultCallback {
    public final AboutActivity activity;

    public AboutResultListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int i, Object obj) {
        Activity activity = this.activity;
        // only a successful, valid response updates the page
        if (1 == i && obj instanceof AboutMessage$ResponseInfo && ((AboutMessage$ResponseInfo) obj).isValid()) {
            // runOnUiThread runs the ClickListener with mode 1 on the activity's main thread,
            // whichever thread delivered the result.
            activity.runOnUiThread(new ClickListener(this.activity, 1));
        }
    }
}
