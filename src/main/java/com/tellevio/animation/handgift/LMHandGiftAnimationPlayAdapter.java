/*
 * Play adapter for hand gifts, holding the regular and one-shot end listeners and the dispatcher
 * that owns the handler and view. On lifecycle destroy, it drops every queued message and posted
 * task on the dispatcher's handler, the playback timeout among them. It then releases the view's
 * player session unless the session is already both released and stopped.
 */
package com.tellevio.animation.handgift;

import androidx.lifecycle.LifecycleOwner;

import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;
import com.app.gift.hand.GiftHandSession;

public class LMHandGiftAnimationPlayAdapter
implements IAnimationPlayAdapter {
    public AnimationEndListener animationListener;
    public HandGiftDispatcher handle;
    public AnimationEndListener pendingListener;

    @Override
    public final void onDestroy(LifecycleOwner owner)
    {
        if (handle == null) {
            return;
        }
        HandGiftDispatcher dispatcher = handle;
        // A null token makes Handler remove all callbacks and messages, whatever object they were
        // posted with.
        dispatcher.handler.removeCallbacksAndMessages(null);
        if (dispatcher.view == null) {
            return;
        }
        GiftHandSession session = dispatcher.view.player;
        if (session.isReleased()) {
            if (session.isStopped()) {
                return;
            }
        }
        session.release();
    }
}
