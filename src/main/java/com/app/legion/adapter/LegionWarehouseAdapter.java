/*
 * Binds LegionDecorateModel items into warehouse rows, each backed by a LegionDecorateViewModel
 * from the owner's store. A full bind hands the model and the time-tick listener to the view model
 * and sets a click handler that reports the item and its position. A bind with payloads only
 * refreshes the equipped flag, leaving the rest of the row as it was.
 */
package com.app.legion.adapter;

import com.app.legion.LegionDecorateWearDialog$OnTimeTickListener;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.app.legion.activity.LegionBaseItemClickListener;
import com.app.legion.viewmodel.LegionDecorateViewModel;
import com.app.legionmodel.LegionDecorateModel;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.ItemLegionWarehouseLayoutBinding;

import java.util.List;

public class LegionWarehouseAdapter extends LegionBaseRecyclerAdapter<LegionDecorateModel> {

    public final ViewModelStoreOwner owner;
    public final LegionDecorateWearDialog$OnTimeTickListener timeTickListener;
    public final LegionBaseRecyclerAdapter.OnItemClickListener itemClickListener;

    public LegionWarehouseAdapter(ViewModelStoreOwner owner, LegionDecorateWearDialog$OnTimeTickListener timeTickListener, LegionBaseItemClickListener itemClickListener) {
        super();
        this.owner = owner;
        this.timeTickListener = timeTickListener;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int position, List payloads) {
        LegionDecorateModel item = getItem(position);
        if (item == null) {
            return;
        }
        // An empty payload list means a full bind; any payload is treated as an equipped-state
        // update only.
        if (payloads.isEmpty()) {
            ((ItemLegionWarehouseLayoutBinding) binding).viewModel.bindDecorateModel(item, timeTickListener);
            // The click handler holds the position from this bind, so it reports that position
            // until the row is fully bound again.
            binding.getRoot().setOnClickListener(v -> itemClickListener.onItemClick(item, position));
        } else {
            ((ItemLegionWarehouseLayoutBinding) binding).viewModel.isEquipped.set(item.height == 2);
        }
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, int position, int viewType) {
        // The view model is fetched from the owner's store under the view type as its key string.
        LegionDecorateViewModel viewModel = new ViewModelProvider(owner).get(viewType + "", LegionDecorateViewModel.class);
        ((ItemLegionWarehouseLayoutBinding) binding).setViewModel(viewModel);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_legion_warehouse_layout;
    }
}
