/*
 * The contract for a live room's subscription presenter, with a Callback it notifies when the
 * subscription status changes.
 */
package com.app.anchor.subscription.presenter;

import com.torrovex.video.chat.presenter.IViewPresenter;

public interface IAnchorSubscriptionWatchPresenter extends IViewPresenter {

    public interface Callback {
        /**
         * 更新主播订阅状态
         */
        void updateHostSubscribeStatus();
    }
}
