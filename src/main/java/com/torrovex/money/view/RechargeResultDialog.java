/*
 * Shows a recharge result dialog built from dialog_recharge_result: createDialog builds it,
 * onAttached looks up its views and wires the close and OK buttons to this class, and onClick
 * dismisses the dialog when either button is pressed.
 */
package com.torrovex.money.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.view.BaseImageView;
import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

public class RechargeResultDialog extends LMDialogProxy implements View.OnClickListener {
    /**
     * Public and set in onAttached, so okButton and bindAwardLayout stay null until the dialog is
     * attached.
     */
    public View okButton;
    public View bindAwardLayout;

    @Override // com.lorbenix.lmdialogcomponent.LMDialogProxy
    public Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        builder.setContentView(R.layout.dialog_recharge_result);
        return builder.build();
    }

    @Override // com.lorbenix.lmdialogcomponent.LMDialogProxy
    public void onAttached() {
        findView(R.id.btn_close).setOnClickListener(this);
        this.okButton = findView(R.id.btn_ok);
        this.okButton.setOnClickListener(this);
        this.bindAwardLayout = findView(R.id.bindAwardLayout);
        // Each lookup is cast to the type it should have, so if the layout changes the view type
        // behind one of these ids, attaching fails here with a ClassCastException.
        BaseImageView baseImageView = (BaseImageView) findView(R.id.result_image);
        LMTextView lMTextView = (LMTextView) findView(R.id.result_value);
        LMTextView lMTextView2 = (LMTextView) findView(R.id.content_tv);
        ViewGroup viewGroup = (ViewGroup) findView(R.id.optionalLayout);
        LMTextView lMTextView3 = (LMTextView) findView(R.id.orderGoldTv);
        LMTextView lMTextView4 = (LMTextView) findView(R.id.optionalGoldTv);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        // Clicks on any other id are ignored, and both buttons lead to the same dismiss.
        if (id == R.id.btn_close || id == R.id.btn_ok) {
            dismiss();
        }
    }

    /**
     * Protected, so only this package or subclasses can create the dialog; it passes null to the
     * LMDialogProxy constructor.
     */
    protected RechargeResultDialog() {
        super(null);
    }
}
