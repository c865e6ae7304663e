/*
 * Declares the binding for a preparation-legion list row: an avatar, a join button and a status
 * text, plus the LegionPreparationListViewModel that the implementation reads.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionPreparationListViewModel;
import com.app.view.HexagonNetView;
import com.component.view.textview.LMAppCompatTextView;

public abstract class ItemPreparationLegionListLayoutBinding extends ViewDataBinding {
    public final HexagonNetView avatar;
    public final LMAppCompatTextView joinButton;
    public final LMAppCompatTextView statusText;
    public LegionPreparationListViewModel mViewModel;

    public ItemPreparationLegionListLayoutBinding(Object _bindingComponent, View _root,
                                                  HexagonNetView avatar, LMAppCompatTextView joinButton, LMAppCompatTextView statusText) {
        // The 5 reserves five observable slots, one for each case handled in the implementation's
        // onFieldChange.
        super(_bindingComponent, _root, 5);
        this.avatar = avatar;
        this.joinButton = joinButton;
        this.statusText = statusText;
    }

    public abstract void setViewModel(LegionPreparationListViewModel viewModel);
}
