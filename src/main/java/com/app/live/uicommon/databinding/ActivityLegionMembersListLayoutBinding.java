/*
 * Abstract data-binding holder for a layout with searchEditText, backButton, emptyImage, a
 * RefreshLoadMoreRecyclerView named membersList and a divider view, plus a LegionMembersViewModel
 * that a generated subclass assigns through setViewModel.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionMembersViewModel;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.RefreshLoadMoreRecyclerView;
import com.component.view.edittext.LMAppCompatEditText;

public abstract class ActivityLegionMembersListLayoutBinding extends ViewDataBinding {
    public final LMAppCompatEditText searchEditText;
    public final LMCommonImageView backButton;
    public final LowMemImageView emptyImage;
    public final RefreshLoadMoreRecyclerView membersList;
    public final View divider;
    /**
     * Null until setViewModel is called on the subclass.
     */
    public LegionMembersViewModel mViewModel;

    public ActivityLegionMembersListLayoutBinding(Object _bindingComponent, View _root,
                                                     LMAppCompatEditText searchEditText, LMCommonImageView backButton, LowMemImageView emptyImage, RefreshLoadMoreRecyclerView membersList, View divider) {
        // One observable slot is reserved for change listeners.
        super(_bindingComponent, _root, 1);
        this.searchEditText = searchEditText;
        this.backButton = backButton;
        this.emptyImage = emptyImage;
        this.membersList = membersList;
        this.divider = divider;
    }

    public abstract void setViewModel(LegionMembersViewModel viewModel);
}
