/*
 * Click listener that opens a full-screen page whose URL is built from the builder's prepared
 * prefix, the user id formatted into a decoded pattern, a decoded constant and the locale info.
 */
package com.torrovex.money.view;

import android.content.Context;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.app.util.LevelUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class RechargeFragment$3 implements View.OnClickListener {
    final RechargeFragment fragment;

    public RechargeFragment$3(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        Context context = this.fragment.getContext();
        String baseUrl = FeedbackUtils.TAG;
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendValue("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
        // The chain appends, in order, the formatted user id, a decoded constant and
        // LevelUtils.getLocaleInfo; false is passed as the last flag.
        ActivityAct.startWithFullScreen(context, builder.append(String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId())).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(LevelUtils.getLocaleInfo()).toString(), false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
