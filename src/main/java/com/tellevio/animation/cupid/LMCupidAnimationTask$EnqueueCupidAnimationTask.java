/*
 * Dispatcher entry queued by a cupid request: when the dispatcher runs it, run passes the
 * request's manager and info, this entry and the end callback to the cupid adapter's
 * enqueueAndPlay.
 */
package com.tellevio.animation.cupid;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.LMAnimationTask$EnqueueAnimationTask;
import com.app.animation.resource.ResourceAnimationInfo;

class LMCupidAnimationTask$EnqueueCupidAnimationTask
  extends LMAnimationTask$EnqueueAnimationTask
{
    /**
     * Kept typed so run can reach the request's adapter and resource.
     */
    final CupidAnimationRequest request;
    
    public LMCupidAnimationTask$EnqueueCupidAnimationTask(
      CupidAnimationRequest request, 
      AnimationEndListener callback)
    {
        super(request, callback);
        this.request = request;
    }

    @Override
    public void run()
    {
        CupidAnimationRequest request = this.request;
        ((LMCupidAnimationPlayAdapter) request.playAdapter).enqueueAndPlay(
          request.manager, 
          (ResourceAnimationInfo) request.resource, 
          this, 
          this.mCallback);
    }
}
