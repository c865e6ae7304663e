/*
 * Binds LegionAnnouncement rows into the recommendation list layout. Each row gets a
 * LegionSuggestedFragmentViewModel from the owner's store. bindItem copies the announcement fields
 * into that view model's observable fields. The listType given at construction is stored on every
 * view model as tabIndex and decides whether the empty view shows.
 */
package com.app.legion.adapter;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.app.legion.LegionManager;
import com.app.legion.viewmodel.LegionSuggestedFragmentViewModel;
import com.app.legionmodel.LegionAnnouncement;
import com.app.legionmodel.LegionBasicInfo;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.ItemRecommendationListLayoutBinding;
import com.app.live.utils.AppHelper;
import com.app.view.flash.FlashParams;

import java.util.List;

public class LegionSuggestedAdapter extends LegionBaseRecyclerAdapter<LegionAnnouncement> {

    public final ViewModelStoreOwner owner;
    /**
     * Stored as tabIndex on each bound view model; a value of 1 makes emptyVisible true.
     */
    public final int listType;

    public LegionSuggestedAdapter(ViewModelStoreOwner owner, int type) {
        super();
        this.owner = owner;
        this.listType = type;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int position, List payloads) {
        LegionAnnouncement item = getItem(position);
        if (item == null) {
            return;
        }
        LegionSuggestedFragmentViewModel viewModel = ((ItemRecommendationListLayoutBinding) binding).mViewModel;
        viewModel.tabIndex = listType;
        viewModel.suggestedTabId = item.content;
        viewModel.titleField.set(item.author);//标题
        // The marquee data is turned into subtitle styling; if it yields nothing, a fixed colour
        // is used instead.
        FlashParams flashParams = FlashParams.fromMarquee(item.marquee, false);
        if (flashParams == null) {
            flashParams = FlashParams.ofColor(-736645, false);
        }
        viewModel.subtitleField.set(flashParams);//副标题
        viewModel.countField.set(item.status + "");
        viewModel.hintField.set(AppHelper.formatCount(item.startTime));
        viewModel.tipField.set(item.title);//提示
        viewModel.emptyVisible.set(viewModel.tabIndex == 1);
        ObservableBoolean refreshVisible = viewModel.refreshVisible;
        // When status and type differ, the refresh flag shows only if the current legion's
        // legionId is empty. With no current legion the flag is left as it was.
        if (item.status != item.type) {
            LegionBasicInfo legionBasicInfo = LegionManager.currentLegion;
            if (legionBasicInfo != null) {
                refreshVisible.set(TextUtils.isEmpty(legionBasicInfo.legionId));//刷新展示
            }
        } else {
            refreshVisible.set(false);
        }
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, int position, int viewType) {
        // The view model comes from the owner's store, keyed by the view type as a string.
        LegionSuggestedFragmentViewModel viewModel = new ViewModelProvider(owner).get(viewType + "", LegionSuggestedFragmentViewModel.class);
        ((ItemRecommendationListLayoutBinding) binding).setViewModel(viewModel);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_recommendation_list_layout;
    }
}
