package com.cmcm.user.shop;

import android.widget.Toast;

/** Shows the message of a refused shop answer on the main thread; the shop stays open. */
final class ShowMessageTask implements Runnable {
    final ShopFragment fragment;
    final String msg;

    ShowMessageTask(ShopFragment fragment, String msg) {
        this.fragment = fragment;
        this.msg = msg;
    }

    @Override
    public final void run() {
        fragment.hideLoading();
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
