package com.torrovex.money.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.app.live.uicommon.R;

/**
 * The recharge page's invite entry (charge_invite_layout, shown when the cloud switch turns it on in the window
 * mode): a dialog with the details of recharging by invitation, closed by its button.
 */
public class PaymentPopDetailDialogFragment extends DialogFragment {

    public static PaymentPopDetailDialogFragment newInstance() {
        return new PaymentPopDetailDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.payment_pop_detail_title)
                .setMessage(R.string.payment_pop_detail_content)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
