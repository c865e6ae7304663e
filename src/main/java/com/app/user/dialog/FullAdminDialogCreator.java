/*
 * Sets up the full-admin notice and makes the OK button dismiss the dialog. When hasFullAdmin is
 * set and adminCount is positive, the count is formatted into the super_admin_is_full text.
 */
package com.app.user.dialog;

import android.view.View;
import android.widget.TextView;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$id;
import com.app.livesdk.R$string;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

public final class FullAdminDialogCreator implements LMDialog.OnCreateListener {
    public final boolean hasFullAdmin;
    public final int adminCount;

    public FullAdminDialogCreator(boolean hasFullAdmin, int adminCount) {
        this.hasFullAdmin = hasFullAdmin;
        this.adminCount = adminCount;
    }

    @Override
    public final void onCreate(Showable showable, View contentView) {
        TextView fullAdminText = contentView.findViewById(R$id.full_admin_tv);
        LMTextView ok = contentView.findViewById(R$id.admin_btn_ok);
        // If either condition is unmet, for example adminCount 0, the text from the layout is left
        // as is.
        if (hasFullAdmin && adminCount > 0) {
            // e_2.g turns the count into the string that fills the resource's format argument.
            String formatString = androidx.core.content.e_2.g(adminCount, "");
            String s = ResourceManager.getInstance().formatString(R$string.super_admin_is_full, formatString);
            fullAdminText.setText(s);
        }
        ok.setOnClickListener(new DialogButtonClickListener(showable,5));
    }
}
