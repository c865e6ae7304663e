/*
 * Declares the bound views of the suggested-legion layout, two frame containers and two text
 * buttons, and the LegionSuggestedViewModel field, leaving setViewModel to a subclass that wires
 * them up.
 */
package com.app.live.uicommon.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.app.legion.viewmodel.LegionSuggestedViewModel;
import com.component.view.textview.LMAppCompatTextView;

public abstract class FragmentLegionSuggestedLayoutBinding extends ViewDataBinding {
  public final FrameLayout familyContainer;

  public final FrameLayout kingdomContainer;

  public final LMAppCompatTextView familyButton;

  public final LMAppCompatTextView kingdomButton;

  public LegionSuggestedViewModel mViewModel;

  public FragmentLegionSuggestedLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout familyContainer, FrameLayout kingdomContainer,
      LMAppCompatTextView familyButton, LMAppCompatTextView kingdomButton) {
    // The 2 tells the base class how many observables the subclass may register, matching its
    // slots 0 and 1.
    super(_bindingComponent, _root, 2);
    this.familyContainer = familyContainer;
    this.kingdomContainer = kingdomContainer;
    this.familyButton = familyButton;
    this.kingdomButton = kingdomButton;
  }

  public abstract void setViewModel(LegionSuggestedViewModel viewModel);
}
