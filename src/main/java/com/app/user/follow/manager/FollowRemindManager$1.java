/*
 * Say-hi listener for the follow popup. It keeps the video id and the activity given at
 * construction, and when the invite is accepted it builds an intent for the live video player and
 * starts it from that activity.
 */
package com.app.user.follow.manager;

import android.app.Activity;
import android.content.Intent;

import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.user.follow.view.FollowPopupWindow$PopupSayHiListenter;
import com.app.util.base.DeviceUtils;

class FollowRemindManager$1 implements FollowPopupWindow$PopupSayHiListenter {
    final FollowRemindManager this$0;
    final Activity activity;
    final String vid;

    public FollowRemindManager$1(final FollowRemindManager this$0, final String vid, Activity activity) {
        this.this$0 = this$0;
        this.vid = vid;
        this.activity = activity;
    }

    @Override
    public void acceptInvite() {
        Intent localIntent = new Intent();
        // Fills the player extras for this video id with the fixed arguments 121 and true.
        LiveVideoPlayerFragment.putPlayerExtras(localIntent, this.vid, 121, true);
        // The casts store these extras as bytes, so the receiver must read them with getByteExtra
        // to get the values back.
        localIntent.putExtra(DeviceUtils.OPERATOR_KEY, (byte) 0);
        localIntent.putExtra(DeviceUtils.NETWORK_TYPE_KEY, (byte) 31);
        localIntent.setClass(this.activity, LiveVideoPlayerActivity.class);
        this.activity.startActivity(localIntent);
    }
}
