/*
 * Lets the user set the price of a paid message in a bottom sheet and reports the chosen number
 * through resultCallback. onRestore prefills the field with the amount stored for the current user
 * id and shows goneGroup only when that amount is positive. It also attaches a watcher that
 * enables confirm and the clear icon only for accepted input. Clear empties the field, confirm
 * passes the parsed amount and dismisses, and cancel passes 0 and dismisses. Confirm and cancel
 * both use result code 0, so the caller tells them apart by the value.
 */
package com.app.dynamic.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.util.UIUtil.SimpleTextWatcher;
import com.app.view.LMCommonImageView;
import com.component.view.edittext.LMAppCompatEditText;
import com.component.view.textview.LMAppCompatTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SetMessagePaymentAmountDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    public LMAppCompatEditText amountEdit;
    public LMCommonImageView clearButton;
    public LMAppCompatTextView cancelButton;
    public LinearLayoutCompat confirmLayout;

    public Group goneGroup;

    /**
     * Set by the caller before showing; without it confirm does nothing, while cancel still
     * reports and dismisses.
     */
    public ResultCallback resultCallback;

    @Override
    public Showable createDialog(Context context) {

        LMDialog.Builder<?> builder = new LMDialog.Builder<>(context)
                .setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL)
                .setIdentifyId(ConstantStrings.stringConstant278);

        return AnchorSubJsonUtils.buildDialog(builder, R.layout.dialog_dynamic_set_message_payment_amount_layout,
                true);
    }

    @Override
    public void onRestore(Bundle savedInstanceState) {
        amountEdit = (LMAppCompatEditText) findDialogView(R.id.et_set_payment);
        clearButton = (LMCommonImageView) findDialogView(R.id.iv_clear);
        cancelButton = (LMAppCompatTextView) findDialogView(R.id.tv_cancel_payment);
        confirmLayout = (LinearLayoutCompat) findDialogView(R.id.tv_payment_confirm);

        goneGroup = (Group) findDialogView(R.id.gone_group);

        // The stored amount is keyed by user id. Zero or less, including the default 0 when
        // nothing is stored, hides goneGroup and leaves the field empty. Example: a stored 30
        // shows the group and prefills "30".
        int localMessagePaymentAmount = CrashPrefs.getInstance(context).getIntDefaultZero(AccountManager2.AccountUtil.getUserId());

        if (localMessagePaymentAmount <= 0) {
            goneGroup.setVisibility(View.GONE);
        } else {
            goneGroup.setVisibility(View.VISIBLE);

            // This prefill happens before the watcher below is attached, so the watcher does not
            // run for it and confirm keeps its laid-out state until the text changes.
            amountEdit.setAppText(String.valueOf(localMessagePaymentAmount));
        }

        clearButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);

        amountEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                int length = s.length();

                // Empty input, or input equal to either decoded constant, is cleared, which
                // disables confirm and hides the clear icon; any other input enables both.
                if (length <= 0
                        || StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).contentEquals(s)
                        || (length == 1 && StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).contentEquals(s))
                ) {

                    s.clear();

                    confirmLayout.setBackground(
                            ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_button_not_select));
                    confirmLayout.setClickable(false);

                    clearButton.setVisibility(View.GONE);

                } else {

                    confirmLayout.setBackground(
                            ResourceManager.getInstance().getDrawable(R.drawable.bg_confirm_payment_button));
                    confirmLayout.setClickable(true);

                    clearButton.setVisibility(View.VISIBLE);

                }
            }
        });

        amountEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

        ActionReporter.reportCode(11230);

    }

    @Override
    public void onClick(View v) {

        if (v == clearButton) {

            if (amountEdit != null) {
                // The watcher reacts to the now-empty text by disabling confirm and hiding this
                // icon.
                amountEdit.setAppText("");
            }

        } else if (v == confirmLayout) {

            // Confirm needs a callback and non-empty text; a digit string beyond int range fails
            // to parse and is reported as 0.
            if (resultCallback != null
                    && amountEdit != null
                    && !TextUtils.isEmpty(amountEdit.getEditableText())) {

                int amount = 0;

                try {
                    amount = Integer.parseInt(amountEdit.getEditableText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The result code is 0 here, as for cancel; the boxed amount carries the user's
                // choice.
                resultCallback.onResult(0, amount);

                ActionReporter.reportCode(11231);

                dismiss();
            }

        } else if (v == cancelButton) {

            if (resultCallback != null) {
                // Cancel reports 0 as the amount, the same value an unparseable confirm produces.
                resultCallback.onResult(0, 0);
            }
            
            ActionReporter.reportCode(11232);

            dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
