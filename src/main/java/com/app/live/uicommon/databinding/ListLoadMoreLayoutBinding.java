/*
 * Declares the abstract binding for a load-more row, holding its text view and the current
 * LegionListLoadMoreViewModel, and leaves setViewModel to a subclass.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionListLoadMoreViewModel;
import com.component.view.textview.LMAppCompatTextView;

public abstract class ListLoadMoreLayoutBinding extends ViewDataBinding {

    // variables
        public final LMAppCompatTextView loadMoreText;
        /**
         * Assigned by the subclass's setViewModel and read when bindings execute.
         */
        public LegionListLoadMoreViewModel viewModel;


        // variable setters
        public abstract void setViewModel(LegionListLoadMoreViewModel viewModel);

    public ListLoadMoreLayoutBinding(Object bindingComponent, View root, LMAppCompatTextView loadMoreText) {
        // The 1 is the number of observable slots the base class reserves, matching the one slot
        // the implementation registers.
        super(bindingComponent, root, 1);
        this.loadMoreText = loadMoreText;
        }

}
