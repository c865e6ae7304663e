/*
 * Receives the result of the follow request that FollowClickListener starts. onSuccess posts a
 * FollowRunnable to the list controller's handler, so the row is reset on that handler's thread.
 * onUpdate broadcasts an IMStateMachine.FollowEvent carrying the follow state, host id and name.
 */
package com.torrovex.video.chat.msgcontent;

import com.torrovex.video.chat.activity.IMStateMachine;

import events.EventDispatcher;
import follow.FollowResultListener;

public class FollowCallback implements FollowResultListener {

    public final FollowClickListener clickListener;

    public FollowCallback(FollowClickListener followClickListener) {
        this.clickListener = followClickListener;
    }

    @Override
    public void onSuccess(Object userData, boolean toFollow) {
        this.clickListener.holder.controller.handler.post(new FollowRunnable(this));
    }

    @Override
    public void onUpdate(Object userData, boolean follow) {
        EventDispatcher.getInstance().post(new IMStateMachine.FollowEvent(follow, this.clickListener.content.getHostId(), this.clickListener.content.getName()));
    }
}
