/*
 * Binds legion search results, one row per LegionSearchModel, and highlights the typed keyword
 * inside each name. View models come from the owner's store and are attached in bindViewModel.
 * bindItem then fills the fields that the row layout reads. The keyword field must be set before
 * rows bind, because a null keyword leaves a row's fields untouched.
 */
package com.app.legion.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.AppGlobals;
import com.app.legion.LegionManager;
import com.app.legion.viewmodel.LegionSearchListViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.legionmodel.LegionSearchModel;
import com.app.live.uicommon.R;
import com.app.live.uicommon.databinding.ItemLegionSearchListLayoutBinding;
import com.app.live.utils.AppHelper;

import java.util.List;

public class LegionSearchAdapter extends LegionBaseRecyclerAdapter<LegionSearchModel> {

    public final ViewModelStoreOwner owner;
    /**
     * The current search text; bindItem uses it to pick the span to colour.
     */
    public String keyword;

    public LegionSearchAdapter(ViewModelStoreOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void bindItem(ViewDataBinding binding, int position, List payloads) {
        LegionSearchModel item = getItem(position);
        // Rows bound while no keyword is set keep whatever values their view model already held.
        if (item == null || keyword == null) {
            return;
        }
        LegionSearchListViewModel viewModel = ((ItemLegionSearchListLayoutBinding) binding).viewModel;
        ObservableField searchLevel = viewModel.searchLevel;
        viewModel.searchModel = item;
        viewModel.searchName.set(item.title);
        try {
            String name = item.name;
            // The span paints the match in the colour resource R.color.color_FFff0000.
            ForegroundColorSpan span = new ForegroundColorSpan(AppGlobals.application.getResources().getColor(R.color.color_FFff0000));
            int length = keyword.length();
            int start = 0;
            boolean found = false;
            // Case-insensitive search for the first occurrence of the keyword
            while (start + length <= name.length()) {
                if (keyword.equalsIgnoreCase(name.substring(start, start + length))) {
                    found = true;
                    break;
                }
                start++;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(name);
            // When nothing matches, the name is shown plain with no span.
            if (found) {
                builder.setSpan(span, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            searchLevel.set(builder);
        } catch (Exception e) {
            // If building the span throws, the plain name text is set in place of the styled one.
            searchLevel.set(new SpannableStringBuilder(item.name).toString());
        }
        viewModel.searchAvatar.set(item.memberCount + "");
        viewModel.searchDesc.set(AppHelper.formatCount(item.timestamp));
        // When a legion has room, the flag is on only if a current legion exists and its legionId
        // is empty; a full legion always hides it.
        if (item.memberCount != item.maxMemberCount) {
            LegionBasicInfo legionBasicInfo = LegionManager.currentLegion;
            viewModel.emptyVisible.set(legionBasicInfo != null && TextUtils.isEmpty(legionBasicInfo.legionId));
        } else {
            viewModel.emptyVisible.set(false);
        }
    }

    @Override
    public final void bindViewModel(ViewDataBinding binding, int position, int viewType) {
        // The view model is fetched from the owner's store under the view type as its key string.
        LegionSearchListViewModel viewModel = new ViewModelProvider(owner).get(viewType + "", LegionSearchListViewModel.class);
        ((ItemLegionSearchListLayoutBinding) binding).setViewModel(viewModel);
    }

    @Override
    public final int getLayoutId(int viewType) {
        return R.layout.item_legion_search_list_layout;
    }

}
