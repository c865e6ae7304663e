/*
 * Listener for the reward dialog opened from a feed item at a fixed list position. A gold purchase
 * is handed to the outer fragment's buyGold. A successful reward shows a success toast and then
 * updates the item if it is still in place: the reward user is recorded on the bean, and a stat is
 * reported with 16, the fragment type and the payment currency.
 */
package com.app.follow.fragment;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.dynamic.dialog.SetDynamicRewardDialog;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.follow.bean.DynamicBean;
import com.app.follow.impl.DynamicStatReporter;
import com.app.homepage.R$string;

class MomentsFragment$3$1 implements SetDynamicRewardDialog.OnDynamicRewardListener {
    final int position;

    final MomentsFragment$3 parent;

    public MomentsFragment$3$1(MomentsFragment$3 this$1, int i) {
        this.parent = this$1;
        this.position = i;
    }

    @Override
    public void onBuyGold() {
        MomentsFragment.buyGold(this.parent.outer);
    }

    @Override
    public void onRewardSuccess(SetPayDynamicBean payBean) {
        ToastUtils.showToast(this.parent.outer.activity, 0, ResourceManager.getInstance().getString(R$string.string_dynamic_buy_payment_success_toast));
        if (this.parent.outer.adapter != null) {
            // The list can change while the dialog is open, so the stored position is checked
            // against the current size. For example, size 3 with position 3 skips the update.
            if (this.parent.outer.items.size() > this.position) {
                Object dynamicItem = this.parent.outer.items.get(this.position);
                if (dynamicItem instanceof DynamicBean) {
                    DynamicBean bean = (DynamicBean) dynamicItem;
                    this.parent.outer.addRewardUser(bean, payBean, this.position);
                    DynamicStatReporter.reportDynamicShare(bean, 16, this.parent.outer.type, payBean.payCurrency);
                }
            }
        }
    }
}
