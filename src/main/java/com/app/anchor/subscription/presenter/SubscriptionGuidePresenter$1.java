/*
 * A Handler on the given Looper that runs subscription-guide steps for a live room passed in
 * msg.obj. Messages whose obj is not a LiveRoomCallback, or whose room fragment is no longer
 * alive, are dropped. what 1 asks the presenter to check the subscription. what 2 requests
 * subscription data to show tips under the room's anchor view, only when the room is unsubscribed
 * and the tips flag is unset. what 3 does the same under a different flag, routing the result
 * through a ResultRouter.
 */
package com.app.anchor.subscription.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.app.anchor.subscribe.AnchorSubscribeStatus;
import com.app.common.sp.MmkvPreferences;
import com.torrovex.video.chat.activity.ChatFraBase;

import app.live.ui.LiveRoomCallback;
import app.dispatch2.ResultRouter;

class SubscriptionGuidePresenter$1 extends Handler {
    final SubscriptionGuidePresenter presenter;

    public SubscriptionGuidePresenter$1(SubscriptionGuidePresenter presenter, Looper looper) {
        super(looper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        Object obj = msg.obj;
        if (!(obj instanceof LiveRoomCallback)) {
            return;
        }
        LiveRoomCallback liveRoom = (LiveRoomCallback) obj;
        // the room's fragment still alive (BaseFra.isActivityAlive, the check the other rooms' isActive() calls stand for)
        if (!((com.app.user.fra.BaseFra) liveRoom).isActivityAlive()) {
            return;
        }
        if (msg.what == 1) {
            presenter.checkSubscribe(liveRoom);
        } else if (msg.what == 2) {
            // show the tips only while unsubscribed and not yet marked as shown
            if (liveRoom.getSubscribeStatus() == AnchorSubscribeStatus.UNSUBSCRIBE
                    && !MmkvPreferences.getDefault().mmkv.decodeBool(SubscriptionGuidePresenter.GUIDE_SHOWN_KEY, false)) {
                View anchorView = ((ChatFraBase) liveRoom).anchorView;
                // Without an anchor view there is nothing to drop the tips under, so the message
                // is ignored.
                if (anchorView != null) {
                    PopupWindow tipsWindow = presenter.guidePopup;
                    // Skips the request while a tips popup is already showing, which avoids a
                    // second overlapping window.
                    if (tipsWindow == null || !tipsWindow.isShowing()) {
                        SubscriptionGuidePresenter.requestSubscription(liveRoom, new MultiResultCallback(0, presenter, anchorView));
                    }
                }
            }
        } else if (msg.what == 3) {
            if (liveRoom.getSubscribeStatus() == AnchorSubscribeStatus.UNSUBSCRIBE
                    && !MmkvPreferences.getDefault().mmkv.decodeBool(SubscriptionGuidePresenter.key, false)) {
                SubscriptionGuidePresenter.requestSubscription(liveRoom, new ResultRouter(liveRoom, 1));
            }
        }
    }
}
