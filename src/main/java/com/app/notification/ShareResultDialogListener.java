package com.app.notification;

import android.widget.TextView;

import com.app.livesdk.R;
import com.app.security.util.AlertDialog;

/**
 * Fills JSShareFragment's share result dialog (layout dialog_share_result) when it is created: its title, its
 * description and its button, which JSShareFragment$12 handles (after a success it opens the letter list).
 */
final class ShareResultDialogListener implements AlertDialog.OnCreateListener {
    final JSShareFragment fragment;
    final String title;
    final String description;
    final String buttonText;
    final boolean isSuccess;

    ShareResultDialogListener(JSShareFragment fragment, String title, String description, String buttonText, boolean isSuccess) {
        this.fragment = fragment;
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.isSuccess = isSuccess;
    }

    @Override
    public void onCreate() {
        AlertDialog dialog = fragment.resultDialog;
        if (dialog == null) {
            return;
        }
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_desc)).setText(description);
        TextView button = (TextView) dialog.findViewById(R.id.tv_confirm);
        button.setText(buttonText);
        button.setOnClickListener(new JSShareFragment$12(fragment, isSuccess));
    }
}
