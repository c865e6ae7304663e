/*
 * A confirm dialog for the admin list that fills its three text views with the remove, cancel and
 * title strings, and skips any view passed as null.
 */
package com.app.user.admin.adapter;

import android.content.Context;

import com.app.letter.view.dialog.BaseConfirmDialog;
import com.app.livesdk.R$string;
import com.component.view.textview.LMTextView;

class AdminListAdapter$1 extends BaseConfirmDialog {

    AdminListAdapter adapter;

    public AdminListAdapter$1(AdminListAdapter admin_adapter, Context context) {
        super(context);
    }

    @Override
    public void setText(LMTextView tv1, LMTextView tv2, LMTextView tv3) {
        if (tv2 != null)
            tv2.setText(R$string.admin_confirm_dialog_remove);
        if (tv1 != null)
            tv1.setText(R$string.admin_confirm_dialog_cancel);
        if (tv3 != null)
            tv3.setAppText(R$string.admin_confirm_dialog_title);
    }
}
