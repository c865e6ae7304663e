/*
 * Dismiss listener for the date picker dialog that clears DatePickDialog.dialog, so the field no
 * longer refers to a dismissed dialog.
 */
package com.torrovex.video.chat.util;

import android.content.DialogInterface;

class MyDatePickDialog$1 implements DialogInterface.OnDismissListener {
    final DatePickDialog this$0;

    public MyDatePickDialog$1(DatePickDialog datePickDialog) {
        this$0 = datePickDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this$0.dialog = null;
    }
}
