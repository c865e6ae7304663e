/*
 * Handles the outcome of the reward dialog opened for one feed item. A request to buy gold goes to
 * the fragment's buyGold. A successful reward shows a toast; then, if the item at the remembered
 * position is still a DynamicBean, the payer is added to it and the share is reported.
 */
package com.app.follow.fragment;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.dynamic.dialog.SetDynamicRewardDialog;
import com.app.dynamic.model.SetPayDynamicBean;
import com.app.follow.bean.DynamicBean;
import com.app.follow.impl.DynamicStatReporter;
import com.app.homepage.R;

class MomentsFragment$1$1 implements SetDynamicRewardDialog.OnDynamicRewardListener {

    /**
     * Adapter position captured when the dialog opened; it is checked against items.size() before
     * use because the list may have changed while the dialog was up.
     */
    final int position;

    final MomentsFragment$1 parentListener;

    public MomentsFragment$1$1(MomentsFragment$1 parent, int itemPosition) {
        this.parentListener = parent;
        this.position = itemPosition;
    }

    @Override
    public void onBuyGold() {
        MomentsFragment.buyGold(parentListener.momentsFragment);
    }

    @Override
    public void onRewardSuccess(SetPayDynamicBean payBean) {
        ToastUtils.showToast(this.parentListener.momentsFragment.activity,
                0,
                ResourceManager.getInstance().getString(R.string.string_dynamic_buy_payment_success_toast));

        // With no adapter, or a position at or past the end (for example position 5 with 5 items),
        // the toast still shows but nothing is updated or reported.
        if ((this.parentListener.momentsFragment.adapter != null) && (this.parentListener.momentsFragment.items.size() > this.position)) {
            Object object = this.parentListener.momentsFragment.items.get(this.position);
            if ((object instanceof DynamicBean)) {
                DynamicBean dynamicBean = (DynamicBean) object;

                this.parentListener.momentsFragment.addRewardUser(dynamicBean, payBean, this.position);

                // Reported with code 16 here; the purchase listener uses 15 for a bought post.
                DynamicStatReporter.reportDynamicShare(dynamicBean,
                        16,
                        parentListener.momentsFragment.type,
                        payBean.payCurrency);
            }
        }
    }
}
