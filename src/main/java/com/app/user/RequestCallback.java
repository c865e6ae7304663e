/*
 * Result listener for the request sent by FollowCallback.onConfirm. Success closes the anchor page
 * at once; failure posts a ToastRunnable to the page's handler.
 */
package com.app.user;

import androidx.annotation.Nullable;

import pe.RequestListener;

public class RequestCallback implements RequestListener {
    public final FollowCallback followCallback;

    public RequestCallback(FollowCallback paramFollowCallback) {
        this.followCallback = paramFollowCallback;
    }

    @Override
    public void onFailure(Object paramObject, boolean paramBoolean) {
        this.followCallback.activity.handler.post(new ToastRunnable(this));
    }

    @Override
    public void onSuccess(@Nullable Object paramObject, boolean paramBoolean) {
        this.followCallback.activity.finish();
    }
}
