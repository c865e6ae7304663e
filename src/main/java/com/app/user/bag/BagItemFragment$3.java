/*
 * Callback given to ModifyFanGroupNameDialog for one bag item. A successful card use has the
 * fragment consume one unit of that item, dropping it when none remain. A top-up request opens the
 * recharge screen from the fragment's activity.
 */
package com.app.user.bag;

import android.app.Activity;

import com.app.user.fansTag.ModifyFanGroupNameDialog;
import com.torrovex.money.view.RechargActivity;

import app.json.RoomInfo;
import app.live.chat.RoomItem;

class BagItemFragment$3 implements ModifyFanGroupNameDialog.OnCardUseSuccessListener {
    final BagItemFragment fragment;
    final RoomItem product;

    @Override
    public void toRechargePage() {
        Activity activity = fragment.activity;
        RechargActivity.startRechargeWithSource(activity, -1, 12, null, 207);
    }

    BagItemFragment$3(BagItemFragment bagItemFragment, RoomItem roomItem) {
        fragment = bagItemFragment;
        product = roomItem;
    }

    @Override
    public void onCardUserSuccess(RoomInfo roomInfo) {
        fragment.consumeGoods(product);
    }
}
