/*
 * Card callback given to the StaggeredVideoProvider: it opens an author's live room and shows the
 * purchase dialog for a paid dynamic, while the moment-detail and block callbacks do nothing here.
 * Before navigating, it registers a VideoDynamicFragment$2$1 with DynamicBlockBozhuManager and
 * passes the returned tag along, tying the opened room to this list's refresh callback. The
 * purchase dialog receives price, subscription and free-times data in a Bundle and reports back
 * through a VideoDynamicFragment$4 bound to the same bean.
 */
package com.app.follow.fragment;

import android.content.Context;
import android.os.Bundle;

import com.app.anchor.subscription.bean.AnchorSubGearInfo;
import com.app.blockbozhu.DynamicBlockBozhuManager;
import com.app.dynamic.dialog.BuyPaymentDynamicDialog;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.SubscribeAnchorBean;
import com.app.follow.card.OnMomentTopCallback;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.util.ActivityNavigator;

class VideoDynamicFragment$2 implements OnMomentTopCallback {
    final VideoDynamicFragment owner;

    public VideoDynamicFragment$2(VideoDynamicFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProfile(String momentUid) {
        int blockTag = DynamicBlockBozhuManager.getInstance().register(owner, new VideoDynamicFragment$2$1(this));
        // The SDK listener is cast to ActivityNavigator, so this path requires the installed
        // listener to implement it.
        LiveSdkListener listener = LiveSdkManager.getInstance().listener;
        Context context = owner.getContext();
        ((ActivityNavigator) listener).openLiveRoom(context, blockTag, momentUid);
    }

    @Override
    public void openMomentDetailAct(DynamicBean dynamicBean, int position) {

    }

    @Override
    public void showPaidDialog(DynamicBean dynamicBean, int position) {
        // A null bean shows no dialog.
        if (dynamicBean != null) {
            BuyPaymentDynamicDialog dialog = new BuyPaymentDynamicDialog();
            Bundle bundle = new Bundle();
            bundle.putString(BuyPaymentDynamicDialog.dynamicIdExtra, dynamicBean.getFeed_id());
            bundle.putString(BuyPaymentDynamicDialog.priceExtra, String.valueOf(dynamicBean.getPrice()));
            SubscribeAnchorBean subscribeAnchor = dynamicBean.getSubscribe_anchor();
            // Without subscription info, only the feed id and price are sent, and the dialog
            // receives none of the subscribed, coin, free-times, quantity or unit extras.
            if (subscribeAnchor != null) {
                bundle.putBoolean(BuyPaymentDynamicDialog.subscribedExtra, subscribeAnchor.isHasSubscribe());
                bundle.putInt(BuyPaymentDynamicDialog.coinCountExtra, subscribeAnchor.getAmount());
                bundle.putInt(BuyPaymentDynamicDialog.freeTimesExtra, subscribeAnchor.getLeft_free_times());
                bundle.putInt(BuyPaymentDynamicDialog.quantityExtra, subscribeAnchor.getInterval_count());
                AnchorSubGearInfo.IntervalType intervalType = subscribeAnchor.getIntervalType();
                if (intervalType != null) {
                    bundle.putString(BuyPaymentDynamicDialog.unitTextExtra, intervalType.getString());
                }
            }
            dialog.setBundle(bundle);
            dialog.listener = new VideoDynamicFragment$4(owner, dynamicBean);
            // The dialog is shown through the child fragment manager, which ties it to this
            // fragment's lifecycle.
            dialog.showDialog(owner.getChildFragmentManager(), BuyPaymentDynamicDialog.TAG);
        }
    }

    @Override
    public void onBlock(DynamicBean dynamicBean) {

    }
}
