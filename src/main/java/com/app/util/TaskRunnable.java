/*
 * Runs one of three deferred actions chosen by type, on a target and an argument whose runtime
 * types depend on that type.
 */
package com.app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.app.immsg.msg.ActiveDialogLetterMsgContent;

import app.AppGlobals;

import io.rong.imlib.model.Message;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Type 0: target must be a JsInterface$54 and argument a String message.
                JsInterface$54.notifyFailure((JsInterface$54) this.target, (String) this.argument);
                return;
            case 1:
                // Type 1: target must be a Message whose content is an
                // ActiveDialogLetterMsgContent, and argument the Activity that shows the dialog.
                ActiveDialogLetterMsgContent activeDialogLetterMsgContent = (ActiveDialogLetterMsgContent) ((Message) this.target).getContent();
                AppGlobals.commonInfo.showActiveDialog((Activity) this.argument, activeDialogLetterMsgContent);
                return;
            default:
                // Any other type: target is a PackageManager and argument the ComponentName to
                // change.
                PackageManager packageManager = (PackageManager) this.target;
                ComponentName componentName = (ComponentName) this.argument;
                int enabledSetting = packageManager.getComponentEnabledSetting(componentName);
                // Android states 1 (enabled) and 0 (default) are switched to 2 (disabled) with
                // flag 1, DONT_KILL_APP. A component that is already disabled is left alone.
                if (enabledSetting == 1 || enabledSetting == 0) {
                    packageManager.setComponentEnabledSetting(componentName, 2, 1);
                }
                return;
        }
    }
}
