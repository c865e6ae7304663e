/*
 * Declares the view handles and the view-model slot of a legion warehouse item binding: two image
 * views, a count text and an update-time text, plus a LegionDecorateViewModel that a subclass
 * stores through setViewModel.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionDecorateViewModel;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;

public abstract class ItemLegionWarehouseLayoutBinding extends ViewDataBinding {
    public final LMCommonImageView coverView;
    public final LMAppCompatTextView countView;
    public final LMCommonImageView iconView;
    public final LMAppCompatTextView updateTimeView;
    public LegionDecorateViewModel viewModel;

    public ItemLegionWarehouseLayoutBinding(Object obj, View view, LMCommonImageView iconView, LMCommonImageView coverView, LMAppCompatTextView countView, LMAppCompatTextView updateTimeView) {
        // 4 is how many observable fields this binding can watch at once.
        super(obj, view, 4);
        this.iconView = iconView;
        this.coverView = coverView;
        this.countView = countView;
        this.updateTimeView = updateTimeView;
    }

    public abstract void setViewModel(LegionDecorateViewModel viewModel);
}
