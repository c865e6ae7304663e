/*
 * On a click, picks a page URL from the current account's country group, reports action code 1548
 * and opens the URL full screen in ActivityAct when it is not empty. The country list is checked
 * first, then group five, and every other country takes the last branch. The click is then passed
 * to the Sensors Data tracker.
 */
package com.app.user.account.activity;

import android.text.TextUtils;
import android.view.View;

import com.app.CountryCodes;
import com.app.KeyedValueHelpers;
import com.app.live.utils.ObfuscatedStrings;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vk.sdk.api.model.b;

class EditAttribActivity$9 implements View.OnClickListener {
    final EditAttribActivity owner;
    public EditAttribActivity$9(EditAttribActivity $outer) {this.owner = $outer;}

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        AccountManager2 accountManager = AccountManager2.instance;
        String url;
        if (CountryCodes.isInCountryList(accountManager.getCurrentAccount().countryCode)) {
            boolean flag = ObfuscatedStrings.enabled;
            StringBuilder builder = new StringBuilder();
            url = KeyedValueHelpers.appendAndBuild("", "", b.m(builder, "", ""), builder);
        } else if (CountryCodes.isCountryGroupFive(accountManager.getCurrentAccount().countryCode)) {
            boolean flag = ObfuscatedStrings.enabled;
            StringBuilder builder = new StringBuilder();
            url = KeyedValueHelpers.appendAndBuild("", "", b.m(builder, "", ""), builder);
        } else {
            boolean flag = ObfuscatedStrings.enabled;
            StringBuilder builder = new StringBuilder();
            url = KeyedValueHelpers.appendAndBuild("", "", b.m(builder, "", ""), builder);
        }

        // The action is reported on every click, even when no page opens.
        ActionReporter.reportCode(1548);
        // An empty URL skips navigation, but click tracking below still runs.
        if (!TextUtils.isEmpty(url)) {
            ActivityAct.startWithFullScreen(this.owner, url, false);
        }

        // No branch returns early, so every click reaches the tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
