/*
 * Binds the member invite item, whose only behavior is that a click on the avatar image opens
 * GroupInviteActivity for the current legion's group. The model is only checked for presence at
 * click time. The group id comes from LegionManager.currentLegion, not from the model.
 */
package com.app.live.uicommon.databinding;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.legion.LegionManager;
import com.app.legion.viewmodel.LegionHomeMemberInviteViewModel;
import com.app.legionmodel.LegionBasicInfo;
import com.app.letter.view.activity.GroupInviteActivity;
import com.app.live.uicommon.generated.callback.OnClickListener$Listener;
import com.app.view.LowMemImageView;

import callback.ClickCallback;

public class ItemLegionMembersInviteLayoutBindingImpl extends ItemLegionMembersInviteLayoutBinding
        implements OnClickListener$Listener {
    /**
     * Bit 1 is the model and bit 2 is the full rebind, and only bit 2 leads to any view work.
     */
    public long mDirtyFlags = -1;
    public final ClickCallback mCallback18;

    public ItemLegionMembersInviteLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemLegionMembersInviteLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LowMemImageView) bindings[1]);
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Given this binding as its listener, and attached to avatarImage when executeBindings
        // sees bit 2.
        this.mCallback18 = new ClickCallback(this, 1, 0);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LegionHomeMemberInviteViewModel viewModel = this.viewModel;
        if (viewModel != null && callbackArg_0 != null) {
            callbackArg_0.getContext();
            Context context = callbackArg_0.getContext();
            // Read when the click happens, so the invite targets whichever legion is current then.
            // With no current legion or no context the click does nothing.
            LegionBasicInfo legionBasicInfo = LegionManager.currentLegion;
            if (context != null && legionBasicInfo != null) {
                GroupInviteActivity.startForLegion(context, legionBasicInfo.groupId);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is what makes executeBindings attach the click listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so there is no field change to act on.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 != variableId) {
            return false;
        }
        setViewModel((LegionHomeMemberInviteViewModel) variable);
        return true;
    }

    @Override
    public final void setViewModel(LegionHomeMemberInviteViewModel Model) {
        this.viewModel = Model;
        synchronized (this) {
            // Marks bit 1 and asks for a pass, but executeBindings acts only on bit 2, so the
            // views stay as they are. The new model is simply read at the next click.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Set only after invalidateAll, which includes the constructor's call.
        if ((j & 2) != 0) {
            this.avatarImage.setOnClickListener(this.mCallback18);
        }
    }
}
