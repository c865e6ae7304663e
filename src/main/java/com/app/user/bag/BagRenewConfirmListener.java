/*
 * Handles confirmation in the renew dialog for a bag item. It either sends a renew request or
 * opens the recharge screen, and the dialog is dismissed on every path. Requests are sent through
 * HttpClient with a BagItemRequestCallback, so the reply comes back to the fragment on its main
 * handler for the same row position.
 */
package com.app.user.bag;

import android.app.Dialog;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.bag.dialog.BagRenewConfirmDialog;
import com.torrovex.money.view.RechargActivity;
import app.live.chat.RoomItem;
import app.bubble.response.BagHttpMessage;

public final class BagRenewConfirmListener implements BagRenewConfirmDialog.CallBack {

    public final BagItemFragment fragment;
    public final RoomItem goods;
    public final int position;
    public final String goodsId;
    /**
     * Holds the price argument given to the constructor. It is passed on as the key of the request
     * callback.
     */
    public final String extra;
    /**
     * The dialog that onConfirm closes once it has acted.
     */
    public final Dialog dialog;

    public BagRenewConfirmListener(BagItemFragment fragment, RoomItem goods, int position,
      String goodsId, String price, Dialog dialog) {
        this.fragment = fragment;
        this.goods = goods;
        this.position = position;
        this.goodsId = goodsId;
        this.extra = price;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        String tag = BagItemFragment.KEY_TAG;
        // Flag 1 takes the first request path: message code 10 with callback kind 4, which falls
        // to that callback's default branch. A goods event is also reported.
        if (goods.flag == 1) {
            // Marks the row as loading before the request leaves, so the row shows a loading state
            // until the posted result handles it.
            fragment.setTypeLoading(position, true);
            BagHttpMessage bagHttpMessage =
              new BagHttpMessage(goodsId, new BagItemRequestCallback(fragment, position, extra, 4), 10);
            HttpClient.getInstance().send(bagHttpMessage);
            BagItemFragment.reportGoodsEvent(goods, StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
              StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        } else {
            // When the account's ageValue2 is below the goods' expireType, no request is sent and
            // the recharge screen opens instead. For example, 50 against 100 opens recharge, while
            // 100 against 100 sends the request.
            if (AccountManager2.INSTANCE.getCurrentAccount().ageValue2
                < goods.expireType) {
                RechargActivity.startRechargeWithSource(
                  fragment.activity, -1, 7, null,
                  901);
            } else {
                fragment.setTypeLoading(position, true);
                // Second request path: message code 9 with callback kind 3, which posts
                // BagItemUseRunnable with mode 2.
                BagHttpMessage bagHttpMessagex =
                  new BagHttpMessage(goodsId, new BagItemRequestCallback(fragment, position, extra, 3), 9);
                HttpClient.getInstance().send(bagHttpMessagex);
            }
        }
        // Runs after every branch, including the recharge one, so the dialog never stays open
        // after confirm.
        dialog.dismiss();
    }
}
