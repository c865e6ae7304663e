/*
 * Declares the base binding for a member invite item. It holds the avatar image view and the
 * current LegionHomeMemberInviteViewModel, and leaves setViewModel to the implementation.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionHomeMemberInviteViewModel;
import com.app.view.LowMemImageView;

public abstract class ItemLegionMembersInviteLayoutBinding extends ViewDataBinding {
    public final LowMemImageView avatarImage;
    public LegionHomeMemberInviteViewModel viewModel;

    public ItemLegionMembersInviteLayoutBinding(Object obj, View view, LowMemImageView lowMemImageView) {
        // Zero observable slots, so nothing on the model is watched for changes.
        super(obj, view, 0);
        this.avatarImage = lowMemImageView;
    }

    public abstract void setViewModel(LegionHomeMemberInviteViewModel legionHomeMemberInviteViewModel);
}
