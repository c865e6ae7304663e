/*
 * Holds references to the views of the legion home details layout, along with a
 * LegionHomeFragmentViewModel slot. It is an abstract base: a concrete binding passes the views in
 * through the constructor and implements setViewModel. The class only stores these references and
 * updates no view itself.
 */
package com.app.live.uicommon.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.view.widget.GradientTextView;
import com.app.legion.viewmodel.LegionHomeFragmentViewModel;
import com.app.view.FrescoImageWarpper;
import com.app.view.GradientProgressView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.ServerFrescoImage;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMAppCompatTextView;

public abstract class FragmentLegionHomeDetailsLayoutBinding extends ViewDataBinding {

    /**
     * Left null until a subclass assigns it; whatever reads it must allow for null.
     */
    public LegionHomeFragmentViewModel mViewModel;

    public final LowMemImageView badgeImage;

    public final FrescoImageWarpper bannerImage;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View contentView;

    public final LMAppCompatTextView countText;

    public final LMAppCompatTextView descText;

    public final FlashTextView2 flashText;

    public final LowMemImageView frameImage;

    public final FrameLayout frameLayout;

    public final GradientTextView gradientTextView;

    public final LowMemImageView legionIcon;

    public final LMAppCompatTextView levelText;

    public final LMAppCompatTextView nameText;

    public final LowMemImageView ownerAvatar;

    public final FrescoImageWarpper ownerAvatarFrame;

    public final GradientProgressView progressView;

    public final LowMemImageView rankIcon;

    public final LMAppCompatTextView rankText;

    public final RecyclerView recyclerView;

    public final LMCommonImageView shareImage;

    public final NestedScrollView scrollView;

    public final ServerFrescoImage topServerImage;

    public final LMAppCompatTextView statusText;

    public final ProgressBar progressBar;

    public final LMAppCompatTextView titleText;

    public final ServerFrescoImage bottomServerImage;

    /**
     * The parameters come in a different order from the field declarations, so a subclass must
     * pass each view in its parameter position. Neighbouring arguments of the same type, such as
     * the LowMemImageView and LMAppCompatTextView runs, would still compile if swapped but would
     * bind the wrong views.
     */
    public FragmentLegionHomeDetailsLayoutBinding(Object _bindingComponent, View _root,
                                                     FrameLayout frameLayout, GradientTextView gradientTextView,
                                                     View contentView, LowMemImageView badgeImage,
                                                     FrescoImageWarpper bannerImage, LowMemImageView frameImage,
                                                     LowMemImageView legionIcon, ProgressBar progressBar,
                                                     FrescoImageWarpper ownerAvatarFrame, LowMemImageView ownerAvatar,
                                                     LowMemImageView rankIcon, LMCommonImageView shareImage,
                                                     NestedScrollView scrollView, GradientProgressView progressView,
                                                     RecyclerView recyclerView, ServerFrescoImage topServerImage,
                                                     ServerFrescoImage bottomServerImage, LMAppCompatTextView countText,
                                                     LMAppCompatTextView descText, LMAppCompatTextView levelText,
                                                     FlashTextView2 flashText, LMAppCompatTextView nameText,
                                                     LMAppCompatTextView rankText, LMAppCompatTextView statusText,
                                                     LMAppCompatTextView titleText) {
        // The 29 tells the base how many observable slots to reserve. A subclass's
        // updateRegistration slot ids must stay below it.
        super(_bindingComponent, _root, 29);
        this.badgeImage = badgeImage;
        this.bannerImage = bannerImage;
        this.contentView = contentView;
        this.countText = countText;
        this.descText = descText;
        this.flashText = flashText;
        this.frameImage = frameImage;
        this.frameLayout = frameLayout;
        this.gradientTextView = gradientTextView;
        this.legionIcon = legionIcon;
        this.levelText = levelText;
        this.nameText = nameText;
        this.ownerAvatar = ownerAvatar;
        this.ownerAvatarFrame = ownerAvatarFrame;
        this.progressView = progressView;
        this.rankIcon = rankIcon;
        this.rankText = rankText;
        this.recyclerView = recyclerView;
        this.shareImage = shareImage;
        this.scrollView = scrollView;
        this.topServerImage = topServerImage;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.bottomServerImage = bottomServerImage;
    }

    /**
     * Abstract, so how the model is stored and applied is decided by the concrete binding.
     */
    public abstract void setViewModel(LegionHomeFragmentViewModel viewModel);
}
