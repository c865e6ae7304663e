/*
 * Click handler for the VIP entry, which opens the VIP page and may update the stored account. It
 * acts only when the current account has VIP level info, and appends suffix code 2001 to the page
 * URL. If the account is marked downgraded, it also sends a host-check request and clears a flag
 * on the level info. It then saves the account and posts an AccountPlaceholder event.
 */
package com.app.live.Data;

import android.view.View;

import com.app.common.http.HttpClient;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.utils.UrlSuffixHelper;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountPlaceholder;
import com.app.user.account.HostCheckModuleHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

class ClassifyHelperNew$7 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$7(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        AccountManager2 manager2 = AccountManager2.instance;
        // Without VIP level info nothing opens and only the click is tracked.
        if (manager2.getCurrentAccount().vipLevelInfo != null) {
            String url = UrlSuffixHelper.appendSuffix(2001, manager2.getCurrentAccount().vipLevelInfo.getVipPageUrl());
            MyPageClassifyHelper myPageClassifyHelper = this.this$0;
            String str = MyPageClassifyHelper.TAG;
            ActivityAct.startWithFullScreen(myPageClassifyHelper.context, url, true);
            this.this$0.getClass();
            // The downgrade check gates the request and the account update, so an account that is
            // not downgraded only sees the page.
            if (AccountManager2.isVipDowngraded()) {
                this.this$0.getClass();
                HostCheckModuleHolder request = new HostCheckModuleHolder();
                HttpClient.getInstance();
                HttpClient.execute(request);
                // Clear the pending VIP notice on the stored account.
                AccountInfo account = manager2.getCurrentAccount();
                // Here a downgraded state clears the downgrade flag, and the other branch clears
                // the new-privileges flag instead.
                if (AccountManager2.isVipDowngraded()) {
                    BaseContent.VipLevelInfo levelInfo = account.vipLevelInfo;
                    if (levelInfo != null) {
                        levelInfo.setIsVIPDowngrade(0);
                    }
                } else {
                    BaseContent.VipLevelInfo levelInfo = account.vipLevelInfo;
                    if (levelInfo != null) {
                        levelInfo.setIsVIPNewPrivileges(0);
                    }
                }
                // The save comes before the event post, so anything reacting to the event runs
                // after the account has been saved.
                manager2.saveAccount(account);
                EventBus.getDefault().post(new AccountPlaceholder());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
