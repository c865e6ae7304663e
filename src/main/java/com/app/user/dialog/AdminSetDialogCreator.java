/*
 * Fills the admin hint dialog's content view for one of three cases chosen by the constructor
 * flags, and wires its close and OK buttons to dismiss the dialog. The dialog component calls
 * onCreate with the inflated view. The views are looked up by id, then the title, description and
 * scroll area are set according to whether the user is a super admin, an admin, or neither.
 */
package com.app.user.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R$id;
import com.app.livesdk.R$string;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

public final class AdminSetDialogCreator implements LMDialog.OnCreateListener {
    public final boolean isSuper;
    public final boolean isAdmin;

    public AdminSetDialogCreator(boolean isSuper, boolean isAdmin) {
        this.isSuper = isSuper;
        this.isAdmin = isAdmin;
    }

    @Override
    public final void onCreate(Showable showable, View contentView) {
        LMTextView title = contentView.findViewById(R$id.admin_hint_title);
        ScrollView scrollView = contentView.findViewById(R$id.sv_view);
        LMTextView desc = contentView.findViewById(R$id.admin_hint_desc);
        LMTextView ok = contentView.findViewById(R$id.admin_hint_ok);
        LowMemImageView closeView = contentView.findViewById(R$id.close);

        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();

        // isSuper is checked first, so a user flagged both ways gets the super admin text. The
        // scroll area is fixed at 260 dp converted to pixels rather than wrapping its content.
        if (isSuper) {
            title.setVisibility(View.VISIBLE);
            title.setAppText(R$string.super_admin_set_dialog_tip_title);
            String n = ResourceManager.getInstance().getString(R$string.admin_set_super_des);
            if(layoutParams!=null){
            	layoutParams.height = DisplayUtils.dipToPxRounded(260.0F);
            }
            desc.setAppText(n);
        }else if(isAdmin){
            title.setVisibility(View.VISIBLE);
            title.setAppText(R$string.admin_set_dialog_tip_title);
            desc.setAppText(R$string.admin_set_dialog_tip_desc);
            if(layoutParams!=null){
            	layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }else {
            title.setVisibility(View.VISIBLE);
            title.setAppText(R$string.admin_cancel_dialog_tip);
            scrollView.setVisibility(View.GONE);

        }
        // Types 3 and 4 both just dismiss the dialog and record the click in
        // DialogButtonClickListener.
        closeView.setOnClickListener(new DialogButtonClickListener(showable,3));
        ok.setOnClickListener(new DialogButtonClickListener(showable,4));
    }
}
