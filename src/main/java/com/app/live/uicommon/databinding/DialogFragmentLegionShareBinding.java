/*
 * Declares the views and the LegionShareViewModel slot for the legion share dialog layout.
 * DialogFragmentLegionShareBindingImpl fills them and implements setViewModel.
 */
package com.app.live.uicommon.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.legion.viewmodel.LegionShareViewModel;
import com.app.record.game.smarttablayout.SmartTabLayout;
import com.component.view.textview.LMTextView;

public abstract class DialogFragmentLegionShareBinding extends ViewDataBinding {

    public LegionShareViewModel mViewModel;

    public final SmartTabLayout cursorSwitch;

    public final LinearLayout container;

    public final LMTextView textView;

    public final ViewPager viewpagerContent;

    public DialogFragmentLegionShareBinding(Object _bindingComponent, View _root,
                                               SmartTabLayout cursorSwitch, LinearLayout container,
                                               LMTextView textView, ViewPager viewpagerContent) {
        // The 3 passed to the base reserves the observable slots. The subclass uses slots 0 to 2
        // for copyVisible, shareText and shareVisible.
        super(_bindingComponent, _root, 3);
        this.cursorSwitch = cursorSwitch;
        this.container = container;
        this.textView = textView;
        this.viewpagerContent = viewpagerContent;
    }

    public abstract void setViewModel(LegionShareViewModel viewModel);
}
