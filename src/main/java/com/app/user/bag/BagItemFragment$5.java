/*
 * Handles the server's answer to stopping an effect item. It clears the kind's loading flag, then
 * either reports failure with the dialog rebound, or sets the item to state 0, syncs that to the
 * server and shows a success toast.
 */
package com.app.user.bag;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.uicommon.R;

import app.live.chat.RoomItem;
import com.app.user.bag.message.UnChoseEffectMessage$Result;
import com.app.view.flash.FlashUpdateManager$Holder;

class BagItemFragment$5 implements Runnable {
    final BagItemFragment fragment;
    final Object obj;
    final int result;
    final String roomPid;
    final int type;

    BagItemFragment$5(BagItemFragment bagItemFragment, int type, String roomPid, int result, Object obj) {
        fragment = bagItemFragment;
        this.type = type;
        this.roomPid = roomPid;
        this.result = result;
        this.obj = obj;
    }

    @Override
    public void run() {
        fragment.setTypeLoading(type, false);
        RoomItem product = fragment.findGoodsById(roomPid);
        if (result != 1 || obj == null || !(obj instanceof UnChoseEffectMessage$Result)) {
            fragment.updateDialogState(type, product);
            ToastUtils.showToast(fragment.activity, 0,
                    ResourceManager.getInstance().getString(R.string.bagproduct_unuse_fail));
            return;
        }
        // product is null if the label is no longer in the list; updateGoodsState then does
        // nothing.
        fragment.updateGoodsState(product, 0, true);
        ToastUtils.showToast(fragment.activity, 0,
                ResourceManager.getInstance().getString(R.string.bagproduct_unuse_succ));
        if (type == 29)
            FlashUpdateManager$Holder.getInstance().update(0);
    }
}
