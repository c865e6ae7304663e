/*
 * Turns the finish callback of a WebViewFragment shown inside a RechargeDialogFragment into
 * dismissing that dialog.
 */
package com.torrovex.money.view;

import com.app.live.activity.fragment.OnFinishListener;

class FragmentFinishListener implements OnFinishListener {
    final RechargeDialogFragment fragment;

    public FragmentFinishListener(RechargeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.dismiss();
    }
}
