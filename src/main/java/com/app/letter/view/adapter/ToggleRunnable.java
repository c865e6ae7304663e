/*
 * Undoes the immediate follow flip after a failed request; FollowCallback runs it on the main
 * thread.
 */
package com.app.letter.view.adapter;

import android.widget.ImageView;

import base.app.social.relation.FollowTag;

public class ToggleRunnable implements Runnable {
    final   FollowCallback followCallback;

    public ToggleRunnable(FollowCallback followCallback){
        this.followCallback = followCallback;
    }

    @Override
    public void run() {
        FollowCallback callback = followCallback;
        FollowTag followTag = callback.tag;
        // Flipping the shared tag back means a later tap starts from the state the icon shows.
        followTag.followed = !followTag.followed;
        MsgVisitAdapter.setFollowIcon((ImageView)callback.view,followTag.followed);
    }
}
