/*
 * Binds a LegionSuggestedItemViewModel to a list layout, choosing the title text from the model's
 * appliedVisible flag and showing one other text view only while joinedVisible is true; the list
 * itself is handed to the superclass untouched. Each flag has an observer slot and a dirty bit,
 * and setViewModel and invalidateAll set their own bits. executeBindings copies and clears the
 * bits under the object's lock before updating only the views whose masks match. With no model
 * both flags read false, giving the emerging-tips title and a GONE text view.
 */
package com.app.live.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.live.uicommon.R;

public class FragmentLegionSuggestedListLayoutBindingImpl extends FragmentLegionSuggestedListLayoutBinding  {

    /**
     * The list is found by id into slot 3 and passed to the superclass with the title from slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_legion_list, 3);
    }
    public final com.component.view.textview.LMAppCompatTextView mboundView2;

    public FragmentLegionSuggestedListLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills 4 slots: 0 the root ConstraintLayout, 1 the title, 2 the text view
        // tied to joinedVisible, 3 the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentLegionSuggestedListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.app.view.RefreshLoadMoreRecyclerView) bindings[3]
            , (com.component.view.textview.LMAppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (com.component.view.textview.LMAppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the title and visibility are set even before a model
        // arrives.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own lies in both the 0xd and 0xe masks, so one full pass refreshes
                // the title and the visibility.
                mDirtyFlags = 0x8L;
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
        // Only variable id 8, the id setViewModel reports, is accepted; any other returns false.
        if (8 == variableId) {
            setViewModel((com.app.legion.viewmodel.LegionSuggestedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.app.legion.viewmodel.LegionSuggestedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so swapping the model refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is appliedVisible and slot 1 joinedVisible, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppliedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelJoinedVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppliedVisible(androidx.databinding.ObservableBoolean ViewModelAppliedVisible, int fieldId) {
        // ObservableBoolean.set reports fieldId 0; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJoinedVisible(androidx.databinding.ObservableBoolean ViewModelJoinedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Clearing inside the lock means a change during the pass sets a new bit and brings
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppliedVisibleBooleanTrueTitleTextResourcesGetStringLegionListTabActiveTipsTitleTextResourcesGetStringLegionListTabEmergingTips = null;
        int viewModelJoinedVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelJoinedVisibleIsTrue = false;
        com.app.legion.viewmodel.LegionSuggestedItemViewModel viewModel = mViewModel;
        boolean viewModelAppliedVisibleIsTrue = false;
        androidx.databinding.ObservableBoolean viewModelAppliedVisible = null;
        androidx.databinding.ObservableBoolean viewModelJoinedVisible = null;

        // 0xd is 0x1 | 0x4 | 0x8. Example: a joinedVisible change sets only 0x2, and 0x2 & 0xd is
        // 0, so the title is not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.appliedVisible
                    viewModelAppliedVisible = viewModel.appliedVisible;
                }
                // A null observable here removes any listener left on a previous model.
                updateRegistration(0, viewModelAppliedVisible);


                if (viewModelAppliedVisible != null) {
                    // read ViewModel.appliedVisible.get()
                    viewModelAppliedVisibleIsTrue = viewModelAppliedVisible.get();
                }
            // These bits change only the local copy and are not stored back.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelAppliedVisibleIsTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewModel.appliedVisible.get() ? @string/legion_list_tab_active_tips : @string/legion_list_tab_emerging_tips
                viewModelAppliedVisibleBooleanTrueTitleTextResourcesGetStringLegionListTabActiveTipsTitleTextResourcesGetStringLegionListTabEmergingTips
                        = titleText.getResources().getString(viewModelAppliedVisibleIsTrue ? R.string.legion_list_tab_active_tips : R.string.legion_list_tab_emerging_tips);
        }
        // 0xe is 0x2 | 0x4 | 0x8, so the visibility is recomputed for joinedVisible, model or full
        // changes.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.joinedVisible
                    viewModelJoinedVisible = viewModel.joinedVisible;
                }
                updateRegistration(1, viewModelJoinedVisible);


                if (viewModelJoinedVisible != null) {
                    // read ViewModel.joinedVisible.get()
                    viewModelJoinedVisibleIsTrue = viewModelJoinedVisible.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelJoinedVisibleIsTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewModel.joinedVisible.get() ? View.VISIBLE : View.GONE
                viewModelJoinedVisibleViewGONEViewVISIBLE = ((viewModelJoinedVisibleIsTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelJoinedVisibleViewGONEViewVISIBLE);
        }
        // Example: appliedVisible true gives legion_list_tab_active_tips, while false or a missing
        // model gives legion_list_tab_emerging_tips; the string is handed to
        // LegionViewBindings.setViewText.
        if ((dirtyFlags & 0xdL) != 0) {
            com.app.legion.adapter.LegionViewBindings.setViewText(this.titleText, viewModelAppliedVisibleBooleanTrueTitleTextResourcesGetStringLegionListTabActiveTipsTitleTextResourcesGetStringLegionListTabEmergingTips);
        }
    }
    // dirty flags: 0x1 ViewModel.appliedVisible, 0x2 ViewModel.joinedVisible, 0x4 ViewModel, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
