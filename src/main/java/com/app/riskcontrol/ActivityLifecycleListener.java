/*
 * Watches activity lifecycle events and, when an activity starts, may schedule a black-box request
 * on a background handler. The request goes through RiskTaskRunnable type 1, which calls
 * RiskChecker.requestBlackBox. Only the start hook does this, and only when two stored conditions
 * hold. The constructor and the start and stop hooks also call StringDecoder.decode on decrypted
 * strings. The created, resumed, paused, destroyed and save-state hooks do nothing.
 */
package com.app.riskcontrol;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import app.AppGlobals;
import com.app.livesdk.StringDecoder;
import com.app.common.util.ThreadHandlers;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.util.MainThreads;

public final class ActivityLifecycleListener
  implements Application.ActivityLifecycleCallbacks
{
  public ActivityLifecycleListener()
  {
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
  }
  
  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {}
  
  @Override
  public final void onActivityDestroyed(Activity activity) {}
  
  @Override
  public final void onActivityPaused(Activity activity) {}
  
  @Override
  public final void onActivityResumed(Activity activity) {}
  
  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
  
  @Override
  public final void onActivityStarted(Activity activity)
  {
    // Both conditions must hold: getActStatusNumber(2) returns 0 or less, and the int stored under
    // tdRiskSwitchKey equals 1.
    if ((AppGlobals.commonInfo.getActStatusNumber(2) <= 0) && (CrashPrefs.getInstance(AppGlobals.application).getInt(0, CrashPrefs.tdRiskSwitchKey) == 1))
    {
        // Type 1 (any value other than 0) makes the runnable call RiskChecker.requestBlackBox,
        // which drops the call if a request is in flight or the last result is under ten minutes
        // old.
        RiskTaskRunnable task = new RiskTaskRunnable(1);
        Handler mainHandler = MainThreads.mainHandler;
        ThreadHandlers.postToSecond(task);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
  }
  
  @Override
  public final void onActivityStopped(Activity activity)
  {
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
  }
}
