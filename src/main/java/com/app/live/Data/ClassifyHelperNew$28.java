/*
 * Click handler for the visitor list, with two outcomes chosen by account level and VIP status.
 * Accounts below the level limit without VIP get a toast with the level requirement and a debug
 * log line. Other accounts get the visit list screen with the VISIT page type. Code 1537 is
 * reported on both paths.
 */
package com.app.live.Data;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.view.activity.MsgVisitListActivity;
import com.app.letter.view.fragment.MsgVisitListFra;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$28 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$28(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // getCurrentAccount is called several times below and its level field is read directly, so
        // it must return an account.
        AccountManager2 manager = AccountManager2.instance;
        // Visitor list needs level 60 or VIP; otherwise only a hint is shown.
        if (manager.getCurrentAccount().level < 60L && !manager.getVipInfo().isVip()) {
            // A level 59 account that is not VIP lands here, while level 60 or any VIP account
            // goes to the visit list.
            MyPageClassifyHelper myPageClassifyHelper = this.this$0;
            String str = MyPageClassifyHelper.TAG;
            ToastUtils.showToast(myPageClassifyHelper.context, 0, ResourceManager.getInstance().formatString(R$string.user_video_privileges_level, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // The log message appends the current level to a decoded label, so a level 59
            // account's line ends in 59.
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + manager.getCurrentAccount().level);
        } else {
            MyPageClassifyHelper myPageClassifyHelper = this.this$0;
            String str = MyPageClassifyHelper.TAG;
            // The cast needs the helper's context to be an Activity, and any other context type
            // throws ClassCastException.
            Activity activity = (Activity) myPageClassifyHelper.context;
            String extraKey = MsgVisitListActivity.EXTRA_PAGE_TYPE;
            Intent intent = new Intent(activity, MsgVisitListActivity.class);
            intent.putExtra(MsgVisitListActivity.EXTRA_PAGE_TYPE, MsgVisitListFra.PageType.VISIT);
            activity.startActivity(intent);
        }
        // Reporting sits after the branch, so both the toast path and the launch path send 1537.
        ActionReporter.reportCode(1537);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
