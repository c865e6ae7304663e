package com.app.follow.activity;

import android.content.DialogInterface;

/**
 * Told when the recharge page that startBuyGold opens closes. As in the other moment screens
 * (Viewpager2VideoActivity, VideoDynamicFragment$4), the closing asks nothing of the detail page:
 * the balance is read again where a payment needs it.
 */
class MomentDetailActivity$20 implements DialogInterface.OnDismissListener {
    final MomentDetailActivity activity;

    public MomentDetailActivity$20(MomentDetailActivity activity) {
        this.activity = activity;
    }

    // the recharge page's close asks nothing of this page (see above)
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
