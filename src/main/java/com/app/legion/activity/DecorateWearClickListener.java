/*
 * Handles the two buttons of the decoration wear dialog for one warehouse item. Each button checks
 * the owning activity's permissionLevel. Only at level 1 does it set wearPending and ask the
 * warehouse view model to act on the item's title for the current legion; any other level just
 * shows a no-permission toast.
 */
package com.app.legion.activity;

import com.app.legion.LegionDecorateWearDialog$OnDecorateWearClickListener;

import com.app.common.util.ToastUtils;
import com.app.legion.LegionManager;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionDecorateModel;
import com.app.live.uicommon.R;

class DecorateWearClickListener implements LegionDecorateWearDialog$OnDecorateWearClickListener {

    private final LegionWarehouseActivity activity;
    private final LegionDecorateModel item;

    public DecorateWearClickListener(LegionWarehouseActivity activity, LegionDecorateModel item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onDismissClick() {
        // Matches onWearClick except for the first argument to requestWarehouse, which is 1 here
        // and 2 there.
        if (activity.permissionLevel == 1) {
            String id = item.title;
            // wearPending is set before the legion check, so it stays true even when there is no
            // current legion and no request is sent.
            activity.wearPending = true;
            LegionBasicInfo current = LegionManager.currentLegion;
            if (current != null) {
                activity.viewModel.requestWarehouse(1, current.legionId, id);
            }
        } else {
            ToastUtils.showToastResId(activity, R.string.legion_warehouse_page_wear_no_permission, 0);
        }
    }

    @Override
    public void onWearClick() {
        if (activity.permissionLevel == 1) {
            String id = item.title;
            activity.wearPending = true;
            LegionBasicInfo current = LegionManager.currentLegion;
            if (current != null) {
                activity.viewModel.requestWarehouse(2, current.legionId, id);
            }
        } else {
            ToastUtils.showToastResId(activity, R.string.legion_warehouse_page_wear_no_permission, 0);
        }
    }
}
