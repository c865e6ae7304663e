package com.cmcm.cmlive.activity;

import com.cm.common.common.AsyncActionCallback;
import com.cmcm.user.account.AccountInfo;
import com.cmcm.user.account.AccountManager;
import com.cmcm.util.HomeUtil;

final class AccountInfoCallback implements AsyncActionCallback {
    final VideoListActivity activity;

    AccountInfoCallback(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int errorCode, Object arg) {
        // Only errorCode 1 is handled; arg must then be an AccountInfo.
        if (errorCode != 1) return;
        AccountInfo mAccountInfo = (AccountInfo) arg;
        HomeUtil.cacheAccountInfo(mAccountInfo);
        // Other accounts are only cached; the current account also replaces the stored
        // AccountInfo.
        if (AccountManager.getInstance().getUid().equals(mAccountInfo.uid)) {
            // keep the locally held values of the current account
            mAccountInfo.authInfo.token = AccountManager.getInstance().getAccountInfo().authInfo.token;
            mAccountInfo.authInfo.secret = AccountManager.getInstance().getAccountInfo().authInfo.secret;
            mAccountInfo.extraData = AccountManager.getInstance().getAccountInfo().extraData;
            AccountManager.getInstance().setAccountInfo(mAccountInfo);
        }
        if (activity.uiHandler != null) {
            // Sent even when only the cache was updated.
            activity.uiHandler.sendEmptyMessage(401);
        }
    }
}
