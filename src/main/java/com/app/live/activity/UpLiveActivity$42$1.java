/*
 * Background task that calls clearAll on the application's crash preferences; $42 runs it through
 * BackgroundTasks only when the live mode is 1.
 */
package com.app.live.activity;

import app.AppGlobals;
import com.app.crash.CrashPrefs;

// Referenced classes of package com.app.live.activity:
//            UpLiveActivity

class UpLiveActivity$42$1 implements Runnable
{

    @Override
    public void run()
    {
        CrashPrefs.getInstance(AppGlobals.application).clearAll();
    }

    final UpLiveActivity$42 outer;

    UpLiveActivity$42$1(UpLiveActivity$42 outer) {
        this.outer = outer;
    }
}
