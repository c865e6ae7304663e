/*
 * Declares the binding for the warehouse legion layout: a view model slot plus the root frame, the
 * loading progress bar, the RecyclerView and two text views, which the constructor stores as
 * given. The 2 passed to the base class reserves two observable-field slots for a subclass's
 * registrations. setViewModel is left for that subclass to implement.
 */
package com.app.live.uicommon.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionWarehouseViewModel;
import com.app.view.RefreshLoadMoreRecyclerView;
import com.component.view.textview.LMAppCompatTextView;

public abstract class ActivityWarehouseLegionLayoutBinding extends ViewDataBinding {

    /**
     * Holds the model set through setViewModel; it is null until a model is set.
     */
    public LegionWarehouseViewModel mViewModel;
    public final FrameLayout rootFrame;
    public final ProgressBar warehouseLoading;
    public final RefreshLoadMoreRecyclerView warehouseRecycleView;
    public final LMAppCompatTextView warehouseTextView;
    public final LMAppCompatTextView warehouseTitle;

    public ActivityWarehouseLegionLayoutBinding(Object _bindingComponent, View _root
        , FrameLayout rootFrame
        , ProgressBar warehouseLoading
        , RefreshLoadMoreRecyclerView warehouseRecycleView
        , LMAppCompatTextView warehouseTextView
        , LMAppCompatTextView warehouseTitle
    ) {
        super(_bindingComponent, _root, 2);
        this.rootFrame = rootFrame;
        this.warehouseLoading = warehouseLoading;
        this.warehouseRecycleView = warehouseRecycleView;
        this.warehouseTextView = warehouseTextView;
        this.warehouseTitle = warehouseTitle;
    }

    public abstract void setViewModel(LegionWarehouseViewModel viewModel);
}
