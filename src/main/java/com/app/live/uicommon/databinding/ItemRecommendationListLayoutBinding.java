/*
 * Declares the binding for a recommendation list row. It holds five views (title text, hexagon
 * avatar, image, name text and flash text) and the LegionSuggestedFragmentViewModel whose values
 * an implementation pushes into them through setViewModel.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionSuggestedFragmentViewModel;
import com.app.view.HexagonNetView;
import com.app.view.LowMemImageView;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMAppCompatTextView;

public abstract class ItemRecommendationListLayoutBinding extends ViewDataBinding {
    public final HexagonNetView avatar;
    public final FlashTextView2 flashText;
    public final LowMemImageView imageView;
    public final LMAppCompatTextView nameText;
    public final LMAppCompatTextView titleText;
    public LegionSuggestedFragmentViewModel mViewModel;

    public ItemRecommendationListLayoutBinding(Object _bindingComponent, View _root,
                                               LMAppCompatTextView titleText, HexagonNetView avatar, LowMemImageView imageView,
                                               LMAppCompatTextView nameText, FlashTextView2 flashText) {
        // The 7 reserves seven observable slots for the implementation's field-change tracking.
        // The constructor arguments arrive in the order titleText, avatar, imageView, nameText,
        // flashText.
        super(_bindingComponent, _root, 7);
        this.titleText = titleText;
        this.avatar = avatar;
        this.imageView = imageView;
        this.nameText = nameText;
        this.flashText = flashText;
    }

    public abstract void setViewModel(LegionSuggestedFragmentViewModel viewModel);
}
