/*
 * Abstract holder for the rankings layout: two tab text views, their two content containers and a
 * LegionRankingsViewModel slot. FragmentLegionRankingsLayoutBindingImpl fills them.
 */
package com.app.live.uicommon.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionRankingsViewModel;
import com.component.view.textview.LMAppCompatTextView;

public abstract class FragmentLegionRankingsLayoutBinding extends ViewDataBinding {

    public LegionRankingsViewModel mViewModel;

    public final LMAppCompatTextView famTab;

    public final LMAppCompatTextView kingdomTab;

    public final FrameLayout famContainer;

    public final FrameLayout kingdomContainer;

    public FragmentLegionRankingsLayoutBinding(Object _bindingComponent, View _root,
                                                  FrameLayout famContainer, FrameLayout kingdomContainer,
                                                  LMAppCompatTextView famTab, LMAppCompatTextView kingdomTab) {
        // Reserves two observable slots; the subclass registers tabWeeklyVisible at 0 and
        // tabHotVisible at 1.
        super(_bindingComponent, _root, 2);
        this.famTab = famTab;
        this.kingdomTab = kingdomTab;
        this.famContainer = famContainer;
        this.kingdomContainer = kingdomContainer;
    }

    public abstract void setViewModel(LegionRankingsViewModel viewModel);
}
