/*
 * Refreshes the coin balance shown in the gift panel when an account query succeeds for the
 * signed-in user. The update is posted to the fragment's main handler and applies only if the
 * panel dialog and its coin text still exist.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.component.view.textview.LMTextView;

public final class UserBalanceCallback implements ResultCallback {
    public final ChatGiftFragmentV2 fragment;

    public UserBalanceCallback(ChatGiftFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int code, Object o) {
        final ChatGiftFragmentV2 fra = fragment;
        // Only result code 1 is handled; every other code leaves the panel unchanged.
        if (code == 1) {
            // The cast assumes a success result always carries an AccountInfo; any other type
            // throws ClassCastException.
            AccountInfo account = (AccountInfo) o;
            // Results for any user but the current one are ignored.
            if (account != null && AccountManager2.instance.getUserId().equals(account.userId)) {
                // the answer comes on the request's thread; the panel's text is set on the main thread
                fra.mainHandler.post(() -> {
                    GiftPanelDialog dialog = fra.giftPanelDialog;
                    // The dialog may be gone by the time the posted task runs, so it is fetched
                    // again here.
                    if (dialog != null) {
                        // The shown value comes from the current account held by AccountManager2,
                        // not from the result object.
                        int currentCoins = AccountManager2.instance.getCurrentAccount().ageValue2;
                        LMTextView balanceText = dialog.coinInfoText;
                        if (balanceText != null) {
                            balanceText.setAppText(String.valueOf(currentCoins));
                        }
                    }
                });
            }
        }
    }
}
