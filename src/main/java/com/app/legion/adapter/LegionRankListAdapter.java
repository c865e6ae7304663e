/*
 * Binds ranking entries (LegionAnnouncement) into per-position LegionRankListViewModel instances.
 * Each row shows the 1-based rank, avatar, name, a flash style, the change and a formatted value.
 * The rank number and crown come only from the adapter position, so the items list must already be
 * in rank order.
 */
package com.app.legion.adapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.app.legion.viewmodel.LegionRankListViewModel;
import com.app.legionmodel.LegionAnnouncement;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.ItemLegionRankListLayoutBinding;
import com.app.live.utils.AppHelper;
import com.app.view.flash.FlashParams;

import java.util.List;

public class LegionRankListAdapter extends LegionBaseRecyclerAdapter<LegionAnnouncement>
{
    public final ViewModelStoreOwner owner;
    
    public LegionRankListAdapter(ViewModelStoreOwner owner)
    {
        this.owner = owner;
    }
    
    @Override
    public final int getLayoutId(int type)
    {
        return R.layout.item_legion_rank_list_layout;
    }
    
    @Override
    public final void bindItem(ViewDataBinding binding, int position, List payloads)
    {
        LegionAnnouncement anc = getItem(position);
        if(anc != null)
        {
            LegionRankListViewModel listViewModel = ((ItemLegionRankListLayoutBinding)binding).viewModel;
            // rankListId takes the content field, and the other view model fields take the
            // announcement fields assigned below.
            listViewModel.rankListId = anc.content;
            // Position 0 shows "1", position 9 shows "10".
            listViewModel.rankLevel.set(String.valueOf(position + 1));
            listViewModel.rankAvatar.set(anc.title);
            listViewModel.rankName.set(anc.author);
            // Falls back to a fixed color style when the marquee yields no params.
            FlashParams params = FlashParams.fromMarquee(anc.marquee, false);
            if(params == null)
                params = FlashParams.ofColor(-736645, false);
            listViewModel.rankValue.set(params);
            listViewModel.rankChange.set(anc.status + "");
            // startTime is passed through AppHelper.formatCount before display.
            listViewModel.rankRole.set(AppHelper.formatCount(anc.startTime));
            ObservableBoolean emptyVisible = listViewModel.emptyVisible;
            // Positions 0, 1 and 2 get the golden, silver and copper crown with emptyVisible true.
            // Every later row hides it and leaves rankExtra as the reused view model last held it.
            ObservableField imgResId = listViewModel.rankExtra;
            // the first three places get a crown
            if(position != 0)
            {
                if(position != 1)
                {
                    if(position != 2)
                    {
                        emptyVisible.set(false);
                    }  else {
                        emptyVisible.set(true);
                        imgResId.set(R.drawable.icon_rank_list_item_copper_crown);
                    }
                }  else {
                    emptyVisible.set(true);
                    imgResId.set(R.drawable.icon_rank_list_item_silver_crown);
                }
            }  else {
                emptyVisible.set(true);
                imgResId.set(R.drawable.icon_rank_list_item_golden_crown);
            }
        }
    }

    /**
     * Keys each view model by the position string, so each row position reuses its own view model
     * from the owner's store.
     */
    @Override
    public final void bindViewModel(ViewDataBinding binding, int viewType, int position)
    {
        ((ItemLegionRankListLayoutBinding)binding).setViewModel(new ViewModelProvider(owner).get("" + position, LegionRankListViewModel.class));
    }
}
