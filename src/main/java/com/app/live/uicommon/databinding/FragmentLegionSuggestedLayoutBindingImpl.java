/*
 * Binds a LegionSuggestedViewModel to a layout with two tab buttons and two content containers,
 * and turns button clicks back into model updates. The model's refreshVisible flag picks the
 * family button's background and emptyVisible picks the kingdom button's, each using
 * bg_join_legion_button when true and bg_tab_unselect_status when false. Clicks arrive through two
 * ClickCallback objects at _internalCallbackOnClick. When the tapped tab's flag is false, it flips
 * both flags and calls setValue(null) on a model field. The flag changes then reach the observers,
 * set dirty bits and make executeBindings redraw the backgrounds.
 */
package com.app.live.uicommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.live.uicommon.R;

import callback.ClickCallback;

public class FragmentLegionSuggestedLayoutBindingImpl extends FragmentLegionSuggestedLayoutBinding implements com.app.live.uicommon.generated.callback.OnClickListener$Listener {

    /**
     * Slots 3 and 4 hold the two containers found by id; the constructor passes them to the
     * superclass ahead of the buttons in slots 2 and 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_fam_content_container, 3);
        sViewsWithIds.put(R.id.fl_kindom_content_container, 4);
    }
    // click listener of familyButton (source id 2)
    public final ClickCallback mCallback3;
    // click listener of kingdomButton (source id 1)
    public final ClickCallback mCallback2;

    public FragmentLegionSuggestedLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills 5 slots: 0 the root ConstraintLayout, 1 the kingdom button, 2 the
        // family button, 3 and 4 the containers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentLegionSuggestedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.component.view.textview.LMAppCompatTextView) bindings[2]
            , (com.component.view.textview.LMAppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.familyButton.setTag(null);
        this.kingdomButton.setTag(null);
        setRootTag(root);
        // The callbacks are built after the views are stored and before invalidateAll, so they
        // exist when the first pass attaches them.
        mCallback3 = new ClickCallback(this, 2, 0);
        mCallback2 = new ClickCallback(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full pass; it is the only bit that makes executeBindings attach the
                // click listeners.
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
        // Only variable id 8 is accepted, the same id setViewModel reports; any other returns
        // false.
        if (8 == variableId) {
            setViewModel((com.app.legion.viewmodel.LegionSuggestedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.app.legion.viewmodel.LegionSuggestedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new model refreshes both
            // backgrounds but does not reattach the listeners, which read mViewModel at click time
            // anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the updateRegistration calls for refreshVisible and emptyVisible in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshVisible(androidx.databinding.ObservableBoolean ViewModelRefreshVisible, int fieldId) {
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
    private boolean onChangeViewModelEmptyVisible(androidx.databinding.ObservableBoolean ViewModelEmptyVisible, int fieldId) {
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
            // Copy and clear happen under the lock, so a flag change during this pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelEmptyVisibleBgJoinLegionButtonViewModelEmptyVisibleIsTrueId = null;
        com.app.legion.viewmodel.LegionSuggestedViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelRefreshVisible = null;
        android.graphics.drawable.Drawable viewModelRefreshVisibleIsTrueDrawableBgJoinLegionButtonDrawableBgTabUnselectStatus = null;
        androidx.databinding.ObservableBoolean viewModelEmptyVisible = null;
        boolean viewModelRefreshVisibleIsTrue = false;
        boolean viewModelEmptyVisibleIsTrue = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, so the family background is recomputed when refreshVisible,
            // the model or everything changed. Example: an emptyVisible change leaves only 0x2,
            // and 0x2 & 0xd is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.refreshVisible
                    viewModelRefreshVisible = viewModel.refreshVisible;
                }
                // Registering null when there is no model drops any listener left on a previous
                // model's observable.
                updateRegistration(0, viewModelRefreshVisible);

                if (viewModelRefreshVisible != null) {
                    // read ViewModel.refreshVisible.get()
                    viewModelRefreshVisibleIsTrue = viewModelRefreshVisible.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelRefreshVisibleIsTrue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // With no model the flag stays false, so the family button shows
                // bg_tab_unselect_status.
                viewModelRefreshVisibleIsTrueDrawableBgJoinLegionButtonDrawableBgTabUnselectStatus = androidx.appcompat.content.res.AppCompatResources.getDrawable(familyButton.getContext(), viewModelRefreshVisibleIsTrue ? R.drawable.bg_join_legion_button : R.drawable.bg_tab_unselect_status);
            }
            // 0xe is 0x2 | 0x4 | 0x8, the kingdom counterpart of the block above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.emptyVisible
                    viewModelEmptyVisible = viewModel.emptyVisible;
                }
                updateRegistration(1, viewModelEmptyVisible);

                if (viewModelEmptyVisible != null) {
                    // read ViewModel.emptyVisible.get()
                    viewModelEmptyVisibleIsTrue = viewModelEmptyVisible.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelEmptyVisibleIsTrue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                viewModelEmptyVisibleBgJoinLegionButtonViewModelEmptyVisibleIsTrueId
                        = androidx.appcompat.content.res.AppCompatResources.getDrawable(kingdomButton.getContext(), viewModelEmptyVisibleIsTrue ? R.drawable.bg_join_legion_button : R.drawable.bg_tab_unselect_status);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.familyButton, viewModelRefreshVisibleIsTrueDrawableBgJoinLegionButtonDrawableBgTabUnselectStatus);
        }
        // Listeners are attached only on a full pass, such as the one the constructor's
        // invalidateAll requests.
        if ((dirtyFlags & 0x8L) != 0) {
            this.familyButton.setOnClickListener(mCallback3);
            this.kingdomButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.kingdomButton, viewModelEmptyVisibleBgJoinLegionButtonViewModelEmptyVisibleIsTrueId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the ClickCallback construction: 2 comes from familyButton, 1 from
        // kingdomButton.
        switch(sourceId) {
            case 2: {
                com.app.legion.viewmodel.LegionSuggestedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    androidx.databinding.ObservableBoolean viewModelRefreshVisible = viewModel.refreshVisible;
                    // only switch when the family tab is not selected yet
                    if (!viewModelRefreshVisible.get()) {
                        // Example: with refreshVisible false and emptyVisible true, a family tap
                        // turns emptyVisible false and refreshVisible true, then posts null to
                        // suggestedResult; a second tap on the same button does nothing.
                        androidx.databinding.ObservableBoolean viewModelEmptyVisible = viewModel.emptyVisible;
                        viewModelEmptyVisible.set(!viewModelEmptyVisible.get());
                        viewModelRefreshVisible.set(!viewModelRefreshVisible.get());
                        viewModel.suggestedResult.setValue(null);
                    }
                }
                break;
            }
            case 1: {
                com.app.legion.viewmodel.LegionSuggestedViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    androidx.databinding.ObservableBoolean viewModelEmptyVisible = viewModel.emptyVisible;
                    // only switch when the kingdom tab is not selected yet
                    if (!viewModelEmptyVisible.get()) {
                        // The same switch for the kingdom tab, which posts suggestedEvent
                        // instead.
                        viewModelEmptyVisible.set(!viewModelEmptyVisible.get());
                        androidx.databinding.ObservableBoolean viewModelRefreshVisible = viewModel.refreshVisible;
                        // This toggle also fires the refreshVisible observer, so both backgrounds
                        // are redrawn on the next pass.
                        viewModelRefreshVisible.set(!viewModelRefreshVisible.get());
                        viewModel.suggestedEvent.setValue(null);
                    }
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 ViewModel.refreshVisible, 0x2 ViewModel.emptyVisible, 0x4 ViewModel, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
