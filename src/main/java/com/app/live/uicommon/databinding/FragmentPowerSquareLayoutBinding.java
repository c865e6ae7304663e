/*
 * Holds direct references to the views of the power square fragment layout, together with the view
 * model bound to them, as an androidx ViewDataBinding. The constructor only stores each view it is
 * given in the matching final field. Binding the model to the views is left to the abstract
 * setViewModel, which a concrete binding class implements.
 */
package com.app.live.uicommon.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.legion.viewmodel.LegionPowerSquareFragmentViewModel;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.view.HexagonNetView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMAppCompatTextView;

public abstract class FragmentPowerSquareLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout noLegionLayout;
    public final ConstraintLayout legionListLayout;
    public final ConstraintLayout hasLegionLayout;
    public final HexagonNetView firstHexagonView;
    public final HexagonNetView secondHexagonView;
    public final HexagonNetView thirdHexagonView;
    /**
     * The frame views are declared and passed in the order first, third, second, so the
     * constructor call must follow that order.
     */
    public final LowMemImageView firstFrameView;
    public final LowMemImageView thirdFrameView;
    public final LowMemImageView secondFrameView;
    public final LMCommonImageView avatarView;
    public final HexagonNetView legionAvatarView;
    public final LMCommonImageView createLegionButton;
    public final ProgressBar progressBar;
    public final SmartTabLayout tabLayout;
    public final Space leftSpace;
    public final Space rightSpace;
    public final LMAppCompatTextView legionDescriptionView;
    public final FlashTextView2 legionNameView;
    public final LMAppCompatTextView legionSubtitleView;
    public final LMAppCompatTextView errorTextView;
    public final ViewPager viewPager;
    /**
     * Nothing in this class assigns this field, so it stays null until a subclass stores a model
     * in it.
     */
    public LegionPowerSquareFragmentViewModel mViewModel;

    /**
     * The argument order has to match the field assignments below one for one. Two arguments of
     * the same type that are swapped would still compile but would bind the wrong views, for
     * example the three HexagonNetView or the three LowMemImageView arguments.
     */
    public FragmentPowerSquareLayoutBinding(Object _bindingComponent, View _root,
                                            ConstraintLayout noLegionLayout, ConstraintLayout legionListLayout, ConstraintLayout hasLegionLayout,
                                            HexagonNetView firstHexagonView, HexagonNetView secondHexagonView, HexagonNetView thirdHexagonView,
                                            LowMemImageView firstFrameView, LowMemImageView thirdFrameView, LowMemImageView secondFrameView,
                                            LMCommonImageView avatarView, HexagonNetView legionAvatarView, LMCommonImageView createLegionButton,
                                            ProgressBar progressBar, SmartTabLayout tabLayout, Space leftSpace, Space rightSpace,
                                            LMAppCompatTextView legionDescriptionView, FlashTextView2 legionNameView,
                                            LMAppCompatTextView legionSubtitleView, LMAppCompatTextView errorTextView, ViewPager viewPager) {
        // ViewDataBinding takes the root view, and this third argument, its count of observable
        // local fields, is passed through unchanged.
        super(_bindingComponent, _root, 14);
        this.noLegionLayout = noLegionLayout;
        this.legionListLayout = legionListLayout;
        this.hasLegionLayout = hasLegionLayout;
        this.firstHexagonView = firstHexagonView;
        this.secondHexagonView = secondHexagonView;
        this.thirdHexagonView = thirdHexagonView;
        this.firstFrameView = firstFrameView;
        this.thirdFrameView = thirdFrameView;
        this.secondFrameView = secondFrameView;
        this.avatarView = avatarView;
        this.legionAvatarView = legionAvatarView;
        this.createLegionButton = createLegionButton;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
        this.legionDescriptionView = legionDescriptionView;
        this.legionNameView = legionNameView;
        this.legionSubtitleView = legionSubtitleView;
        this.errorTextView = errorTextView;
        this.viewPager = viewPager;
    }

    /**
     * The concrete binding class decides how the model reaches the views.
     */
    public abstract void setViewModel(LegionPowerSquareFragmentViewModel viewModel);
}
