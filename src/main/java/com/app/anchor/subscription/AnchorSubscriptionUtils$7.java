/*
 * Same flow as AnchorSubscriptionUtils$3: on tap, a FragmentActivity context opens
 * AnchorSubscriptionUserDialog with the anchor's id, avatar, nickname and online flag, and the tap
 * is tracked either way.
 */
package com.app.anchor.subscription;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.app.anchor.subscribe.AnchorSubscribeKeys;
import com.app.anchor.subscribe.AnchorSubscribeNextAction;
import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AnchorSubscriptionUtils$7 implements View.OnClickListener {
    final Context context;
    final AnchorSubUserInfo subUserInfo;

    public AnchorSubscriptionUtils$7(Context context, AnchorSubUserInfo info) {
        this.context = context;
        this.subUserInfo = info;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Other context types cannot supply a support FragmentManager, so only tracking runs.
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity)context;
            FragmentManager manager = fragmentActivity.getSupportFragmentManager();
            String userId = subUserInfo.userId;
            String avatar = subUserInfo.avatar;
            String nickname = subUserInfo.nickname;
            // updateTime above zero marks the anchor online; e.g. 0 gives false.
            boolean isOnline = (subUserInfo.updateTime > 0L);
            String tag = AnchorSubscribeKeys.subscribeKeyThird;
            // subscribeKeyThird is the tag, the same one that $2 and $3 pass.
            AnchorSubscriptionUserDialog.newInstance(manager, null, userId, avatar, nickname, null, isOnline, AnchorSubscribeNextAction.NONE, tag);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
