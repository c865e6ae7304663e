/*
 * Watches page loads in ActivityAct's WebView to attach a notification delegate on demand. The
 * first onPageFinished posts a one-time check to the activity's handler. That check evaluates
 * JavaScript in the WebView, and on a TRUE result with no delegate yet it creates an
 * LMWebViewNotificationDelegate and registers it as a lifecycle observer. Later loads only point
 * the existing delegate at the activity's current WebView.
 */
package com.app.notification;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.livesdk.LMWebViewNotificationDelegate;

class ActivityAct$9 extends WebViewClient {
    final ActivityAct activity;
    /**
     * Set on the first finished load, so a non-TRUE result is never checked again.
     */
    boolean mHasCheckNotifyExist = false;

    public ActivityAct$9(ActivityAct activity) {
        this.activity = activity;
    }

    /**
     * Creates the notification delegate the first time the check reports true.
     */
    private void checkNotifyExist() {
        LMWebViewNotificationDelegate.evaluateJs(activity.webView, hasNotifyBridge -> {
            if (Boolean.TRUE.equals(hasNotifyBridge)) {
                if (activity.notificationDelegate == null) {
                    activity.notificationDelegate = new LMWebViewNotificationDelegate(activity.webView);
                    activity.getLifecycle().addObserver(activity.notificationDelegate);
                }
            }
        });
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!mHasCheckNotifyExist) {
            mHasCheckNotifyExist = true;
            activity.handler.post(() -> checkNotifyExist());
        } else {
            // later loads: hand the current WebView to the existing delegate
            if (activity.notificationDelegate != null) {
                activity.notificationDelegate.webView = activity.webView;
            }
        }
    }
}
