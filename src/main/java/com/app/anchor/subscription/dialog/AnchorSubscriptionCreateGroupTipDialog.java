/*
 * Tip dialog that offers to create a group, with close, cancel and create buttons. onAttached
 * binds the buttons and must run before any click. Close and cancel only dismiss; create calls the
 * optional OnCreateGroupClickListener first and then dismisses.
 */
package com.app.anchor.subscription.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.livesdk.R;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AnchorSubscriptionCreateGroupTipDialog extends LMDialogProxy implements View.OnClickListener {
    public OnCreateGroupClickListener createClickListener;
    public ImageView closeView;
    public LMTextView cancelView;
    public LMTextView createView;

    @Override
    public final Showable createDialog(Context ctx) {
        LMDialog.Builder builder = new LMDialog.Builder(ctx)
                .setIdentifyId(ConstantStrings.ANCHOR_SUBSCRIBE_CREATE_GROUP_TIPS_DIALOG);
        // The layout and identify id are set here; AnchorSubJsonUtils builds the Showable from
        // them.
        return AnchorSubJsonUtils.buildDialog(builder, R.layout.dlg_anchor_subscribe_create_group_tips, false);
    }

    @Override
    public final void onAttached() {
        closeView = (ImageView) findViewById(R.id.close_iv);
        cancelView = (LMTextView) findViewById(R.id.cancel_tv);
        createView = (LMTextView) findViewById(R.id.create_tv);
        closeView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        createView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if (v == closeView || v == cancelView) {
            dismiss();
        } else if (v == createView) {
            // A null listener still lets the create button dismiss the dialog.
            if (createClickListener != null) {
                createClickListener.onCreateClick();
            }
            dismiss();
        }
        // Tracks every click, including views that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnCreateGroupClickListener {
        void onCreateClick();
    }

    public AnchorSubscriptionCreateGroupTipDialog(Context context) {
        super(context);
    }
}
