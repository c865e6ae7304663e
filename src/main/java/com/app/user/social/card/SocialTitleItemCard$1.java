/*
 * Opens a list screen when a title card is tapped, choosing it by the data item's type. Type 3
 * starts SevenVcallVideoListActivity and reports code 4. Type 2 opens PKVideoListActivity and
 * reports code 6. Any other type only records the analytics click.
 */
package com.app.user.social.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.game.rendabex.ui.PKVideoListActivity;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.LiveSdkManager;
import com.app.util.ActivityNavigator;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.vcall.sevencontrol.SevenVcallVideoListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import homecard.DataLoadState;

class SocialTitleItemCard$1 implements View.OnClickListener {
    final SocialTitleCard this$0;
    final Context val$context;
    final DataLoadState val$item;

    public SocialTitleItemCard$1(SocialTitleCard this$0, DataLoadState dataLoadState, Context context) {
        this.this$0 = this$0;
        this.val$item = dataLoadState;
        this.val$context = context;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The type is read at tap time from the item captured when the listener was built.
        if (3 == this.val$item.type) {
            ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
            SevenVcallVideoListActivity.start(this.val$context);
            ActionReporter.reportCode(4);
        } else if (2 == this.val$item.type) {
            Context context = this.val$context;
            ((ActivityNavigator) LiveSdkManager.getInstance().listener).getClass();
            String pageTag = PKVideoListActivity.PAGE_TAG;
            // The intent comes from BaseActivity.createIntent with a byte argument of 1, and its
            // target is set to PKVideoListActivity before it starts.
            Intent intent = BaseActivity.createIntent(context, PKVideoListActivity.class, (byte) 1);
            // starting outside an activity needs a new task
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.setClass(context, PKVideoListActivity.class);
            context.startActivity(intent);
            // Reported only after startActivity returns, so an exception from it skips the report.
            ActionReporter.reportCode(6);
        }
        // Runs for every tap, including types other than 2 and 3.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
