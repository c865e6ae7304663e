/*
 * Runnable that applies the captured LayoutParams to posterListView when it runs.
 */
package com.app.user.account.activity;

import android.view.ViewGroup;

class EditAttribActivity$2 implements Runnable {
    final ViewGroup.LayoutParams val$mLayoutParams;
    final EditAttribActivity this$0;

    public EditAttribActivity$2(EditAttribActivity editAttribActivity, ViewGroup.LayoutParams layoutParams) {
        this.this$0 = editAttribActivity;
        this.val$mLayoutParams = layoutParams;
    }

    @Override
    public void run() {
        // Applies the same params object passed to the constructor, with whatever values it holds
        // at run time.
        this.this$0.posterListView.setLayoutParams(this.val$mLayoutParams);
    }
}
