/*
 * Process-wide singleton, created on the first getInstance call under a class lock. It holds the
 * application context and starts push registration by posting a RegisterPushTask to the background
 * thread, so registerPush returns before that work runs.
 */
package com.torrovex.push;

import android.content.Context;

import com.app.BloodEyeApplication;
import com.cmcm.util.BackgroundThread;

public class PushRegisterMananger {
    private static PushRegisterMananger instance = null;
    private Context context;

    private PushRegisterMananger() {
        this.context = BloodEyeApplication.getInstance();
    }

    public static synchronized PushRegisterMananger getInstance() {
        if(instance == null) {
            instance = new PushRegisterMananger();
        }

        return instance;
    }

    public final void registerPush() {
        BackgroundThread.post(new RegisterPushTask(this));
    }
}
