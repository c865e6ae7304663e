/*
 * Shows or hides one text view of a ranking list layout according to the followingVisible flag of
 * a LegionRanksItemViewModel, while the superclass holds the layout's RefreshLoadMoreRecyclerView.
 * setViewModel, invalidateAll and the followingVisible observer each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the object's lock and
 * applies View.VISIBLE or View.GONE.
 */
package com.app.live.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.live.uicommon.R;

public class FragmentLegionRankingsListLayoutBindingImpl extends FragmentLegionRankingsListLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_legion_list, 2);
    }
    public final com.component.view.textview.LMAppCompatTextView mboundView1;

    public FragmentLegionRankingsListLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills an array of 3 slots: 0 holds the root ConstraintLayout, 1 the bound
        // text view and 2 the list found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentLegionRankingsListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.app.view.RefreshLoadMoreRecyclerView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.component.view.textview.LMAppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text view gets a visibility even if no view model is
        // ever set; with none it ends up GONE.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the id setViewModel passes to notifyPropertyChanged, is accepted;
        // any other id returns false.
        if (8 == variableId) {
            setViewModel((com.app.legion.viewmodel.LegionRanksItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.app.legion.viewmodel.LegionRanksItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFollowingVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFollowingVisible(androidx.databinding.ObservableBoolean ViewModelFollowingVisible, int fieldId) {
        // ObservableBoolean.set reports its change with fieldId 0; returning true lets the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change that arrives during this pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelFollowingVisible = null;
        int viewModelFollowingVisibleViewGONEViewVISIBLE = 0;
        boolean followingVisible = false;
        com.app.legion.viewmodel.LegionRanksItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.followingVisible
                    viewModelFollowingVisible = viewModel.followingVisible;
                }
                // Re-registering slot 0 on each pass moves the listener to a new model's
                // observable, and a null value removes the old listener.
                updateRegistration(0, viewModelFollowingVisible);


                if (viewModelFollowingVisible != null) {
                    // read viewModel.followingVisible.get()
                    followingVisible = viewModelFollowingVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(followingVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.followingVisible.get() ? View.VISIBLE : View.GONE
                viewModelFollowingVisibleViewGONEViewVISIBLE = ((followingVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: followingVisible set to false leaves dirty bits 0x1, 0x1 & 0x7 is non-zero, the
        // flag reads false and the text view becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setVisibility(viewModelFollowingVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1 viewModel.followingVisible, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
