/*
 * Abstract data-binding holder for a details layout. It holds a root, a top background image and
 * its blur, a head image and its blur, a SmartTabLayout, a title text, a FlashTextView2 and a
 * ViewPager, plus a LegionDetailsViewModel. ActivityLegionDetailsLayoutBindingImpl passes the
 * views from its mapped array and implements setViewModel, which also schedules a rebind.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.legion.viewmodel.LegionDetailsViewModel;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMAppCompatTextView;

public abstract class ActivityLegionDetailsLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LMCommonImageView topBgImage;
    public final LowMemImageView topBgBlur;
    public final LMCommonImageView headImage;
    public final LowMemImageView headBlur;
    public final SmartTabLayout tabLayout;
    public final LMAppCompatTextView titleText;
    public final FlashTextView2 flashText;
    public final ViewPager viewPager;
    /**
     * Null until setViewModel runs; every binding step and click handler in the implementation
     * checks it before use.
     */
    public LegionDetailsViewModel mViewModel;

    public ActivityLegionDetailsLayoutBinding(Object _bindingComponent, View _root,
                                                 ConstraintLayout rootLayout, LMCommonImageView topBgImage, LowMemImageView topBgBlur, LMCommonImageView headImage, LowMemImageView headBlur, SmartTabLayout tabLayout, LMAppCompatTextView titleText, FlashTextView2 flashText, ViewPager viewPager) {
        // Seven observable slots, one for each local field id 0 to 6 that the implementation's
        // onFieldChange dispatches.
        super(_bindingComponent, _root, 7);
        this.rootLayout = rootLayout;
        this.topBgImage = topBgImage;
        this.topBgBlur = topBgBlur;
        this.headImage = headImage;
        this.headBlur = headBlur;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.flashText = flashText;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(LegionDetailsViewModel viewModel);
}
