/*
 * Declares the view handles and the view-model slot for a legion search-result row binding. The
 * Impl subclass assigns the mapped views, implements setViewModel and binds the model's fields to
 * these views.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionSearchListViewModel;
import com.app.view.HexagonNetView;
import com.component.view.textview.LMAppCompatTextView;

public abstract class ItemLegionSearchListLayoutBinding extends ViewDataBinding {
    public final HexagonNetView avatarHexagon;
    public final LMAppCompatTextView descriptionView;
    public final LMAppCompatTextView subtitleView;
    public final LMAppCompatTextView titleView;
    /**
     * Set only through setViewModel; the Impl treats null as no data.
     */
    public LegionSearchListViewModel viewModel;

    public ItemLegionSearchListLayoutBinding(Object obj, View view, LMAppCompatTextView titleView, HexagonNetView avatarHexagon, LMAppCompatTextView subtitleView, LMAppCompatTextView descriptionView) {
        // 5 is how many observable fields are watched at once, registration ids 0 to 4 in the
        // Impl.
        super(obj, view, 5);
        this.titleView = titleView;
        this.avatarHexagon = avatarHexagon;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
    }

    public abstract void setViewModel(LegionSearchListViewModel viewModel);
}
