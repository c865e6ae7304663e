/*
 * Shows the subscribe guide popup below the host subscribe icon when data is an
 * AnchorSubBalanceInfo with a positive count. It then posts DispatchRunnable(presenter, 10) three
 * seconds later.
 */
package com.app.anchor.subscription.presenter;

import android.view.View;

import com.app.anchor.subscription.bean.AnchorSubBalanceInfo;
import com.app.common.sp.MmkvPreferences;
import com.app.livesdk.R$id;
import com.app.util.MainThreads;

import app.dispatch.DispatchRunnable;

public final class SubscriptionPopupTask implements Runnable {

    public final SubscriptionGuidePresenter presenter;
    public final Object data;
    public final View anchorView;

    public SubscriptionPopupTask(SubscriptionGuidePresenter presenter, Object data, View anchorView){
        this.presenter = presenter;
        this.data = data;
        this.anchorView = anchorView;
    }

    @Override
    public void run() {
        Object data = this.data;
        if (data instanceof AnchorSubBalanceInfo) {
            AnchorSubBalanceInfo info = (AnchorSubBalanceInfo) data;
            if (info.isCountPositive()) {
                // The flag is written before the icon is checked, so the guide counts as shown
                // even if the icon is missing or hidden.
                MmkvPreferences.getDefault().putBoolean(SubscriptionGuidePresenter.GUIDE_SHOWN_KEY, true);
                View view = anchorView.findViewById(R$id.host_subscribe_iv);
                // The popup opens only when the icon is visible, and it is stored in
                // presenter.guidePopup so that other code can reach it after this task ends.
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    (presenter.guidePopup = new SubscriptionGuidePresenter$SubscriptionPopWindow(view.getContext(), info.name))
                            .showAsDropDown(view);
                    // 3000 ms after the popup appears.
                    MainThreads.postDelayed(3000L, new DispatchRunnable(presenter, 10));
                }
            }
        }
    }
}
