package com.app.letter.view.adapter;

import android.app.Activity;

import com.app.letter.view.dialog.BaseConfirmDialog;
import com.app.live.uicommon.R$string;
import com.component.view.textview.LMTextView;

/** The confirm dialog of a row's remove button: the unblock wording on the blacklist (mode 1), confirm and OK on the banned list (mode 3). */
final class BlacklistAdapter$2 extends BaseConfirmDialog {
    final BlacklistAdapter adapter;

    BlacklistAdapter$2(BlacklistAdapter adapter, Activity activity) {
        super(activity);
        this.adapter = adapter;
    }

    @Override
    public void setText(LMTextView cancelBtn, LMTextView deleteBtn, LMTextView titleTv) {
        int mode = adapter.mode;
        if (mode == 1) {
            titleTv.setText(R$string.blacklist_dialog_title);
            cancelBtn.setText(R$string.blacklist_cancel);
            deleteBtn.setText(R$string.blacklist_unblock);
        } else if (mode == 3) {
            titleTv.setText(R$string.banner_confirm);
            cancelBtn.setText(R$string.blacklist_cancel);
            deleteBtn.setText(R$string.ok);
        }
    }
}
