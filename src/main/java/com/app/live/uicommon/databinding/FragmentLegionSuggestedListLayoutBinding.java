/*
 * Declares the bound list view and title text of the suggested-legion list layout together with
 * the LegionSuggestedItemViewModel field, leaving setViewModel to a subclass.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionSuggestedItemViewModel;
import com.app.view.RefreshLoadMoreRecyclerView;
import com.component.view.textview.LMAppCompatTextView;

public abstract class FragmentLegionSuggestedListLayoutBinding extends ViewDataBinding {
  public final RefreshLoadMoreRecyclerView recyclerView;

  public final LMAppCompatTextView titleText;

  public LegionSuggestedItemViewModel mViewModel;

  public FragmentLegionSuggestedListLayoutBinding(Object _bindingComponent, View _root,
      RefreshLoadMoreRecyclerView recyclerView,
      LMAppCompatTextView titleText) {
    // Reserves 2 observable slots, which the subclass uses for appliedVisible and joinedVisible.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(LegionSuggestedItemViewModel viewModel);
}
