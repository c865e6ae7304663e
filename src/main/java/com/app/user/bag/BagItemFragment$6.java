/*
 * Handles a use answer for a counted item without touching any loading flag. On success the item's
 * count, held in type, drops by one, or the item leaves the list at its last unit. A success toast
 * follows either way.
 */
package com.app.user.bag;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.uicommon.R;

import java.util.ArrayList;

import app.live.chat.RoomItem;
import com.app.user.bag.message.ChoseEffectMessage$Result;

class BagItemFragment$6 implements Runnable {
    final BagItemFragment fragment;
    final Object obj;
    final int result;
    final String roomPid;

    BagItemFragment$6(BagItemFragment bagItemFragment, String roomPid, int result, Object obj) {
        fragment = bagItemFragment;
        this.roomPid = roomPid;
        this.result = result;
        this.obj = obj;
    }

    @Override
    public void run() {
        RoomItem product = fragment.findGoodsById(roomPid);
        if (result != 1 || obj == null || !(obj instanceof ChoseEffectMessage$Result)) {
            ToastUtils.showToast(fragment.activity, 0,
                    ResourceManager.getInstance().getString(R.string.bagproduct_use_fail));
            return;
        }
        if (product != null) {
            ArrayList<RoomItem> goodsList = fragment.goodsList;
            if (goodsList != null && !goodsList.isEmpty() && goodsList.contains(product)) {
                // Example: type 3 becomes 2 and the item stays listed; type 1 removes the item.
                if (product.type > 1) {
                    product.type = product.type - 1;
                } else {
                    goodsList.remove(product);
                }
                // The adapter is reloaded only when the found item is still in goodsList.
                fragment.adapter.setData(goodsList);
            }
        }
        ToastUtils.showToast(fragment.activity, 0,
                ResourceManager.getInstance().getString(R.string.bagproduct_use_succ));
    }
}
