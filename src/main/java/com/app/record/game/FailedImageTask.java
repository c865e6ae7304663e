/*
 * Runs on a handler after ImageLoadCallback reports a failed load: it passes the failure to the
 * optional listener, then puts the placeholder back on the owning view.
 */
package com.app.record.game;

import android.view.View;

import base.app.common.support.LoadError;

public class FailedImageTask implements Runnable {
    public final ImageLoadCallback callback;
    public final String url;
    public final View view;
    public final LoadError error;

    public FailedImageTask(ImageLoadCallback callback, String url, View view, LoadError error) {
        this.callback = callback;
        this.url = url;
        this.view = view;
        this.error = error;
    }

    @Override
    public void run() {
        if (callback.listener != null) {
            callback.listener.onImageFailed(url, view, error);
        }
        // Unlike LoadedImageTask, this runs without checking the URL or visibility, so the
        // placeholder is set even when the view has moved on to another URL.
        callback.owner.setImageResource(callback.placeholderRes);
    }
}
