/*
 * Abstract data-binding holder for a layout with two FrameLayout containers, a background image, a
 * cover image, a root ConstraintLayout and a search text view, plus a
 * LegionPowerSquareActViewModel. ActivityFragmentContainerLayoutBindingImpl fills these fields
 * from its mapped view array and implements setViewModel.
 */
package com.app.live.uicommon.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionPowerSquareActViewModel;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMAppCompatTextView;

public abstract class ActivityFragmentContainerLayoutBinding extends ViewDataBinding {
    public final FrameLayout leftContainer;
    public final FrameLayout powerSquareContainer;
    public final LMCommonImageView bgImage;
    public final LowMemImageView coverImage;
    public final ConstraintLayout rootLayout;
    public final LMAppCompatTextView searchText;
    /**
     * Null until setViewModel runs; the implementation's click handlers read it at click time.
     */
    public LegionPowerSquareActViewModel mViewModel;

    public ActivityFragmentContainerLayoutBinding(Object _bindingComponent, View _root,
                                                     FrameLayout leftContainer, FrameLayout powerSquareContainer, LMCommonImageView bgImage, LowMemImageView coverImage, ConstraintLayout rootLayout, LMAppCompatTextView searchText) {
        // Zero observable slots, which fits an implementation whose onFieldChange always returns
        // false.
        super(_bindingComponent, _root, 0);
        this.leftContainer = leftContainer;
        this.powerSquareContainer = powerSquareContainer;
        this.bgImage = bgImage;
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.searchText = searchText;
    }

    public abstract void setViewModel(LegionPowerSquareActViewModel viewModel);
}
