package com.misatec.fragment;

import android.content.DialogInterface;

/**
 * The close of the recharge page that the call screen opens (CallChatFragment.onDismiss): the
 * screen lets go of the recharge task it holds.
 */
public final class BuyGoldCallback implements DialogInterface.OnDismissListener {
    public final CallChatFragment fragment;

    public BuyGoldCallback(CallChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        fragment.buyGoldResult = null;
    }
}
