/*
 * Fills the load-more text view from the view model's loadMoreText observable. setViewModel,
 * invalidateAll and the field listener set bits in mDirtyFlags under the instance lock.
 * executeBindings then takes and clears those bits, re-registers slot 0 on the current observable
 * and writes its value through LegionViewBindings.setViewText.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ObservableField;

import com.app.legion.adapter.LegionViewBindings;
import com.app.legion.viewmodel.LegionListLoadMoreViewModel;
import com.component.view.textview.LMAppCompatTextView;

public class ListLoadMoreLayoutBindingImpl extends ListLoadMoreLayoutBinding {


    /**
     * Starts at 0, and this constructor does not call invalidateAll, so nothing is bound until
     * setViewModel or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    public ListLoadMoreLayoutBindingImpl(Object bindingComponent, View root, LMAppCompatTextView loadMoreText) {
        super(bindingComponent, root, loadMoreText);
    }

    @Override
    public final void setViewModel(LegionListLoadMoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model.
            mDirtyFlags |= 0x2L;
        }
        // 8 is the same variable id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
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
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-rebind bit; assigning it alone is enough because the only mask
            // in executeBindings, 0x7, includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is handled; any other id returns false.
        if (8 == variableId) {
            setViewModel((LegionListLoadMoreViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the loadMoreText registration, is the only one; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadMoreText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadMoreText(ObservableField<String> ViewModelLoadMoreText, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the text dirty and asks for a rebind.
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
        // The copy is taken and the bits cleared under the lock, so changes made while binding are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoadMoreTextGet = null;
        LegionListLoadMoreViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoadMoreText = null;

        // 0x7 covers all three bits; for example, setViewModel alone (0x2) still rereads the text
        // and re-registers the slot.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loadMoreText
                    viewModelLoadMoreText = viewModel.loadMoreText;
                }
            // Moves the slot 0 listener to the current observable; with no view model it holds
            // null.
            updateRegistration(0, viewModelLoadMoreText);


                if (viewModelLoadMoreText != null) {
                    // read viewModel.loadMoreText.get()
                    viewModelLoadMoreTextGet = viewModelLoadMoreText.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or field, null is passed as the text.
            LegionViewBindings.setViewText(this.loadMoreText, viewModelLoadMoreTextGet);
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.loadMoreText
        // flag 1 (0x2L): viewModel
        // flag 2 (0x4L): null
    // flag mapping end
}
