/*
 * Finishes the launch screen's loading step when a task completes. It does nothing for a finishing
 * or destroyed activity and defers the work while the activity is paused.
 */
package com.app.live.activity;

import com.app.common.concurrent.CompletionCallback;
import com.app.common.concurrent.TaskQueue;
import com.app.live.StringDecryptor;
import com.ralviria.recordlib.service.util.ModuleLog;

public final class LaunchCompleteCallback
  implements CompletionCallback
{
  public final LMLaunchActivity activity;
  
  public LaunchCompleteCallback(LMLaunchActivity paramLMLaunchActivity)
  {
    this.activity = paramLMLaunchActivity;
  }
  
  @Override
  public final void onComplete()
  {
    if ((this.activity.isFinishing()) || (this.activity.isDestroyed())) {
      return;
    }
    // While paused, a LaunchStepTask is queued under the queue's own lock, and loaded is left
    // unset.
    if (this.activity.paused)
    {
      TaskQueue localTaskQueue = this.activity.pendingRunnables;
      LaunchStepTask localLaunchStepTask = new LaunchStepTask(this.activity, 1);
      synchronized (localTaskQueue.queue)
      {
        localTaskQueue.queue.offer(localLaunchStepTask);
      }
      return;
    }
    String str = LMLaunchActivity.TAG;
    ModuleLog.debug(str, StringDecryptor.decrypt("", ""));
    this.activity.loaded = true;
    // redirectFlag leads to initPreferencesAndIntent only after loaded has been set to true.
    if (this.activity.redirectFlag)
    {
      ModuleLog.debug(str, StringDecryptor.decrypt("", ""));
      this.activity.initPreferencesAndIntent();
      return;
    }
    ModuleLog.debug(str, StringDecryptor.decrypt("", ""));
  }
}
