/*
 * Carries out the reaction that SignatureCheckTask picks through four flags, checked in order. The
 * reactions are: exit the VM after notifying the analytics helper, kill this process, throw an
 * unchecked exception, or null a field of AppGlobals by reflection. A later step runs only if an
 * earlier one has not already ended the process or the call.
 */
package com.app.launch.task;

import app.AppGlobals;

import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.autotrack.aop.AppAopHelper;

import java.lang.reflect.Field;

class LMSignatureTask$1 implements Runnable {
    final SignatureCheckTask this$0;
    final boolean val$isNeedExit;
    final boolean val$isNeedKill;
    final boolean val$isNeedException;
    final boolean val$isNeedFixApplication;

    public LMSignatureTask$1(SignatureCheckTask owner, boolean isNeedExit, boolean isNeedKill,
                             boolean isNeedException, boolean isNeedFixApplication) {
        this$0 = owner;
        val$isNeedExit = isNeedExit;
        val$isNeedKill = isNeedKill;
        val$isNeedException = isNeedException;
        val$isNeedFixApplication = isNeedFixApplication;
    }

    @Override
    public void run() {
        if (val$isNeedExit) {
            AppAopHelper.onAppExit();
            // System.exit does not return normally, so when this flag is set none of the later
            // flags take effect.
            System.exit(0);
        }

        if (val$isNeedKill) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }

        if (val$isNeedException) {
            // The exception is not caught here, so it propagates to whatever runs this runnable.
            throw new ArrayIndexOutOfBoundsException("");
        }

        if (val$isNeedFixApplication) {
            // clears a static field of AppGlobals by reflection
            Field declaredField;

            try {
                declaredField = AppGlobals.class.getDeclaredField(StringDecryptor.decrypt("", ""));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
                declaredField = null;
            } catch (Exception e) {
                e.printStackTrace();
                declaredField = null;
            }

            // Each reflective step logs its own failure and stops; the field is set only when both
            // the lookup and setAccessible succeed.
            if (declaredField == null) return;

            try {
                declaredField.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            try {
                declaredField.set(null, null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
