/*
 * Card callback that routes profile, block, detail and paid-content actions from a moments card
 * back to the outer fragment.
 */
package com.app.follow.fragment;

import com.app.blockbozhu.DynamicBlockBozhuManager;
import com.app.follow.bean.DynamicBean;
import com.app.follow.card.OnMomentTopCallback;
import com.app.livesdk.LiveSdkManager;
import com.app.util.ActivityNavigator;

class MomentsFragment$2 implements OnMomentTopCallback {
    final MomentsFragment outer;

    public MomentsFragment$2(MomentsFragment momentsFragment) {
        this.outer = momentsFragment;
    }

    @Override
    public void onProfile(String userId) {
        // The fragment is registered with the block manager together with a list-refresh callback.
        // The returned id is passed to openLiveRoom along with the user id.
        int id = DynamicBlockBozhuManager.getInstance().register(this.outer, new MomentsFragment$2$1(this));
        ((ActivityNavigator) LiveSdkManager.getInstance().listener).openLiveRoom(this.outer.getContext(), id, userId);
    }

    @Override
    public void onBlock(DynamicBean dynamicBean) {
        this.outer.showAudienceDialog(dynamicBean);
    }

    @Override
    public void openMomentDetailAct(DynamicBean item, int position) {
        this.outer.openDetail(item, position);
    }

    @Override
    public void showPaidDialog(DynamicBean item, int position) {
        // Only the item goes to the payment dialog; the position argument is not used.
        MomentsFragment.showBuyPaymentDialog(this.outer, item);
    }
}
