/*
 * Binds legion member statistics rows from LegionStatsInfo items into per-position
 * LegionMemberListViewModel instances taken from the owner's ViewModelStore. The item's level sets
 * one badge. The second badge also depends on the current legion and role read from
 * LegionManager.currentLegion. Badge image clicks go through a ClickDispatchListener that carries
 * this adapter, the item, its position and code 1. The listener passed in is stored as an
 * OnItemClickListener.
 */
package com.app.legion.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.click.ClickDispatchListener;

import com.app.legion.LegionManager;
import com.app.legion.activity.LegionBaseItemClickListener;
import com.app.legion.viewmodel.LegionMemberListViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionStatsInfo;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.ItemLegionMemberListBinding;
import com.app.live.utils.AppHelper;

import java.util.List;

public class LegionMembersListAdapter extends LegionBaseRecyclerAdapter<LegionStatsInfo>
{
    public final ViewModelStoreOwner owner;
    public final LegionBaseRecyclerAdapter.OnItemClickListener listener;
    
    public LegionMembersListAdapter(ViewModelStoreOwner owner, LegionBaseItemClickListener listener)
    {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final int getLayoutId(int type)
    {
        return R.layout.item_legion_member_list;
    }
    
    @Override
    public final void bindItem(ViewDataBinding binding, int position, List payloads)
    {
        LegionStatsInfo info = getItem(position);
        if(info != null)
        {
            ItemLegionMemberListBinding memberListBinding = (ItemLegionMemberListBinding)binding;
            LegionMemberListViewModel viewModel = memberListBinding.mViewModel;
            viewModel.legionId = info.icon;
            viewModel.contribution.set(info.rank);
            LegionBasicInfo basicInfo = LegionManager.currentLegion;
            // loadingVisible is true for levels 1 and 4 only.
            boolean visible = info.level == 1;
            boolean visible2 = false;
            if(info.level == 4)
                visible = true;
            viewModel.loadingVisible.set(visible);
            // emptyVisible is set only when a current legion exists; otherwise it keeps what the
            // reused view model held from an earlier bind.
            if(basicInfo != null)
            {
                // Compares the current legion id with the item's url field; on a mismatch visible2
                // stays false.
                if(basicInfo.legionId.equals(info.url))
                {
                    // Within the same legion, role 1 shows the badge for every level except 1, and
                    // role 4 only for levels other than 1 and 4. Other roles never show it. For
                    // example, role 4 with level 2 gives true, and with level 4 gives false.
                    if(basicInfo.role != 1 || info.level == 1)
                    {
                        if(basicInfo.role == 4 && info.level != 1 && info.level != 4)
                        {
                            visible2 = true;
                        }
                    } else {
                        visible2 = true;
                    }
                }
                viewModel.emptyVisible.set(visible2);
            }

            viewModel.joinTime.set(info.level);
            viewModel.name.set(info.name);
            viewModel.level.set(info.desc);
            viewModel.avatar.set(info.count);
            // exp and total are passed through AppHelper.formatCount before being set on rank and
            // role.
            viewModel.rank.set(AppHelper.formatCount(info.exp));
            viewModel.role.set(AppHelper.formatCount(info.total));
            // A new listener is created on each bind and captures this bind's position.
            memberListBinding.badgeImageView.setOnClickListener(new ClickDispatchListener(this, info, position, 1));
        }
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, final int viewType, final int position)
    {
        ((ItemLegionMemberListBinding)binding).setViewModel(new ViewModelProvider(owner).get("" + position, LegionMemberListViewModel.class));
    }
}
