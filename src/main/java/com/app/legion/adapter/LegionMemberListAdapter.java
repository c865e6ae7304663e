/*
 * Lists legion members with data-binding rows. When hasInvite is set and at most six members are
 * present, it adds an invite entry as the last row. View type 1 is a member row backed by a
 * per-position LegionHomeMemberListViewModel. View type 2 is the invite row, which uses a single
 * LegionHomeMemberInviteViewModel under the default key. Both view models come from the owner's
 * ViewModelStore, so they outlive individual bindings.
 */
package com.app.legion.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.app.legion.viewmodel.LegionHomeMemberInviteViewModel;
import com.app.legion.viewmodel.LegionHomeMemberListViewModel;
import com.app.legionmodel.LegionMemberInfoModel;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.ItemLegionMembersInviteLayoutBinding;
import com.app.live.uicommon.databinding.ItemLegionMembersLayoutBinding;

import java.util.List;

public class LegionMemberListAdapter extends LegionBaseRecyclerAdapter<LegionMemberInfoModel>
{
    public final String legionId;
    public final ViewModelStoreOwner owner;
    /**
     * getItemCount and getItemViewType both read this flag, so it should be set before the list is
     * shown or refreshed.
     */
    public boolean hasInvite = false;
    
    public LegionMemberListAdapter(ViewModelStoreOwner owner, String legionId)
    {
        this.owner = owner;
        this.legionId = legionId;
    }
    
    @Override
    public final int getLayoutId(int type)
    {
        return type == 1 ? R.layout.item_legion_members_layout : R.layout.item_legion_members_invite_layout;
    }

    @Override
    public final int getItemCount()
    {
        // With 6 members and hasInvite the count is 7; with 7 members no invite row is added and
        // the count stays 7.
        if(items == null)
            return 0;
        // the invite entry is appended as an extra last item
        if(items.size() <= 6 && hasInvite)
            return items.size() + 1;
        return items.size();
    }
    
    @Override
    public final void bindItem(ViewDataBinding binding, int position, List payloads)
    {
        if(binding instanceof ItemLegionMembersLayoutBinding)
        {
            LegionMemberInfoModel model = getItem(position);
            if(model != null)
            {
                LegionHomeMemberListViewModel viewModel = ((ItemLegionMembersLayoutBinding)binding).viewModel;
                viewModel.legionId = legionId;
                viewModel.memberCountText.set(model.avatar);
                boolean isEmpty = true;
                // isEmpty stays true only for roles 1 and 4; any other role sets it to false.
                if(model.role != 1 && model.role != 4)
                    isEmpty = false;
                viewModel.isEmpty.set(isEmpty);
                viewModel.memberTipText.set(model.role);
            }
        }
    }

    @Override
    public final int getItemViewType(int position)
    {
        // Whenever hasInvite is set, the last position gets type 2; for example, with 4 members
        // the count is 5 and position 4 is the invite row.
        return hasInvite && position == getItemCount() - 1 ? 2 : 1;
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, int viewType, int position)
    {
        // Member view models are keyed by the position string, so the row at position 3 reuses the
        // model stored under "3". The invite model uses the class default key and is shared.
        if(viewType == 1)
        {
            ((ItemLegionMembersLayoutBinding)binding).setViewModel(new ViewModelProvider(owner).get("" + position, LegionHomeMemberListViewModel.class));
        } else {
            ((ItemLegionMembersInviteLayoutBinding)binding).setViewModel(new ViewModelProvider(owner).get(LegionHomeMemberInviteViewModel.class));  
        }
    }
}
