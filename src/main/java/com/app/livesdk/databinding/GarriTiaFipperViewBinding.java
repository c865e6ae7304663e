/*
 * Abstract binding that holds one text view, stored once from the constructor in a final public
 * field; it declares no binding variables.
 */
package com.app.livesdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.component.view.textview.LMTextView;

public abstract class GarriTiaFipperViewBinding extends ViewDataBinding {
  public final LMTextView topListText;

  public GarriTiaFipperViewBinding(Object _bindingComponent, View _root,
      LMTextView topListText) {
    super(_bindingComponent, _root, 0);
    this.topListText = topListText;
  }
}
