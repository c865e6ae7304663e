/*
 * Abstract binding that holds three text views and a plain send view, each stored once from the
 * constructor in a final public field; it declares no binding variables.
 */
package com.app.livesdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.component.view.textview.LMTextView;

public abstract class GarriTiaSendViewBinding extends ViewDataBinding {
  public final LMTextView giftText;

  public final LMTextView priceText;

  public final LMTextView sendTipText;

  public final View sendView;

  public GarriTiaSendViewBinding(Object _bindingComponent, View _root,
      LMTextView giftText, LMTextView priceText, LMTextView sendTipText,
      View sendView) {
    super(_bindingComponent, _root, 0);
    this.giftText = giftText;
    this.priceText = priceText;
    this.sendTipText = sendTipText;
    this.sendView = sendView;
  }
}
