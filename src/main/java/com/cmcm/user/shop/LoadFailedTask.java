package com.cmcm.user.shop;

import android.widget.Toast;

import com.cmcm.live.R;

/** The shop answer was empty: the user hears of the network error and the shop closes as an abnormal exit. */
final class LoadFailedTask implements Runnable {
    final ShopFragment fragment;

    LoadFailedTask(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.hideLoading();
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.tips_network_error), Toast.LENGTH_SHORT).show();
        }
        fragment.closeShop(1);
    }
}
