package com.torrovex.video.chat.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import orientation.OrientationWatcher;

/**
 * Turns the replay screen with the device: landscape when the device is held sideways, portrait
 * otherwise, while the chat fragment is alive.
 */
public class OrientationCallback implements OrientationWatcher.Listener {
    private final ChatFraBase fragment;

    public OrientationCallback(ChatFraBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing() || !fragment.isAdded()) {
            return;
        }
        int requested = orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (activity.getRequestedOrientation() != requested) {
            activity.setRequestedOrientation(requested);
        }
    }
}
