package com.cmcm.user.checkin.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.app.common.util.ToastUtils;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.cmcm.live.R;

/**
 * The base of the check-in dialogs (CheckInCardDialog, GiftDialog): a plain dialog that the
 * subclass fills, told how the check-in request ended.
 */
public class CheckInBaseDialog extends Dialog {

    public CheckInBaseDialog(Context context) {
        super(context);
    }

    /** The check-in went through or was already made: today counts as checked in. */
    public void onCheckInFinish() {
        CheckInPresenter.markCheckedInToday();
    }

    /** The server says the user has checked in today already. */
    public void onAlreadyCheckedIn() {
        ToastUtils.showToastResId(getContext(), R.string.already_check, Toast.LENGTH_SHORT);
    }

    /** The check-in request failed; the dialog stays open for another try. */
    public void onCheckInFailed() {
        ToastUtils.showToastResId(getContext(), R.string.check_in_fail, Toast.LENGTH_SHORT);
    }
}
