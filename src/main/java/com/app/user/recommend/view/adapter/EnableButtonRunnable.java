/*
 * Re-enables the follow button held by a FollowImageCallback after a failed follow request.
 */
package com.app.user.recommend.view.adapter;

public class EnableButtonRunnable implements Runnable {

    public final FollowImageCallback callback;

    public EnableButtonRunnable(FollowImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.view.setEnabled(true);
    }
}
