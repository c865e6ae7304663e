/*
 * Opens the bag screen through NewBagActivity.startBag with the adapter's context, then records
 * the click for analytics. The live SDK listener is cast to ActivityNavigator first, so a
 * registered listener of another type throws before the screen opens.
 */
package com.app.letter.view.chat;

import android.content.Context;
import android.view.View;

import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountManager2;
import com.app.user.bag.NewBagActivity;
import com.app.util.ActivityNavigator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LetterChatAdapter$39 implements View.OnClickListener {
    final LetterChatAdapter this$0;

    public LetterChatAdapter$39(LetterChatAdapter adapter) {
        this$0 = adapter;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        LiveSdkListener listener = LiveSdkManager.getInstance().listener;
        Context context = this$0.context;
        AccountManager2.instance.getUserId();
        ((ActivityNavigator) listener).getClass();
        AccountManager2.instance.getUserId();
        NewBagActivity.startBag(context);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
