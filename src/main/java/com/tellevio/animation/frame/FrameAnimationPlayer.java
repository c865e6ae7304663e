/*
 * Plays a frame animation as a task. play does not draw; it enqueues on the manager's dispatcher a
 * task wrapping this player and the end listener. execute does the same with
 * AnimationEndListener.DEFAULT, so the work runs only when the dispatcher takes it from its queue.
 */
package com.tellevio.animation.frame;

import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.AnimationClient;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;

public final class FrameAnimationPlayer
        extends AnimationTask {
  public FrameAnimationPlayer(AnimationClient animationClient, IAnimationPlayAdapter iAnimationPlayAdapter, AnimationInfo2 taskConfig) {
    super(animationClient, iAnimationPlayAdapter, taskConfig);
  }

  @Override
  public final void execute() {
    play(AnimationEndListener.DEFAULT);
  }

  @Override
  public final void play(final AnimationEndListener listener) {
    manager.dispatcher.enqueue(new LMFrameAnimationTask$EnqueueFrameAnimationTask(this, listener));
  }
}
