/*
 * Declares the base binding for the legion members summary item. It holds the avatar view and the
 * current LegionHomeMemberListViewModel.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionHomeMemberListViewModel;
import com.app.user.view.UserAvartView;

public abstract class ItemLegionMembersLayoutBinding extends ViewDataBinding {
    public final UserAvartView avatar;
    public LegionHomeMemberListViewModel viewModel;

    public ItemLegionMembersLayoutBinding(Object obj, View view, UserAvartView userAvartView) {
        // Three observable slots, matching the three registrations the implementation makes.
        super(obj, view, 3);
        this.avatar = userAvartView;
    }

    public abstract void setViewModel(LegionHomeMemberListViewModel legionHomeMemberListViewModel);
}
