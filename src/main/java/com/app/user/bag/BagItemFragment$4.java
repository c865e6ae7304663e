/*
 * Handles the server's answer to choosing an effect item of one kind. It clears that kind's
 * loading flag, then either reports failure and rebinds the dialog, or applies the use. A found
 * item with price 1 loses one unit; otherwise the item becomes the one in use for its kind. A
 * kind-specific success toast follows.
 */
package com.app.user.bag;

import android.text.TextUtils;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.uicommon.R;
import com.torrovex.video.chat.gift_v2.GiftsListManagerV2;

import java.util.ArrayList;

import app.live.chat.RoomItem;
import com.app.user.bag.message.ChoseEffectMessage$Result;
import com.app.view.flash.FlashUpdateManager$Holder;

class BagItemFragment$4 implements Runnable {
    final BagItemFragment fragment;
    final Object obj;
    final int result;
    final String roomPid;
    final int type;

    BagItemFragment$4(BagItemFragment bagItemFragment, int type, String roomPid, int result, Object obj) {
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
        // Failure means any result other than 1, or a reply that is not a
        // ChoseEffectMessage$Result. The dialog is rebound to the unchanged item, which is null if
        // the label is no longer listed.
        if (result != 1 || obj == null || !(obj instanceof ChoseEffectMessage$Result)) {
            fragment.updateDialogState(type, product);
            ToastUtils.showToast(fragment.activity, 0,
                    ResourceManager.getInstance().getString(R.string.bagproduct_use_fail));
            return;
        } else if (product == null || product.price != 1) {
            ArrayList<RoomItem> goodsList = fragment.goodsList;
            if (goodsList != null && goodsList.size() != 0 && !TextUtils.isEmpty(roomPid)) {
                for (RoomItem item : goodsList) {
                    if (item.kind == type) {
                        // 同类型中已在使用的道具先取消使用
                        if (item.state == 1) {
                            // This reset is not synced to the server. Because of the continue, an
                            // item already in state 1 is not set to 1 again here, even if its
                            // label matches.
                            fragment.updateGoodsState(item, 0, false);
                            continue;
                        }
                        if (TextUtils.equals(item.getLabelText(), roomPid)) {
                            fragment.updateGoodsState(item, 1, true);
                        }
                    }
                }
            }
        } else {
            fragment.decreaseGoodsCount(product);
        }

        switch (type) {
            case 4:
                ToastUtils.showToast(fragment.activity, 0, ResourceManager.getInstance().getString(R.string.bagproduct_expcard_succ));
                GiftsListManagerV2.getInstance().refreshGifts();
                break;
            case 26:
                ToastUtils.showToast(fragment.activity, 0, ResourceManager.getInstance().getString(R.string.bagproduct_use_coupon));
                break;
            case 28:
                ToastUtils.showToast(fragment.activity, 0, ResourceManager.getInstance().getString(R.string.toast_use_anchorlevel_exp_card));
                break;
            default:
                ToastUtils.showToast(fragment.activity, 0, ResourceManager.getInstance().getString(R.string.bagproduct_use_succ));
                break;
        }
        // Kind 29 takes its toast from the default branch and then also refreshes
        // FlashUpdateManager with 0.
        if (type == 29) {
            FlashUpdateManager$Holder.getInstance().update(0);
        }
    }
}
