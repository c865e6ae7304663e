/*
 * Keeps a warehouse screen's views in step with a LegionWarehouseViewModel. Two ObservableBoolean
 * fields, loading and refreshing, set the visibility of the progress bar, list, text and title
 * views, and a click on the image view sets the view model's warehouseEvent. onFieldChange and
 * setViewModel each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the views whose inputs changed. Bit
 * 0x1 is refreshing, 0x2 loading, 0x4 the view model and 0x8 a full invalidation; bits from 0x10
 * up live only inside one pass.
 */
package com.app.live.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionWarehouseViewModel;
import com.app.live.uicommon.R;
import com.app.livesdk.generated.callback.OnClickListener;
import com.app.view.LMCommonImageView;
import com.app.view.RefreshLoadMoreRecyclerView;
import com.component.view.textview.LMAppCompatTextView;

import callback.ClickCallback;

public class ActivityWarehouseLegionLayoutBindingImpl extends ActivityWarehouseLegionLayoutBinding implements OnClickListener.Listener {

    /**
     * Maps the title container's layout id to slot 6 of the bindings array, so mapBindings finds
     * that view by id. The slot must stay below the count of 7 passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty flags, all set until the first binding pass
    public long mDirtyFlags = -1L;

    /**
     * Declared here rather than in the base. It gets the click callback on passes that carry the
     * full-invalidation bit.
     */
    public final LMCommonImageView imageView;

    /**
     * The only click listener in this binding, used by the image view; its clicks come back to
     * _internalCallbackOnClick.
     */
    public final ClickCallback mCallback;

    static {
        sViewsWithIds.put(R.id.fl_warehouse_title, 6);
    }

    public ActivityWarehouseLegionLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 7-slot array from the inflated root, slot 6 through the id table
        // above. The casts in the private constructor depend on these slot numbers, so changing
        // the layout means changing both together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityWarehouseLegionLayoutBindingImpl(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root
                , (FrameLayout) bindings[6]
                , (ProgressBar) bindings[4]
                , (RefreshLoadMoreRecyclerView) bindings[3]
                , (LMAppCompatTextView) bindings[2]
                , (LMAppCompatTextView) bindings[5]
        );
        // The binding tags are only needed while mapBindings runs, so they are cleared on every
        // mapped view and on the root.
        this.warehouseLoading.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView = (LMCommonImageView) bindings[1];
        this.imageView.setTag(null);
        this.warehouseRecycleView.setTag(null);
        this.warehouseTextView.setTag(null);
        this.warehouseTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1, 0);
        // Replaces the all-ones start value with the single bit 0x8 and schedules the first pass.
        // That pass reads both observables and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the -1 start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LegionWarehouseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing. Otherwise warehouseEvent is set to null, so
        // the event carries no payload.
        if (viewModelJavaLangObjectNull) {
            viewModel.warehouseEvent.setValue((null));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR, so pending field bits are dropped. 0x8 lies
                // inside every mask the pass tests (0xd, 0xe, 0xf and 0x8), so every view is
                // recomputed anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 8 is the view model of this layout
        if (8 == variableId) {
            setViewModel((com.app.legion.viewmodel.LegionWarehouseViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, and
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.app.legion.viewmodel.LegionWarehouseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in the 0xd, 0xe and 0xf masks, so a new view model recomputes all
            // visibilities and moves the change listeners to its observables. The click listener
            // is not re-attached, because it reads mViewModel only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: slot 0 is
        // refreshing and slot 1 is loading. A true result marks the change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 feeds mask 0xd, which covers the title visibility, and mask 0xf,
                    // which covers the list and text views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0xe, which covers the progress bar, and mask 0xf, which
                    // covers the list and text views.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LegionWarehouseViewModel viewModel = mViewModel;
        // Starts true, so when loading is true the OR stays true without refreshing needing a
        // value.
        boolean viewModelLoadingOrViewModelRefreshing = true;
        ObservableBoolean viewModelRefreshing = null;
        int viewModelLoadingOrViewModelRefreshingViewGONEViewVISIBLE = 0;
        boolean viewModelRefreshingGet;
        int viewModelRefreshingViewVISIBLEViewGONE;
        boolean viewModelLoadingGet;
        int viewModelLoadingViewVISIBLEViewGONE;

        // Nothing is computed unless one of the four input bits is set.
        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd is refreshing, view model or full invalidation; only then is refreshing
                // read and its registration renewed.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.refreshing
                            viewModelRefreshing = viewModel.refreshing;
                        }
                        // Registers the change listener on slot 0, or clears it when the
                        // observable is null, so later changes to refreshing keep reaching
                        // onFieldChange.
                        updateRegistration(0, viewModelRefreshing);
                        if (viewModelRefreshing != null) {
                            viewModelRefreshingGet = viewModelRefreshing.get();
                        }
                        else {
                            // A missing view model or a missing observable counts as false.
                            viewModelRefreshingGet = false;
                        }

                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewModelRefreshingGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                    // read viewModel.refreshing ? View.VISIBLE : View.GONE
                    viewModelRefreshingViewVISIBLEViewGONE = ((viewModelRefreshingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                else {
                    // This is reached when only loading changed. The title is not updated this
                    // pass because 0xd is clear, and refreshingGet may still be filled in the
                    // 0x100 branch below.
                    viewModelRefreshingViewVISIBLEViewGONE = 0;
                    viewModelRefreshingGet = false;
                }

                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Loading is read whenever any input bit is set, because it gates both the
                // progress bar and the list and text visibility.
                updateRegistration(1, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                else {
                    viewModelLoadingGet = false;
                }

                if((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= viewModelLoadingGet ? 0x20L : 0x10L;
                }
                // Bit 0x100 marks loading as false, which triggers the read of refreshing below.
                // The progress-bar value that follows is applied only when 0xe is set, and then it
                // is VISIBLE exactly when loading is true.
                if((dirtyFlags & 0xfL) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = (dirtyFlags & 0xeL) != 0 && !viewModelLoadingGet ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            // No input bit is set. These defaults are never applied, because every view write
            // below is guarded by the same bits.
            viewModelRefreshingViewVISIBLEViewGONE = 0;
            viewModelLoadingGet = false;
            viewModelLoadingViewVISIBLEViewGONE = 0;
            viewModelRefreshingGet = false;
        }
        // refreshing is read here only when loading is false
        if ((dirtyFlags & 0x100L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.refreshing;
                }
                // When only loading changed, this is the first read of refreshing in the pass.
                // Registering slot 0 here keeps its change listener in place. If the observable is
                // null, refreshingGet keeps its earlier value.
                updateRegistration(0, viewModelRefreshing);
                if (viewModelRefreshing != null) {
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= !viewModelRefreshingGet ? 0x400L : 0x800L;
                }
        }
        // Worked example with loading false and refreshing true: the 0x100 path reads refreshing
        // and the OR is true. The list and text go GONE, the progress bar goes GONE, and the title
        // is VISIBLE when 0xd is set. With loading true the OR keeps its start value, so the list
        // and text are also hidden while loading.
        if ((dirtyFlags & 0xfL) != 0) {
                // read (viewModel.loading) || (viewModel.refreshing)
                if (!viewModelLoadingGet) {
                    viewModelLoadingOrViewModelRefreshing = viewModelRefreshingGet;
                }
                if((dirtyFlags & 0xfL) != 0) {
                    dirtyFlags |= viewModelLoadingOrViewModelRefreshing ? 0x80L : 0x40L;
                }
                // read (viewModel.loading) || (viewModel.refreshing) ? View.GONE : View.VISIBLE
                viewModelLoadingOrViewModelRefreshingViewGONEViewVISIBLE = !viewModelLoadingOrViewModelRefreshing ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Each view is written only when an input it depends on changed: the progress bar on 0xe,
        // the listener on 0x8, the list and text on 0xf, and the title on 0xd.
        if ((dirtyFlags & 0xeL) != 0) {
            this.warehouseLoading.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                    // The listener is attached only on full-invalidation passes, not on data
                    // changes.
                    this.imageView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.warehouseRecycleView.setVisibility(viewModelLoadingOrViewModelRefreshingViewGONEViewVISIBLE);
            this.warehouseTextView.setVisibility(viewModelLoadingOrViewModelRefreshingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.warehouseTitle.setVisibility(viewModelRefreshingViewVISIBLEViewGONE);
        }
    }
}
