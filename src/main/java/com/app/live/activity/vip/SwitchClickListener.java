/*
 * Click handler for three VIP display switches on CalvaTraVipAct, where temporaryEventID picks the
 * switch: 0 is the live message tag, 1 the profile tag, and any other value the nickname color.
 * Each click reads the current account's showSwitch flag and counts it as on only when it equals
 * 1. It then passes that state, a decoded setting key and the tapped image to act.updateSetting,
 * and reports the click to Sensors Data.
 */
package com.app.live.activity.vip;

import android.view.View;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.account.MeVipInfo;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SwitchClickListener implements View.OnClickListener {
    public final int temporaryEventID;
    public final CalvaTraVipAct act;
    public final LMCommonImageView imageView;

    public SwitchClickListener(CalvaTraVipAct act, LMCommonImageView imageView, int i) {
        this.temporaryEventID = i;
        this.act = act;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.temporaryEventID;
        LMCommonImageView imageView = this.imageView;
        CalvaTraVipAct act = this.act;
        // z starts true and is cleared when showSwitch is missing or the chosen flag is not 1; for
        // example, live_msg_tag 0 and a null showSwitch both give false.
        boolean z = true;
        MeVipInfo.ShowSwitch showSwitch;
        switch (i) {
            case 0:
                int i2 = CalvaTraVipAct.ITEM_SPACING;
                MeVipInfo meVipInfo = AccountManager2.instance.getCurrentAccount().getMeVipInfo();
                String judgeBean = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                showSwitch = meVipInfo.showSwitch;
                if (showSwitch == null || showSwitch.live_msg_tag != 1) {
                    z = false;
                }
                // updateSetting receives the flag exactly as read from account data, not an
                // inverted value.
                act.updateSetting(imageView, judgeBean, z);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                int i3 = CalvaTraVipAct.ITEM_SPACING;
                MeVipInfo meVipInfo2 = AccountManager2.instance.getCurrentAccount().getMeVipInfo();
                String judgeBean2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                showSwitch = meVipInfo2.showSwitch;
                if (showSwitch == null || showSwitch.profile_tag != 1) {
                    z = false;
                }
                act.updateSetting(imageView, judgeBean2, z);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            // Every id other than 0 and 1 lands here, so any unexpected id acts on nickname_color.
            default:
                int i4 = CalvaTraVipAct.ITEM_SPACING;
                MeVipInfo meVipInfo3 = AccountManager2.instance.getCurrentAccount().getMeVipInfo();
                String judgeBean3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                showSwitch = meVipInfo3.showSwitch;
                if (showSwitch == null || showSwitch.nickname_color != 1) {
                    z = false;
                }
                act.updateSetting(imageView, judgeBean3, z);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
