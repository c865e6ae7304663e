/*
 * Scroll listener that makes the owning GiftSettingDialog report template exposure both while the
 * list moves and again when it comes to rest.
 */
package com.app.live.activity.dialog;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class GiftSettingDialog$1 extends RecyclerView.OnScrollListener {

    final GiftSettingDialog owner;

    public GiftSettingDialog$1(GiftSettingDialog dialog) {
        super();
        owner = dialog;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Adds one more report when scrolling settles; onScrolled has already been reporting
        // during the movement.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            owner.reportTemplateExposure();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        owner.reportTemplateExposure();
    }
}
