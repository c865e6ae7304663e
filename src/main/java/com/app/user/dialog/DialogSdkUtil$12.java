/*
 * Click handler that starts picking an image for a PickTask from inside a dialog. It prepares and
 * stamps the task and writes 1 into the shared KidHolder. When the activity's local class name
 * equals the EditAttribActivity string, it reports a "kewl_headp_editor" event. It then launches
 * OpenApiUtil's pick intent through PermissionUtil with PICK_PERMISSIONS, or shows the try_later
 * string when no intent comes back. The dialog is dismissed in both cases.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import base.app.helper.HandlerFactory;
import com.app.user.account.AccountManager2;
import com.cm.kinfoc.BaseTracer;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.common.util.ToastUtils;
import base.media.picker.api.intent.util.OpenApiUtil;

import com.app.livesdk.R;
import com.app.util.PermissionUtil;

import photo.pick.core.task.PickClock;
import photo.pick.core.task.PickTask;

public final class DialogSdkUtil$12 implements View.OnClickListener {
    public final PickTask val$task;
    public final Activity val$activity;
    public final DialogSdkUtil.KidHolder val$holder;
    public final Dialog val$dialog;

    public DialogSdkUtil$12(PickTask task, DialogSdkUtil.KidHolder kidHolder, Activity activity, Dialog dialog) {
        this.val$task = task;
        this.val$holder = kidHolder;
        this.val$activity = activity;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.val$task.prepare();
        // The task is marked requested and stamped with PickClock.now() before the intent is
        // looked up, so both are set even when no intent is found.
        this.val$task.requested = true;
        this.val$task.requestTime = PickClock.now();
        // The holder is shared by reference, so whoever passed it in reads 1 after this click; the
        // event below also reads the value back from it.
        this.val$holder.kid = 1;
        if (this.val$activity.getLocalClassName().equals("com.app.user.account.EditAttribActivity")) {
            BaseTracer event = new BaseTracerImpl("kewl_headp_editor");
            event.values.put("kid", Integer.valueOf(this.val$holder.kid));
            String uid = AccountManager2.instance.getUid();
            event.put("uid", uid == null ? "" : uid);
            event.values.put("resource", Integer.valueOf(0));
            event.report();
        }
        final Intent intent = OpenApiUtil.getPickIntent(this.val$task);
        if (intent != null) {
            PermissionUtil.startActivityWithPermission(this.val$activity, intent, PermissionUtil.PICK_PERMISSIONS, null, 128);
        } else {
            HandlerFactory.getHandler(this.val$activity).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(DialogSdkUtil$12.this.val$activity, DialogSdkUtil$12.this.val$activity.getString(R.string.try_later), 0);
                }
            });
        }
        this.val$dialog.dismiss();
    }
}
