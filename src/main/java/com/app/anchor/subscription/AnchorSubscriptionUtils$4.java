/*
 * Routes a tap to a chat with the anchor. Inside UpLiveActivity or LiveVideoPlayerActivity it
 * posts an AnchorSubAccountHolder on the default EventBus and closes the hosting subscription
 * page. Anywhere else it asks the LiveSdkManager listener, as an ActivityNavigator, to open the
 * letter chat for the converted user info. A null or finishing context skips both paths, and every
 * path ends with click tracking.
 */
package com.app.anchor.subscription;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubAccountHolder;
import com.app.anchor.subscription.bean.AnchorSubUserInfo;
import com.app.live.activity.UpLiveActivity;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountInfo;
import com.app.util.ActivityNavigator;
import com.app.util.SubscriptionPageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import de.greenrobot.event.EventBus;

//Anonymous class implementing View.OnClickListener responsible for redirecting users to chat pages
class AnchorSubscriptionUtils$4 implements View.OnClickListener {
    final Context context;
    /**
     * May be null; the live-room path then posts nothing and closes nothing.
     */
    final AnchorSubscriptionHost subInterface;
    final AnchorSubUserInfo subUserInfo;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Open a chat with the anchor
        if (context != null && !(((Activity)context).isFinishing())) {
            // Live-room activities receive the chat target through the event bus instead of
            // opening a new screen.
            if (context instanceof UpLiveActivity || context instanceof LiveVideoPlayerActivity) {
                // In a live room, post the anchor's account on the event bus and close the subscription page
                if (subInterface != null) {
                    // userName and userId both take the anchor's user id.
                    AccountInfo accountInfo = new AccountInfo();
                    accountInfo.userName = subUserInfo.userId;
                    accountInfo.userId = subUserInfo.userId;
                    accountInfo.avatar = subUserInfo.avatar;
                    AnchorSubAccountHolder holder = new AnchorSubAccountHolder();
                    holder.accountInfo = accountInfo;
                    // The host must be a SubscriptionPageManager whose target implements
                    // AnchorSubscriptionInterface$Page for the close call below to succeed.
                    EventBus.getDefault().post(holder);
                    ((AnchorSubscriptionInterface$Page) ((SubscriptionPageManager)subInterface).target).closePage();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Elsewhere, open the letter chat on top of the current activity
            ((ActivityNavigator) LiveSdkManager.getInstance().listener).openLetterChatForResult((Activity)context, -1,
                    AnchorSubscriptionUtils.toUserInfo(subUserInfo), -1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public AnchorSubscriptionUtils$4(Context context, AnchorSubscriptionHost host, AnchorSubUserInfo info) {
        this.context = context;
        this.subInterface = host;
        this.subUserInfo = info;
    }
}
