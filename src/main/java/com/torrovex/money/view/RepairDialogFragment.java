/*
 * Builds the repair question as an AlertDialog and routes every outcome to one listener: the
 * repair button calls doRepairAction, while the cancel button and cancelling the dialog (back or a
 * touch outside) both call doCancelAction. With no listener set, each outcome only closes the
 * dialog.
 */
package com.torrovex.money.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.app.live.uicommon.R;

/**
 * The recharge page's repair question (its footer's repair button): it asks whether to look again for paid
 * orders that were not delivered (repaire_tip); the repair button and the cancel button, or backing out, go to
 * the page's RepairClickListener.
 */
public class RepairDialogFragment extends DialogFragment {

    public interface RepairClickListener {
        void doRepairAction();

        void doCancelAction();
    }

    /**
     * A plain field that is not saved with the fragment, so a dialog the system recreates starts
     * with null here until the page sets it again.
     */
    public RepairClickListener repairClickListener;

    public void setRepairClickListener(RepairClickListener listener) {
        this.repairClickListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.repaire_tip)
                .setPositiveButton(R.string.repaire_btn_txt, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (repairClickListener != null) {
                            repairClickListener.doRepairAction();
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (repairClickListener != null) {
                            repairClickListener.doCancelAction();
                        }
                    }
                })
                .create();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // A button press dismisses the dialog rather than cancelling it, so this runs only for
        // back or outside touches and never repeats the cancel button's call.
        if (repairClickListener != null) {
            repairClickListener.doCancelAction();
        }
    }
}
