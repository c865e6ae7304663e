/*
 * Declares the abstract binding for a legion pop-up menu row, exposing its menu text view and the
 * LegionPopHomeMenuViewModel that a subclass's setViewModel assigns.
 */
package com.app.live.uicommon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionPopHomeMenuViewModel;
import com.component.view.textview.LMAppCompatTextView;

public abstract class PopLegionMenuLayoutBinding extends ViewDataBinding {

    // variables
        public final LMAppCompatTextView menuText;
        public LegionPopHomeMenuViewModel viewModel;


        // variable setters
        public abstract void setViewModel(LegionPopHomeMenuViewModel viewModel);

    public PopLegionMenuLayoutBinding(Object _bindingComponent, View _root, LMAppCompatTextView menuText) {
        // The 5 is the number of observable slots the base class reserves.
        super(_bindingComponent, _root, 5);
        this.menuText = menuText;
        }

}
