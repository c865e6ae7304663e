/*
 * Reacts to LiveData values for the legion create-or-modify screen, with the mode fixed at
 * construction deciding how each value is read. Mode 0 just closes the screen. Mode 1 handles the
 * result of a create request, and mode 2 or any other value handles a modify result. Both read a
 * ParseState whose index 1 marks success. Success paths dismiss the view model's confirm dialog,
 * post LegionManager events and finish the activity; failure paths show the error text from the
 * payload and keep the screen open.
 */
package com.app.legion.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.app.legion.LegionErrorNoticeHelper;
import com.app.legion.LegionManager;
import com.app.legion.NotificationHelper;
import com.app.legion.viewmodel.LegionCreateOrModifyViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.letter.view.chat.LetterChatAct;
import crypto.StringCipher;
import com.app.live.uicommon.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.torrovex.money.view.RechargeDialogFragment;

import app.logging3.ParseState;

public final class LegionCreateOrModifyObserver implements Observer {
    public final int mode;
    public final LegionCreateOrModifyActivity activity;

    public LegionCreateOrModifyObserver(LegionCreateOrModifyActivity legionCreateOrModifyActivity, int i) {
        this.mode = i;
        this.activity = legionCreateOrModifyActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LegionCreateOrModifyActivity legionCreateOrModifyActivity = this.activity;
        switch (this.mode) {
            case 0:
                legionCreateOrModifyActivity.finish();
                return;
            case 1: {
                ParseState parseState = (ParseState) obj;
                // Create succeeds only when index is 1 and the payload is a LegionBasicInfo. Any
                // other value falls through to the error handling below.
                if (parseState.index == 1) {
                    Object payload = parseState.payload;
                    if (payload instanceof LegionBasicInfo) {
                        LegionBasicInfo legionBasicInfo = (LegionBasicInfo) payload;
                        // A success payload with an empty legion id returns at once, leaving both
                        // the confirm dialog and the screen open.
                        if (!TextUtils.isEmpty(legionBasicInfo.legionId)) {
                            LegionCreateOrModifyViewModel legionCreateOrModifyViewModel = legionCreateOrModifyActivity.viewModel;
                            // The dialog is dismissed and its reference dropped, so the view model
                            // does not keep a closed dialog.
                            ManagedDialog managedDialog = legionCreateOrModifyViewModel.confirmDialog;
                            if (managedDialog != null) {
                                managedDialog.dismiss();
                                legionCreateOrModifyViewModel.confirmDialog = null;
                            }
                            // The new legion must become current before the chat starts, because
                            // the chat target is read from LegionManager.currentGroupDetail().
                            LegionManager.setCurrentLegion(legionBasicInfo);
                            LetterChatAct.startChat(legionCreateOrModifyActivity, 205, LegionManager.currentGroupDetail().getOwner(), 205, true);
                            LegionManager.pinEvent.setValue(Boolean.TRUE);
                            // When a paid prefix was chosen, its price is subtracted locally from
                            // the current account's ageValue2. For example, 500 with a price of
                            // 120 leaves 380.
                            if (legionCreateOrModifyActivity.prefixModel != null) {
                                AccountManager2 accountManager2 = AccountManager2.instance;
                                accountManager2.getCurrentAccount().ageValue2 = accountManager2.getCurrentAccount().ageValue2 - legionCreateOrModifyActivity.prefixModel.price;
                            }
                            NotificationHelper.sendLegionMessageWithExtras(1, legionBasicInfo.legionId, legionBasicInfo.legionName, "");
                            legionCreateOrModifyActivity.finish();
                        }
                        return;
                    }
                }
                // Failure path: the confirm dialog is closed whether or not an error text is
                // available.
                LegionCreateOrModifyViewModel legionCreateOrModifyViewModel = legionCreateOrModifyActivity.viewModel;
                ManagedDialog managedDialog = legionCreateOrModifyViewModel.confirmDialog;
                if (managedDialog != null) {
                    managedDialog.dismiss();
                    legionCreateOrModifyViewModel.confirmDialog = null;
                }
                Object payload = parseState.payload;
                if (payload instanceof String) {
                    LegionErrorNoticeHelper.showErrorNotice(legionCreateOrModifyActivity, (String) payload);
                }
                // When the result's size field equals 1213, a recharge dialog is also opened. It
                // is stored on the activity, and the dismiss listener with mode 0 clears that
                // field when it closes.
                if (parseState.size == 1213) {
                    RechargeDialogFragment newWindowedInstance = RechargeDialogFragment.newWindowedInstance(304, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
                    legionCreateOrModifyActivity.rechargeDialog = newWindowedInstance;
                    // If no instance is returned, nothing is shown and no listener is set.
                    if (newWindowedInstance != null) {
                        newWindowedInstance.dismissListener = new LegionDialogDismissListener(legionCreateOrModifyActivity, 0);
                        newWindowedInstance.showDialog(legionCreateOrModifyActivity.getSupportFragmentManager(), StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", "")));
                    }
                }
                return;
            }
            default: {
                ParseState parseState = (ParseState) obj;
                // Modify success sets both infoEvent and pinEvent to TRUE, which notifies the
                // observers of both LiveData, and then closes the screen.
                if (parseState.index == 1) {
                    LegionCreateOrModifyViewModel legionCreateOrModifyViewModel = legionCreateOrModifyActivity.viewModel;
                    ManagedDialog managedDialog = legionCreateOrModifyViewModel.confirmDialog;
                    if (managedDialog != null) {
                        managedDialog.dismiss();
                        legionCreateOrModifyViewModel.confirmDialog = null;
                    }
                    LegionManager.infoEvent.setValue(Boolean.TRUE);
                    LegionManager.pinEvent.setValue(Boolean.TRUE);
                    legionCreateOrModifyActivity.finish();
                    return;
                }
                Object payload = parseState.payload;
                // A payload that is not a String shows no message, and the screen stays open.
                if (payload instanceof String) {
                    LegionErrorNoticeHelper.showErrorNotice(legionCreateOrModifyActivity, (String) payload);
                }
                return;
            }
        }
    }
}
