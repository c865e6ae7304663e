/*
 * Shows a centered confirm dialog with a message, a positive button, a negative button and an
 * optional close icon. The nested Builder collects text and listeners, and build copies them into
 * the dialog's public fields. createDialog reads cancelable and onAttached reads the rest, so
 * those fields must be set before the dialog is shown. Each click runs the matching
 * DialogInterface listener, if there is one, and then dismisses the dialog. The close icon reports
 * itself as the negative button.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LMTextAlertDialog extends LMDialogProxy implements View.OnClickListener {

    public TextView okButton;
    public TextView cancelButton;
    public LMCommonImageView closeButton;
    /**
     * Builder.build fills these values and onAttached pushes them into the views once, so changing
     * them after attachment does not update the shown text.
     */
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public TextView contentText;
    /**
     * When false, onAttached sets the close icon to GONE, so it takes no layout space and cannot
     * be clicked.
     */
    public boolean closeVisible;
    /**
     * Read only in createDialog, where it is passed to LMDialog.Builder.setCancelable.
     */
    public boolean cancelable;

    public LMTextAlertDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // Builds the dialog shell around lm_comon_confirm_layout at full width and wrapped height,
        // tagged with the text-alert identify id.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.LM_TEXT_ALERT_DIALOG_ID)
                .setGravity(Gravity.CENTER)
                .setCancelable(cancelable)
                .setContentView(R$layout.lm_comon_confirm_layout, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .build();
    }

    @Override
    public final void onAttached() {
        // Looks up four views from the inflated layout and makes this class their click handler;
        // these ids must match the ids tested in onClick.
        closeButton = (LMCommonImageView) findViewById(R$id.iv_close);
        contentText = (TextView) findViewById(R$id.lm_confirm_dialog_content);
        okButton = (TextView) findViewById(R$id.lm_confirm_dialog_ok);
        cancelButton = (TextView) findViewById(R$id.lm_confirm_dialog_cancle);
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // A null message or null button text leaves the matching TextView empty.
        contentText.setText(message);
        okButton.setText(positiveText);
        cancelButton.setText(negativeText);
        closeButton.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onClick(View v) {
        // Each branch calls its listener first and dismisses afterwards; a missing listener only
        // skips the callback, and the dialog still closes.
        int id = v.getId();
        if (id == R$id.lm_confirm_dialog_cancle) {
            if (this.negativeListener != null) {
                this.negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }
            this.dismiss();
        } else if (id == R$id.lm_confirm_dialog_ok) {
            if (this.positiveListener != null) {
                this.positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
            this.dismiss();
        } else if (id == R$id.iv_close) {
            if (this.negativeListener != null) {
                this.negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }
            this.dismiss();
        }
        // Every click is reported to the Sensors Data auto-track helper, including clicks whose id
        // matched no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Collects the options for one dialog; each setter returns this for chaining, and a later call
     * replaces an earlier one. The close icon and cancelable both default to true.
     */
    public static class Builder {
        private final Context mContext;
        private CharSequence mMessage;
        private CharSequence mPositiveButtonText;
        private DialogInterface.OnClickListener mPositiveButtonListener;
        private CharSequence mNegativeButtonText;
        private DialogInterface.OnClickListener mNegativeButtonListener;
        private boolean mCancelable = true;
        private boolean mCloseIsShow = true;

        public Builder(Context mContext) {
            this.mContext = mContext;
        }

        public Builder setMessage(@StringRes int resId) {
            // The string resource is resolved through ResourceManager when this is called, not
            // when the dialog is shown.
            mMessage = ResourceManager.getInstance().getString(resId);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        /**
         * Sets the positive label and its listener together; with a null listener the button still
         * dismisses the dialog.
         */
        public Builder setPositiveButton(@StringRes int resId, final DialogInterface.OnClickListener
                listener) {
            mPositiveButtonText = ResourceManager.getInstance().getString(resId);
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, final DialogInterface.OnClickListener
                listener) {
            mPositiveButtonText = text;
            mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(@StringRes int resId, final DialogInterface.OnClickListener
                listener) {
            mNegativeButtonText = ResourceManager.getInstance().getString(resId);
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text,
                                         final DialogInterface.OnClickListener listener) {
            mNegativeButtonText = text;
            mNegativeButtonListener = listener;
            return this;
        }

        public Builder setCloseBtIsShow(boolean isShow) {
            mCloseIsShow = isShow;
            return this;
        }


        /**
         * A String argument picks this overload over the CharSequence one; both store the value as
         * given.
         */
        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }


        /**
         * Each call creates a new dialog and copies every builder field into it, so the builder
         * can be reused and each built dialog keeps its own field values.
         */
        public LMTextAlertDialog build() {
            LMTextAlertDialog mTextAlertDialog = new LMTextAlertDialog(mContext);
            mTextAlertDialog.cancelable = true;
            mTextAlertDialog.message = mMessage;
            mTextAlertDialog.positiveText = mPositiveButtonText;
            mTextAlertDialog.positiveListener = mPositiveButtonListener;
            mTextAlertDialog.negativeText = mNegativeButtonText;
            mTextAlertDialog.negativeListener = mNegativeButtonListener;
            mTextAlertDialog.closeVisible = mCloseIsShow;
            mTextAlertDialog.cancelable = mCancelable;
            return mTextAlertDialog;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }
    }
}
