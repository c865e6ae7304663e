/*
 * Runs one of two deferred dialog actions, chosen by flag. Flag 0 shows a NorviLorTestBDialog for
 * the LiveNorviLorPresenter held in dialCnt. Any other value dismisses the NorviLorDialog held
 * there. dialCnt must match the flag's type, or the cast throws.
 */
package com.torrovex.video.chat.presenter.norvilor;

import android.os.Bundle;

import com.app.crash.CrashPrefs;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.torrovex.video.chat.gift_v2.travelgift.TravelRewardDialog;

import app.live.ui.LiveRoomCallback;

public final class NorviLorRunnable implements Runnable {
    public final Object dialCnt;
    public final int flag;

    public NorviLorRunnable(Object target, int type) {
        flag = type;
        dialCnt = target;
    }

    @Override
    public final void run() {
        // 0: show the weekly card dialog from the presenter, otherwise dismiss the NorviLorDialog
        switch (flag) {
            case 0:
                handleShowTestBDialog();
                return;
            default:
                handleDismissDialog();
                return;
        }
    }

    private void handleShowTestBDialog() {
        LiveNorviLorPresenter pre = (LiveNorviLorPresenter) dialCnt;
        LiveRoomCallback host = pre.host;
        // Does nothing unless the host exists, its activity is alive and the presenter has card
        // info. The host must also be a BaseFra for the cast to succeed.
        if (host != null && ((BaseFra) host).isActivityAlive() && pre.cardInfo != null) {
            // The current time is stored for the user only when isShownWithinDay is false, and
            // this happens even if the dialog below is already showing.
            if (!pre.isShownWithinDay()) {
                CrashPrefs preference = CrashPrefs.getInstance(pre.host.getContext());
                String userId = AccountManager2.instance.getUserId();
                preference.putLongBuilt(System.currentTimeMillis(), userId);
            }
            LMDialogFragmentProxy dialog = pre.testDialog;
            // A new dialog is built only when none exists or the last one has stopped showing, so
            // repeated posts don't stack dialogs. The card info reaches it under ARG_CARD_INFO,
            // which its onRestore reads.
            if (dialog == null || !dialog.isShowing()) {
                NorviLorTestBDialog testBDialog = new NorviLorTestBDialog();
                pre.testDialog = testBDialog;
                testBDialog.listener = new LiveNorviLorPresenterListener(pre);
                Bundle arguments = new Bundle();
                arguments.putParcelable(NorviLorTestBDialog.ARG_CARD_INFO, pre.cardInfo);
                pre.testDialog.putSavedArguments(arguments);
                pre.testDialog.show12(pre.host.getChildFragmentManager(), TravelRewardDialog.TAG);
            }
        }
    }

    private void handleDismissDialog() {
        ((NorviLorDialog) dialCnt).dismiss();
    }
}
