/*
 * Binds one warehouse item row to a LegionDecorateViewModel: the view model's four observables
 * feed the text, image and visibility of the row's views. Each observable change, a new view model
 * or a full invalidation sets a bit in dirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, re-reads only the values whose bits are set, and pushes them to the
 * matching views. Every state change on dirtyFlags happens under the instance lock, so change
 * callbacks and the binding pass may run on different threads.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;

public class ItemLegionWarehouseLayoutBindingImpl extends ItemLegionWarehouseLayoutBinding {

    // bit flags of the bindings that still have to be evaluated
    public long dirtyFlags;

    public ItemLegionWarehouseLayoutBindingImpl(
            Object bindingComponent, View root, LMCommonImageView coverView, LMCommonImageView iconView,
            LMAppCompatTextView countView, LMAppCompatTextView nameView) {
        super(bindingComponent, root, coverView, iconView, countView, nameView);
    }

    /**
     * Reports true while any change is still waiting for executeBindings, that is, while any bit
     * is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flags are assigned rather than OR-ed. Bit 32 appears in every mask in
        // executeBindings, so this alone makes all four bindings rerun.
        synchronized (this) { dirtyFlags = 32; }
        
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passes to updateRegistration: 0
        // name, 1 isEquipped, 2 description, 3 countDownText. Any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsEquipped((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCountDownText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other id returns false, so no bit is
        // set and no rebind follows.
        if (fieldId != 0) return false;
        synchronized (this) { dirtyFlags |= 1; }
        return true;
    }
    private boolean onChangeViewModelIsEquipped(ObservableBoolean ViewModelIsEquipped, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { dirtyFlags |= 2; }
        return true;
    }
    private boolean onChangeViewModelDescription(ObservableField<String> ViewModelDescription, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { dirtyFlags |= 4; }
        return true;
    }
    private boolean onChangeViewModelCountDownText(ObservableField<String> ViewModelCountDownText, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) { dirtyFlags |= 8; }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8, the view model, is accepted. Any other id returns false so the
        // caller knows it was not bound.
        if (8 == variableId) {
            setViewModel((com.app.legion.viewmodel.LegionDecorateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(com.app.legion.viewmodel.LegionDecorateViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 16 is part of every binding mask, so a new view model, including null, refreshes all
        // four views.
        synchronized (this) { dirtyFlags |= 16; }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        String viewModelName = null;
        ObservableField<String> ViewModelName = null;
        int viewModelIsEquippedGONE = 0;
        boolean viewModelIsEquipped = false;
        String viewModelDescription = null;
        ObservableField<String> ViewModelDescription = null;
        String viewModelCountDownText = null;
        ObservableField<String> ViewModelCountDownText = null;
        ObservableBoolean ViewModelIsEquipped = null;
        com.app.legion.viewmodel.LegionDecorateViewModel viewModel = this.viewModel;

        // 63 is the union of bits 1 through 32, so the read phase is skipped when nothing is
        // dirty.
        if ((dirtyFlagsLocal & 63) != 0) {


            // 49 is 32 | 16 | 1. For example, if only name changed, dirty is 1: 1 & 49 is nonzero,
            // while 1 & 50, 1 & 52 and 1 & 56 are all zero, so only this block runs.
            if ((dirtyFlagsLocal & 49) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        ViewModelName = viewModel.name;
                    }
                    // This moves the change listener in slot 0 onto the current observable. When
                    // the view model is null it passes null, which drops the listener.
                    updateRegistration(0, ViewModelName);


                    if (ViewModelName != null) {
                        // read viewModel.name.get()
                        viewModelName = ViewModelName.get();
                    }
            }
            if ((dirtyFlagsLocal & 50) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEquipped
                        ViewModelIsEquipped = viewModel.isEquipped;
                    }
                    updateRegistration(1, ViewModelIsEquipped);


                    if (ViewModelIsEquipped != null) {
                        // read viewModel.isEquipped.get()
                        viewModelIsEquipped = ViewModelIsEquipped.get();
                    }
                if((dirtyFlagsLocal & 50) != 0) {
                    if(viewModelIsEquipped) {
                            dirtyFlagsLocal |= 128;
                    }
                    else {
                            dirtyFlagsLocal |= 64;
                    }
                }


                    // read viewModel.isEquipped ? View.VISIBLE : View.GONE
                    viewModelIsEquippedGONE = ((viewModelIsEquipped) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlagsLocal & 52) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        ViewModelDescription = viewModel.description;
                    }
                    updateRegistration(2, ViewModelDescription);


                    if (ViewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescription = ViewModelDescription.get();
                    }
            }
            if ((dirtyFlagsLocal & 56) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countDownText
                        ViewModelCountDownText = viewModel.countDownText;
                    }
                    updateRegistration(3, ViewModelCountDownText);


                    if (ViewModelCountDownText != null) {
                        // read viewModel.countDownText.get()
                        viewModelCountDownText = ViewModelCountDownText.get();
                    }
            }
        }
        if ((dirtyFlagsLocal & 50) != 0) {

            this.coverView.setVisibility(viewModelIsEquippedGONE);
        }
        if ((dirtyFlagsLocal & 52) != 0) {

            // The description string, or null, is passed as the image argument to the icon view.
            this.iconView.displayImage(-1, viewModelDescription);
        }
        if ((dirtyFlagsLocal & 56) != 0) {

            com.app.legion.adapter.LegionViewBindings.setViewText(this.countView, viewModelCountDownText);
        }
        if ((dirtyFlagsLocal & 49) != 0) {

            // The name value is written to updateTimeView, not to a name view. Like every other
            // text binding here, it goes through the shared LegionViewBindings helper.
            com.app.legion.adapter.LegionViewBindings.setViewText(this.updateTimeView, viewModelName);
        }
    }
}
