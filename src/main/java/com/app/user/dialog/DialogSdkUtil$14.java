package com.app.user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import base.app.main.user.UserManager;
import base.app.stat.StatEvent;
import base.app.stat.StatEventBuilder;

/**
 * Third choice. It sets kid 3 and reports only for the edit activity. It touches no pick task and
 * only dismisses.
 */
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
            StatEvent event = new StatEventBuilder("kewl_headp_editor");
            event.params.put("kid", Integer.valueOf(this.val$holder.kid));
            String uid = UserManager.instance.getUid();
            event.addParam("uid", uid == null ? "" : uid);
            event.params.put("resource", Integer.valueOf(0));
            event.report();
        }
        this.val$dialog.dismiss();
    }
}
