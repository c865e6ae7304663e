/*
 * Click handler that only records a choice and starts no activity. It writes 3 into the shared
 * KidHolder and dismisses the dialog. When the activity's local class name equals the
 * EditAttribActivity string, it also reports a "kewl_headp_editor" event with kid 3, the current
 * uid (an empty string when it is null) and resource 0.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.app.user.account.AccountManager2;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;

public final class DialogSdkUtil$14 implements View.OnClickListener {
    public final Activity val$activity;
    public final DialogSdkUtil.KidHolder val$holder;
    public final Dialog val$dialog;

    public DialogSdkUtil$14(DialogSdkUtil.KidHolder kidHolder, Activity activity, Dialog dialog) {
        this.val$holder = kidHolder;
        this.val$activity = activity;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.val$holder.kid = 3;
        if (this.val$activity.getLocalClassName().equals("com.app.user.account.EditAttribActivity")) {
            BaseTracer event = new BaseTracerImpl("kewl_headp_editor");
            event.values.put("kid", Integer.valueOf(this.val$holder.kid));
            String uid = AccountManager2.instance.getUid();
            event.put("uid", uid == null ? "" : uid);
            event.values.put("resource", Integer.valueOf(0));
            event.report();
        }
        this.val$dialog.dismiss();
    }
}
