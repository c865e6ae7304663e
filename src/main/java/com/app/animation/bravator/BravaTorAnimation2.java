/*
 * Runs a gift animation by queuing it on the manager's dispatcher and then handing it to the
 * shared play adapter. The adapter and resource are cast to LMVVGiftAnimatorPlayAdapter and
 * ResourceAnimationInfo, so any other types throw ClassCastException.
 */
package com.app.animation.bravator;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationTask;
import com.app.animation.download.DownloadListener;
import com.app.animation.resource.ResourceAnimationInfo;

public final class BravaTorAnimation2 extends AnimationTask {
  public BravaTorAnimation2(AnimationClient client, IAnimationPlayAdapter adapter, AnimationInfo2 animationInfo) {
    super(client, adapter, animationInfo);
  }
  
  @Override
  public void execute() {
    // With the EMPTY end listener, nothing outside the task hears when it ends.
    play(AnimationEndListener.EMPTY);
  }
  
  @Override
  public void play(AnimationEndListener endListener) {
    // The task is queued rather than started here; the dispatcher decides when it runs.
    this.manager.dispatcher.enqueue(new LMVVGiftAnimationTask$EnqueueVideoAnimationTask(this, endListener));
  }
  
  @Override
  public void onStart(AnimationEndListener endListener) {
    ((LMVVGiftAnimatorPlayAdapter)this.playAdapter).startTask(this.manager, (ResourceAnimationInfo)this.resource, this, endListener, DownloadListener.NO_OP_LISTENER, false);
  }
  
  /**
   * Makes the same adapter call as onStart, but passes the caller's download listener and true
   * instead of false.
   */
  @Override
  public void onDownload(AnimationEndListener endListener, DownloadListener downloadListener) {
    ((LMVVGiftAnimatorPlayAdapter)this.playAdapter).startTask(this.manager, (ResourceAnimationInfo)this.resource, this, endListener, downloadListener, true);
  }
}
