/*
 * Binds preparation-stage legion entries (LegionNoFinishModel) to per-position
 * LegionPreparationListViewModel instances. Each row shows a title, the nickname from the nested
 * nickNameModel, a status and a remaining-time label. LegionActivityResultObserver fills the
 * shared items list page by page, and this adapter reads it on bind.
 */
package com.app.legion.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.app.common.resource.ResourceManager;
import com.app.legion.viewmodel.LegionPreparationListViewModel;
import com.app.legionmodel.LegionNickNameModel;
import com.app.legionmodel.LegionNoFinishModel;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.ItemPreparationLegionListLayoutBinding;

import java.util.List;

public class LegionPreparationAdapter extends LegionBaseRecyclerAdapter<LegionNoFinishModel>
{
    public final ViewModelStoreOwner owner;
    
    public LegionPreparationAdapter(ViewModelStoreOwner owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final int getLayoutId(int viewType)
    {
        return R.layout.item_preparation_legion_list_layout;
    }
    
    @Override
    public final void bindItem(ViewDataBinding binding, int pos, List payloads)
    {
        LegionNoFinishModel info = getItem(pos);
        if(info != null)
        {
            LegionPreparationListViewModel viewModel = ((ItemPreparationLegionListLayoutBinding)binding).mViewModel;
            // The whole model is kept on the view model alongside the copied fields.
            viewModel.noFinishModel = info;
            viewModel.titleField.set(info.title);
            LegionNickNameModel nnModel = info.nickNameModel;
            // Without a nickNameModel, timeField keeps the value from the reused view model's
            // previous bind.
            if(nnModel != null)
                viewModel.timeField.set(nnModel.nickName);
            viewModel.statusField.set(info.status);
            // With integer division, 172800 seconds is 2 days and shows the days label, while
            // 172799 is 1 day and falls through. 1799 seconds is 29 minutes and shows the minute
            // label. 1800 to 172799 seconds shows the one-day label.
            long timestamp = info.timestamp;
            // remaining time in seconds: days, then under 30 minutes, else one day
            if(timestamp / 86400 > 1)
            {
                viewModel.detailField.set(ResourceManager.getInstance().formatString(R.string.legion_preparation_page_left_days, Long.valueOf(info.timestamp / 86400)));
            } else {
                long minutes = timestamp / 60;
                if(minutes < 30)
                {
                    viewModel.detailField.set(ResourceManager.getInstance().getString(R.string.legion_preparation_page_left_minute));
                } else {
                    viewModel.detailField.set(ResourceManager.getInstance().formatString(R.string.legion_preparation_page_left_day, 1));
                }
            }
        }
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, int viewType, int position)
    {
        ((ItemPreparationLegionListLayoutBinding)binding).setViewModel(new ViewModelProvider(owner).get(position+"", LegionPreparationListViewModel.class));
    }
}
