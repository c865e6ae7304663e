package com.cmcm.user;

import android.view.View;

/**
 * The back area of the lives page's title bar: leaves the page, as its back key does.
 */
class AnchorBackClickListener implements View.OnClickListener {
    final AnchorActivity activity;

    AnchorBackClickListener(AnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
