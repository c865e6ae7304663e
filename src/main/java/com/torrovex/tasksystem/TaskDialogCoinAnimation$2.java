package com.torrovex.tasksystem;

import android.view.View;

/** The reward dialog's confirm button: closes the dialog. */
final class TaskDialogCoinAnimation$2 implements View.OnClickListener {
    final TaskDialogCoinAnimation animation;

    TaskDialogCoinAnimation$2(TaskDialogCoinAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void onClick(View v) {
        animation.dismiss();
    }
}
