/*
 * One ResultCallback whose behaviour is chosen by the type field. Type 0 wraps a replay-list query
 * result in a ReplayVideoRouter and posts it to the main thread. Any other type forwards a bag
 * gift send result to the room bag send controller's handler. The owner and five untyped slots are
 * cast inside each branch, so callers must pass objects in exactly the order that branch casts
 * them.
 */
package com.app.launch.route;

import android.app.Activity;
import android.content.Intent;

import bagsend.BagSendResultTask;
import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;
import app.gift.LiveGiftState;
import com.app.common.common.ResultCallback;
import com.app.util.MainThreads;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.panel.send.bag.LMRoomBagSendController;

public final class RouteResultCallback  implements ResultCallback {
    public final int type;
    /**
     * For type 0 the slots hold the router, intent, activity, relation source, request id and
     * fallback video id; otherwise they hold the controller, gift state, display item, gift info
     * and two target infos.
     */
    public final Object owner, first, second, third, fourth, fifth;

    public RouteResultCallback(Object owner, Object first, Object second, Object third, Object fourth, Object fifth, int type) {

        this.type = type;

        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override  // com.app.common.common.ResultCallback
    public final void onResult(int code, Object result) {
        switch (this.type) {
            case 0: {
                LaunchRouteInterceptor router = (LaunchRouteInterceptor) this.owner;
                // The result code is not passed on here; ReplayVideoRouter decides only from the
                // result object.
                MainThreads.post(new ReplayVideoRouter(router, result, ((Intent) this.first), ((Activity) this.second), ((String) this.third), ((String) this.fourth), ((String) this.fifth)));
                return;
            }
            default: {
                LMRoomBagSendController lmBagSendController = (LMRoomBagSendController) owner;
                LiveGiftState liveGiftState = (LiveGiftState) first;
                GiftDisplayItem giftDisplayItem = (GiftDisplayItem) second;
                GiftInfo giftInfo = (GiftInfo) third;
                SendGiftTargetInfo targetInfo = (SendGiftTargetInfo) fourth;
                SendGiftTargetInfo targetInfo2 = (SendGiftTargetInfo) fifth;
                // A result that arrives after the controller is destroyed is dropped instead of
                // being posted to its handler.
                if(!lmBagSendController.destroyed) {
                    lmBagSendController.handler.post(new BagSendResultTask(lmBagSendController,  liveGiftState, giftDisplayItem, code, result,  giftInfo, targetInfo, targetInfo2));
                }
            }
        }
    }

}
