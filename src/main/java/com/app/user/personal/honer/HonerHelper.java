/*
 * Shows or hides a HonerView based on the Honer info in an account's screenInfo. A null view is
 * ignored. When the info is missing or its image URL is empty, the view is set to GONE. Otherwise
 * the view is made visible, filled from the account and given a click listener.
 */
package com.app.user.personal.honer;

import android.text.TextUtils;
import android.view.View;

import com.app.immsg.msg.base.BaseContent;
import com.app.user.account.AccountInfo;
import com.app.view.HonerView;

public final class HonerHelper {
    /**
     * accountInfo must not be null, because its screenInfo field is read without a check.
     */
    public static void bindHoner(HonerView honerView, AccountInfo accountInfo) {
        if (honerView == null) {
            return;
        }
        BaseContent.HonerInfo honerInfo = null;
        // A missing screenInfo leaves honerInfo null, which hides the view below.
        if (accountInfo.screenInfo != null) {
            honerInfo = accountInfo.screenInfo.getHonerInfo();
        }
        if (honerInfo == null || TextUtils.isEmpty(honerInfo.getImageUrl())) {
            honerView.setVisibility(View.GONE);
            return;
        }
        honerView.setVisibility(View.VISIBLE);
        honerView.updateFromAccount(accountInfo);
        honerView.setOnClickListener(new HonerHelper$1(honerView, accountInfo));
    }
}
