/*
 * Runs on the controller's handler after a successful follow and undoes FollowClickListener's
 * lock. The content and row become clickable again, and the icon changes to follow_new.
 */
package com.torrovex.video.chat.msgcontent;

import com.cmcm.live.R;

public class FollowRunnable implements Runnable {

    public final FollowCallback callback;

    public FollowRunnable(FollowCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.clickListener.content.clickable = true;
        this.callback.clickListener.holder.itemRoot.setClickable(true);
        this.callback.clickListener.holder.actionIcon.setImageResource(R.drawable.follow_new);
    }
}
