/*
 * Declares the binding for the share-group-recharge layout. It keeps final references to the views
 * found in the inflated layout, along with a bindable view-model slot. Pushing view-model state
 * into those views is left to a subclass through setViewModel. The constructor only stores views
 * that the subclass has already located and passes the binding setup to ViewDataBinding.
 */
package com.app.livesdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.user.login.view.ui.FrameRotateAnimationView;
import com.lorbenix.lmviewcomponent.textview.LMTextView;
import com.torrovex.video.chat.joingrouprecharge.viewmodel.ShareGroupRechargeViewModel;

public abstract class LayoutShareGroupRechargeBinding extends ViewDataBinding {
    /**
     * Written by setViewModel and read by the subclass each time it rebinds or handles a click.
     */
    @Bindable
    public ShareGroupRechargeViewModel mViewModel;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatImageView selectIcon;
    @NonNull
    public final LinearLayout hintLayout;
    @NonNull
    public final FrameLayout selectFrame;
    @NonNull
    public final LinearLayout inviteButton;
    @NonNull
    public final RecyclerView userRecycler;
    @NonNull
    public final LMTextView titleText;
    @NonNull
    public final LMTextView actionText;
    @NonNull
    public final View lineView;

    /**
     * The third argument goes straight to ViewDataBinding as the number of observable fields
     * watched; the subclass passes 6, one for each observed view-model field.
     */
    public LayoutShareGroupRechargeBinding(Object dataBindingComponent, View root, int localeFieldId, ConstraintLayout container, FrameRotateAnimationView frameAnimationView, AppCompatImageView selectIcon, LinearLayout hintLayout, FrameLayout selectFrame, LinearLayout inviteButton, RecyclerView userRecycler, LMTextView titleText, LMTextView actionText, LMTextView underTitle, View lineView) {
        super(dataBindingComponent, root, localeFieldId);
        this.container = container;
        this.selectIcon = selectIcon;
        this.hintLayout = hintLayout;
        this.selectFrame = selectFrame;
        this.inviteButton = inviteButton;
        this.userRecycler = userRecycler;
        this.titleText = titleText;
        this.actionText = actionText;
        this.lineView = lineView;
    }

    /**
     * The implementation stores the model, marks every view group dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ShareGroupRechargeViewModel viewModel);
}
