/*
 * Click handler for the check-in entry that can prepare the ad SDK before opening a page. When
 * check-in is enabled and the ads manager is not yet initialized, it initializes the ad SDK with
 * the user id and a sign-in request. It then builds a page URL, opens it full screen and reports
 * code 2020.
 */
package com.app.live.Data;

import android.view.View;

import app.AppGlobals;
import app.checkin.CheckInHelper;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.user.checkin.presenter.utils.CheckInUtil;
import com.app.util.ActionReporter;
import com.lorbenix.ads.LMAdsManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.request4.RequestParamEncoder;

class ClassifyHelperNew$13 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$13(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        // Both conditions must hold, so if check-in is off or ads are already initialized, the
        // init is skipped but the page still opens.
        if (CheckInHelper.isCheckInEnabled() && !LMAdsManager.getInstance().isInitialized()) {
            LMAdsManager.getInstance().applovinAd.init(AppGlobals.application.getApplicationContext(), AccountManager2.instance.getUserId(), CheckInHelper.buildRequestJson(CheckInUtil.AdScene.SIGN_IN, null));
        }
        StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getPart1());
        String url = RequestParamEncoder.buildStringParam("", "", StringDecryptor.decrypt("", ""), builder);
        ActivityAct.startWithFullScreen(myPageClassifyHelper.context, url, false);
        ActionReporter.reportCode(2020);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
