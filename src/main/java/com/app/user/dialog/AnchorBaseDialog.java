/*
 * Shared state for anchor card dialogs: the host activity, the LMDialog once one exists, and an
 * enabled flag. It also has nested types for dialog kinds and for account-info, retry, confirm,
 * dismiss and message callbacks.
 */
package com.app.user.dialog;

import android.app.Activity;

import com.app.user.account.AccountInfo;
import com.lorbenix.lmdialogcomponent.LMDialog;

public class AnchorBaseDialog {
    public Activity activity;
    public LMDialog dialog;
    public boolean enabled;

    /**
     * Returns false rather than failing while no dialog has been set.
     */
    public boolean isShowing() {
        if (dialog != null && dialog.isShow()) {
            return true;
        }
        return false;
    }

    public void show() {
        throw null;
    }

    public void setUserInfo(card.UserCardData userInfo) {
        throw null;
    }

    public interface DialogCallback {
    }

    public enum AnchorDialogType {
        BOZHU, AUDIENCE, ME, ADMIN, ARTIFACT, UNKNOWN
    }

    public interface AnchorDialogListener {
        public void onAccountInfo(AccountInfo accountInfo);

        public void onRetry();

        public void onConfirm();

        public void onDismiss();

        public void onMessage(String message, boolean flag);
    }
}
