/*
 * Abstract holder for a rankings list layout: one RefreshLoadMoreRecyclerView and a
 * LegionRanksItemViewModel slot, with setViewModel left to a subclass.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionRanksItemViewModel;
import com.app.view.RefreshLoadMoreRecyclerView;

public abstract class FragmentLegionRankingsListLayoutBinding extends ViewDataBinding {

    public LegionRanksItemViewModel mViewModel;

    public final RefreshLoadMoreRecyclerView recyclerView;

    public FragmentLegionRankingsListLayoutBinding(Object _bindingComponent, View _root,
                                                      RefreshLoadMoreRecyclerView recyclerView) {
        // Reserves one observable slot for the subclass's updateRegistration calls.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(LegionRanksItemViewModel viewModel);
}
