package com.app.dynamic.view.activity;

import com.app.dynamic.dialog.SetPaymentAmountDialog;

/** The price set for the moment (0 when the paid mode is turned off), sent with it on publish. */
final class DynamicPublishActivity$15 implements SetPaymentAmountDialog.OnSetPaymentAmountListener {
    final DynamicPublishActivity activity;

    DynamicPublishActivity$15(DynamicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmPayment(String amount) {
        activity.paidButton.setText(amount);
    }

    @Override
    public void onCancelPayment() {
        activity.paidButton.setText("0");
    }
}
