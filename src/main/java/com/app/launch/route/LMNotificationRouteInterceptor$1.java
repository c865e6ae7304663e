/*
 * Callback for the notification lookup that ignores cancellation. On a result, it posts a
 * LMNotificationRouteInterceptor$1$1 carrying the result code and payload to the main thread, so
 * the next activity is only started from there.
 */
package com.app.launch.route;

import android.app.Activity;
import android.content.Intent;

import com.app.common.common.CancelableResultCallback;
import com.app.common.run.MainThreadHandler;

import org.json.JSONObject;

class LMNotificationRouteInterceptor$1 implements CancelableResultCallback {
    final LaunchRouteInterceptor outer;
    final Intent newIntent;
    final Activity activity;

    public LMNotificationRouteInterceptor$1(LaunchRouteInterceptor outer, Intent newIntent, Activity activity) {
        this.outer = outer;
        this.newIntent = newIntent;
        this.activity = activity;
    }

    @Override
    public void onCancel(JSONObject object) {
    }

    @Override
    public void onResult(int result, Object objParam) {
        MainThreadHandler.post(new LMNotificationRouteInterceptor$1$1(this, result, objParam));
    }
}
