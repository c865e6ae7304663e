/*
 * Declares the binding for the preparation legion layout: a view model slot plus the list
 * RecyclerView and the scrolling text view, which the constructor stores. The 0 passed to the base
 * class means no observable fields are tracked, and a subclass implements setViewModel.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionPreparationViewModel;
import com.app.view.RefreshLoadMoreRecyclerView;
import com.app.view.ScrollTextView;

public abstract class ActivityPreparationLegionLayoutBinding extends ViewDataBinding {

    public LegionPreparationViewModel mViewModel;
    public final RefreshLoadMoreRecyclerView rvPreparationList;
    public final ScrollTextView tvScrollText;

    public ActivityPreparationLegionLayoutBinding(Object _bindingComponent, View _root
        , RefreshLoadMoreRecyclerView rvPreparationList
        , ScrollTextView tvScrollText
    ) {
        super(_bindingComponent, _root, 0);
        this.rvPreparationList = rvPreparationList;
        this.tvScrollText = tvScrollText;
    }

    public abstract void setViewModel(LegionPreparationViewModel viewModel);
}
