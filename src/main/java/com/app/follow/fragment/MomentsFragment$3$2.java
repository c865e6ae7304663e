/*
 * Listener for the paid-content dialog opened for the feed item at a fixed position. It hands gold
 * purchases to the outer fragment and marks the item paid after a purchase. It also records a
 * consumed subscription free use and opens the anchor subscription dialog for the item's author.
 * Each callback except onBuyGold checks the stored position against the current items list before
 * reading it.
 */
package com.app.follow.fragment;

import androidx.fragment.app.FragmentManager;

import com.app.anchor.subscribe.AnchorSubscribeKeys;
import com.app.anchor.subscription.dialog.AnchorSubscriptionUserDialog;
import com.app.dynamic.dialog.BuyPaymentDynamicDialog;
import com.app.dynamic.model.DynamicFeedUserInfo;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.SubscribeAnchorBean;
import com.app.follow.bean.UserInfo;
import com.app.follow.impl.DynamicStatReporter;

class MomentsFragment$3$2 implements BuyPaymentDynamicDialog.OnBuyDynamicListener {
    final int position;

    final MomentsFragment$3 parent;

    public MomentsFragment$3$2(MomentsFragment$3 this$1, int i) {
        this.parent = this$1;
        this.position = i;
    }

    @Override
    public void onBuyGold() {
        MomentsFragment.buyGold(this.parent.outer);
    }

    @Override
    public void onBuySuccess(SetPayDynamicBean payBean) {
        if (this.parent.outer.adapter != null) {
            // notifyItemChanged runs for any in-range position, even when the entry is not a
            // DynamicBean. Only a DynamicBean gets is_Paid set to 1 and the stat reported with 15.
            if (this.parent.outer.items.size() > this.position) {
                Object dynamicItem = this.parent.outer.items.get(this.position);
                if (dynamicItem instanceof DynamicBean) {
                    DynamicBean bean = (DynamicBean) dynamicItem;
                    bean.setIs_Paid(1);
                    DynamicStatReporter.reportDynamicShare(bean, 15, this.parent.outer.type, payBean.payCurrency);
                }
                this.parent.outer.adapter.notifyItemChanged(this.position);
            }
        }
    }

    @Override
    public void onUpdateFreeTimeSuccess(SetPayDynamicBean result) {
        if (this.parent.outer.items.size() <= this.position) {
            return;
        }
        if (this.parent.outer.items.get(this.position) instanceof DynamicBean) {
            // A null result leaves the bean untouched. The consuming flag below is set before
            // userInfo is checked, so a result without userInfo still marks the bean but updates
            // no subscription state.
            if (result == null) {
                return;
            }
            DynamicBean dynamicBean = (DynamicBean) this.parent.outer.items.get(this.position);
            dynamicBean.setIsConsumingSubscribeFreeTimes(1);
            DynamicFeedUserInfo userInfo = result.userInfo;
            if (userInfo == null) {
                return;
            }
            SubscribeAnchorBean item = dynamicBean.getSubscribe_anchor();
            // The remaining free times come from result.payCount. The outer updateSubscribeState
            // then gets the author's uid and the updated subscription bean.
            item.setLeft_free_times(result.payCount);
            this.parent.outer.updateSubscribeState(userInfo.uid, item);
        }
    }

    @Override
    public void onOpenSubscribeDialog() {
        if (this.parent.outer.items.size() <= this.position) {
            return;
        }
        Object data = this.parent.outer.items.get(this.position);
        if (data instanceof DynamicBean) {
            UserInfo userInfo = ((DynamicBean) data).getUser();
            if (userInfo == null) {
                return;
            }
            String uid = userInfo.getUid();
            String avatar = userInfo.getFace();
            String nickname = userInfo.getNickname();
            FragmentManager fm = this.parent.outer.getChildFragmentManager();
            String entrance = AnchorSubscribeKeys.subscribeKeyFirst;
            // The dialog opens in the child fragment manager with the author's uid, avatar and
            // nickname; a bean without a user returns before reaching it.
            AnchorSubscriptionUserDialog.show(fm, null, uid, avatar, nickname, false, null);
        }
    }
}
