package com.torrovex.tasksystem;

import android.view.View;

/** The reward dialog's close button: closes the dialog. */
final class TaskDialogCoinAnimation$1 implements View.OnClickListener {
    final TaskDialogCoinAnimation animation;

    TaskDialogCoinAnimation$1(TaskDialogCoinAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void onClick(View v) {
        animation.dismiss();
    }
}
