/*
 * Click handler for the legion power square. It builds a preference key from the account token and
 * looked-up parts, then marks that key true in CrashPrefs. It opens the power square screen and
 * sends a legion notification with 9 carrying the current legion's id and name.
 */
package com.app.live.Data;

import android.view.View;

import app.AppGlobals;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.legion.LegionManager;
import com.app.legion.NotificationHelper;
import com.app.legion.activity.LegionPowerSquareActivity;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$20 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$20(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        CrashPrefs c = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
        // The current account's token is read here, so getCurrentAccount must return an account or
        // this line throws.
        StringBuilder str = AnchorSubJsonUtils.newStringBuilderFrom(c, AccountManager2.instance.getCurrentAccount().token);
        AnchorSubJsonUtils.appendLookupQ("", "", StringDecryptor.decrypt("", ""), str);
        // putBooleanAndRecord stores true under the string that appendResolvedText returns from
        // the shared builder.
        c.putBooleanAndRecord(BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("", ""), str), true);
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str2 = MyPageClassifyHelper.TAG;
        LegionPowerSquareActivity.start(myPageClassifyHelper.context);
        LegionBasicInfo legionInfo = LegionManager.currentLegion;
        // The handler uses one reference to currentLegion for both null checks and both fields,
        // and with no legion it sends empty strings for the id and name.
        LegionBasicInfo legion = LegionManager.currentLegion;
        NotificationHelper.sendLegionMessageWithExtras(9, legion == null ? "" : legion.legionId, legion == null ? "" : legion.legionName, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
