/*
 * Routes subscription results to a BaseVipAct, and temporaryEventID picks the handler. Id 0
 * updates the loading indicator and passes a product map on to the view model. Any other id hands
 * the result to BaseVipAct.handleSubscribeState.
 */
package com.app.live.activity.vip;

import androidx.core.util.Consumer;

import com.app.game.pk.bountygame.view.BountyMessageTask;
import com.app.live.activity.vip.subscribe.ProductMap;
import com.app.live.activity.vip.subscribe.SubscribeResult;
import com.app.live.activity.vip.vm.CalvaTraVipViewModel;
import com.app.util.MainThreads;

public final class ActResultConsumer implements Consumer {
    public final int temporaryEventID;
    public final BaseVipAct act;

    public ActResultConsumer(BaseVipAct self, int i) {
        this.temporaryEventID = i;
        act = self;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.temporaryEventID;
        if (i == 0) {
            BaseVipAct self = act;
            SubscribeResult subscribeResult = (SubscribeResult) obj;
            String extraKey = BaseVipAct.extraVipType;
            if (subscribeResult == null) {
                return;
            }
            // Code 2 shows the loading indicator and every other code hides it, so each later
            // result clears an earlier loading state.
            if (subscribeResult.code == 2) {
                self.showLoading();
            } else {
                self.hideLoading();
            }
            if (subscribeResult.code == 3) {
                CalvaTraVipViewModel calvaTraVipViewModel = self.viewModel;
                if (calvaTraVipViewModel != null) {
                    Object obj2 = subscribeResult.data;
                    if (obj2 instanceof ProductMap) {
                        ProductMap productMap = (ProductMap) obj2;
                        BountyMessageTask bountyMessageTask = new BountyMessageTask(8, calvaTraVipViewModel, productMap);
                        // If the view model has already loaded its data, the task is posted to the
                        // main thread now; otherwise it is added to pendingCallbacks instead of
                        // being posted.
                        if (calvaTraVipViewModel.dataLoaded) {
                            MainThreads.post(bountyMessageTask);
                        } else {
                            calvaTraVipViewModel.pendingCallbacks.add(bountyMessageTask);
                        }
                    }
                }
            }
            return;
        }
        // Unlike id 0, this path drops results once the activity is destroyed, and on code 3 it
        // starts an account request instead of reading product data.
        BaseVipAct.handleSubscribeState(act, (SubscribeResult) obj);
    }
}
