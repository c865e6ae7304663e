/*
 * Click handler that starts capturing a new image for a PickTask from inside a dialog. It prepares
 * the task, writes 2 into the shared KidHolder and reports a "kewl_headp_editor" event when the
 * activity's local class name equals the EditAttribActivity string. It then stamps the task and
 * launches OpenApiUtil's capture intent with CAPTURE_PERMISSIONS. With no intent, it posts
 * OpenApiUtil.notifyUnavailable() through the activity's handler. The dialog is dismissed either
 * way.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import base.app.helper.HandlerFactory;
import com.app.user.account.AccountManager2;
import com.cm.kinfoc.BaseTracerImpl;
import base.media.picker.api.intent.util.OpenApiUtil;
import base.helper.text.builder.StringBuilders;

import com.app.util.PermissionUtil;

import photo.pick.core.task.PickClock;
import photo.pick.core.task.PickTask;

public final class DialogSdkUtil$13 implements View.OnClickListener {
    public final PickTask val$task;
    public final Activity val$activity;
    public final DialogSdkUtil.KidHolder val$holder;
    public final Dialog val$dialog;

    public DialogSdkUtil$13(PickTask task, DialogSdkUtil.KidHolder kidHolder, Activity activity, Dialog dialog) {
        this.val$task = task;
        this.val$holder = kidHolder;
        this.val$activity = activity;
        this.val$dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.val$task.prepare();
        this.val$holder.kid = 2;
        if (this.val$activity.getLocalClassName().equals("com.app.user.account.EditAttribActivity")) {
            BaseTracerImpl builder = new BaseTracerImpl("kewl_headp_editor");
            builder.values.put("kid", Integer.valueOf(this.val$holder.kid));
            String uid = AccountManager2.instance.getUid();
            builder.put("uid", uid == null ? "" : uid);
            StringBuilders.putIntAndReport(0, builder.values, "resource", builder);
        }
        // Here requested and requestTime are set after the event is reported but still before the
        // capture intent is looked up.
        this.val$task.requested = true;
        this.val$task.requestTime = PickClock.now();
        final Intent intent = OpenApiUtil.getCaptureIntent(this.val$task);
        if (intent != null) {
            // Any exception from starting the activity is logged under the "IMG_PICK" tag and
            // swallowed, so the dismiss below still runs.
            try {
                PermissionUtil.startActivityWithPermission(this.val$activity, intent, PermissionUtil.CAPTURE_PERMISSIONS, null, 129);
            } catch (Exception e) {
                StringBuilders.logException(e, StringBuilders.newBuilder("getChangeHeadImageDialog e = "), "IMG_PICK");
            }
        } else {
            HandlerFactory.getHandler(this.val$activity).post(new Runnable() {
                @Override
                public void run() {
                    OpenApiUtil.notifyUnavailable();
                }
            });
        }
        this.val$dialog.dismiss();
    }
}
