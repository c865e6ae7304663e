/*
 * Pre-draw listener that holds back drawing until the splash ad is shown, the activity is
 * finishing or destroyed, or more than 5000 ms have passed since the captured time. Once any of
 * these holds, it removes itself and lets the frame draw.
 */
package com.app.launch.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

class LMLaunchAdViewWapper$2 implements ViewTreeObserver.OnPreDrawListener {

    final SplashAdController this$0;
    final Activity val$activity;
    final long val$time;
    final View val$content;

    @Override
    public boolean onPreDraw() {
        try {
            if (this$0.adShown || val$activity.isFinishing() || val$activity.isDestroyed() || System.currentTimeMillis() - val$time > 5000L) {
                val$content.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
            // Returning false cancels this frame, so the content stays undrawn until a later pass
            // meets a release condition.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            // On an exception it returns true so drawing is not blocked, but the listener stays
            // registered.
            return true;
        }
    }

    public LMLaunchAdViewWapper$2(SplashAdController controller, Activity activity, long time, View content) {
        this$0 = controller;
        val$activity = activity;
        val$time = time;
        val$content = content;
    }
}
