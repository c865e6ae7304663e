/*
 * Result callback that accepts only code 1 with an AccountInfo2 holding both a nickname and an
 * avatar URL. It stores that object on the screen as pendingLetterInfo and posts a runnable to the
 * UI handler. dispatchResult is a static entry point that forwards to loadBeanImage.
 */
package com.app.user;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.live.utils.AppHelper;

import app.account.AccountInfo2;

class AnchorAct$11 implements ResultCallback {
    final AnchorAct anchorAct;

    public AnchorAct$11(AnchorAct anchorAct) {
        this.anchorAct = anchorAct;
    }

    @Override
    public void onResult(int i, Object obj) {
        if (i == 1 && (obj instanceof AccountInfo2)) {
            AccountInfo2 accountInfo2 = (AccountInfo2) obj;
            if (accountInfo2 != null && !TextUtils.isEmpty(accountInfo2.nickname) && !TextUtils.isEmpty(accountInfo2.avatarUrl)) {
                this.anchorAct.pendingLetterInfo = accountInfo2;
                // Loading continues on the UI thread through dispatchResult
                this.anchorAct.uiHandler.post(new AnchorTaskRunnable(0, this, accountInfo2));
            }
        }
    }

    private void loadBeanImage(AccountInfo2 accountInfo2) {
        // The screen is checked again because it may have died between the post and this call. The
        // image load is keyed by the nickname and finished by an AnchorAct$9 listener.
        if(this.anchorAct.isAlive()&& accountInfo2!=null&& !TextUtils.isEmpty(accountInfo2.nickname)){
            AppHelper.loadImage(accountInfo2.nickname, new AnchorAct$9(this.anchorAct,accountInfo2));
        }
    }
    public static void dispatchResult(AnchorAct$11 anchorAct$11,AccountInfo2 accountInfo2){
        anchorAct$11.loadBeanImage(accountInfo2);
    }
}
