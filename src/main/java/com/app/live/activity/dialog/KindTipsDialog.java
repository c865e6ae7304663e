/*
 * Centered, non-cancelable tips dialog with reject and answer buttons plus a radio option that can
 * be toggled. onRestore looks up the views, shows the description text if one was set, and routes
 * clicks on both buttons and the option container to onClick. Toggling the option flips the
 * selected flag and swaps the radio image; reject passes that flag to the listener, answer passes
 * nothing, and both dismiss afterwards. Each click handled by onClick is reported to analytics at
 * the end.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class KindTipsDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
    
    public BaseImageView radioImage;
    public LMTextView rejectButton, answerButton;

    /**
     * Starts false on each new instance and flips once per tap on the option container; only the
     * reject action reports it.
     */
    public boolean selected = false;
    /**
     * Must be set before onRestore runs, because the description view is filled only there; an
     * empty value keeps the layout's own text.
     */
    public String description = "";
    public OnActionListener listener;

    @Override
    public final Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context);
        builder.setIdentifyId(ConstantStrings.DIALOG_KIND_TIPS)
                .setContentView(R.layout.dialog_kind_tips)
                .setGravity(Gravity.CENTER)
                .setCancelable(false);
        // Being non-cancelable, the dialog closes only through the actions in onClick.
        return builder.build();
    }

    @Override
    public final void onRestore(Bundle args) {
        radioImage = (BaseImageView) findDialogView(R.id.radio_button);
        rejectButton = (LMTextView) findDialogView(R.id.btn_reject);
        answerButton = (LMTextView) findDialogView(R.id.btn_answer);
        
        //设置描述
        if (!TextUtils.isEmpty(description)) {
            // The view is cast to LMTextView but held as a plain TextView, since only setText is
            // needed.
            TextView descriptionView = (LMTextView) findDialogView(R.id.tv_dialog_description);
            if (descriptionView != null) {
                descriptionView.setText(description);
            }
        }

        rejectButton.setOnClickListener(this);
        answerButton.setOnClickListener(this);

        // The whole option row takes the tap, not just the radio image, so the toggle responds to
        // a press anywhere on the row.
        findDialogView(R.id.radio_option_container).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            if (listener != null) {
                listener.onClose();
            }
            dismiss();
        } else if (id == R.id.radio_option_container) {
            // The image is updated from the flag right after it flips, so with a null radio image
            // the state still changes but nothing redraws.
            selected = !selected;
            if (radioImage != null) {
                if (selected) {
                    radioImage.setImageResource(R.drawable.ic_select_purple);
                } else {
                    radioImage.setImageResource(R.drawable.ic_unselect_purple);
                }
            }
        } else if (id == R.id.btn_reject) {
            if (listener != null) {
                // The flag tells the listener whether the option was ticked when rejecting, for
                // example true after one tap on the row.
                listener.onReject(selected);
            }
            dismiss();
        } else if (id == R.id.btn_answer) {
            if (listener != null) {
                listener.onAnswer();
            }
            dismiss();
        }
        // Reached after every branch, including ids that match none of them.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnActionListener {
        void onReject(boolean flag);

        void onAnswer();

        void onClose();
    }

}
