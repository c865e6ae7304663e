/*
 * Shows a bottom dialog with the paid live description layout, sliding in with the bottom dialog
 * animation. When the dialog is restored, the saved mode decides which single control is visible.
 * Mode 1 shows a back view, and any other mode shows a next button. The shown control's click goes
 * to DescriptionClickListener with 0 for back or 1 for next.
 */
package com.torrovex.video.chat.privatepaylive.guide;

import com.app.StringPairs;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;

public class PrivatePayLiveDescriptionDialog extends LMDialogFragmentProxy {

    /** Fragment tag it is shown and found under. */
    public static final String TAG = PrivatePayLiveDescriptionDialog.class.getSimpleName();
    /**
     * Argument key for the int mode read in onRestore.
     */
    public static final String KEY_MODE = StringDecoder.decode(StringPairs.pair("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public LMTextView nextTextView;
    public View backView;
    public int mode;
    public OKCallback callback;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.PAID_LIVE_DESCRIPTION)
                .setContentView(R.layout.dlg_paid_live_des)
                .setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL)
                .setAnimationRes(R.style.bottom_dialog_anim).build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // With no saved arguments, mode keeps its current value, which starts at 0 and so gives
        // the next-button layout.
        BaseBundle bundle = getSavedArguments();
        if (bundle != null) {
            mode = bundle.getInt(KEY_MODE, 0);
        }
        nextTextView = (LMTextView) findDialogView(R.id.next_tv);
        backView = findDialogView(R.id.iv_des_back);
        if (mode == 1) {
            nextTextView.setVisibility(View.GONE);
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(new DescriptionClickListener(this, 0));
        } else {
            nextTextView.setVisibility(View.VISIBLE);
            backView.setVisibility(View.GONE);
            nextTextView.setOnClickListener(new DescriptionClickListener(this, 1));
        }
    }

    /**
     * Single-method listener type for the callback field.
     */
    public interface OKCallback {
        void onOk();
    }
}
