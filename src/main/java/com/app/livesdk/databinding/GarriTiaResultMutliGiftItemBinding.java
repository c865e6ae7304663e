/*
 * Abstract binding for a result gift item with two images, title, price and number texts, an icon,
 * a background view and an info layout, each a final field set once from the constructor. The
 * giftInfo field holds the bound data, and setGiftInfo is left for the subclass.
 */
package com.app.livesdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.app.game.garritia.bean.GarriTiaGiftInfo;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

public abstract class GarriTiaResultMutliGiftItemBinding extends ViewDataBinding {
  public final View backgourndView;

  public final LinearLayout infoLayout;

  public final LMCommonImageView icon;

  public final LMTextView numberText;

  public final LMTextView priceText;

  public final LowMemImageView mainImage;

  public final LMTextView titleText;

  public final LowMemImageView subImage;

  public GarriTiaGiftInfo giftInfo;

  /**
   * The argument order differs from the field order: the main and sub images come before the title
   * and price, and the info layout before the number text, so callers must pass views in exactly
   * this order.
   */
  public GarriTiaResultMutliGiftItemBinding(Object _bindingComponent, View _root,
      View backgourndView, LMCommonImageView icon,
      LowMemImageView mainImage, LowMemImageView subImage, LMTextView titleText,
      LMTextView priceText, LinearLayout infoLayout, LMTextView numberText) {
    super(_bindingComponent, _root, 0);
    this.backgourndView = backgourndView;
    this.icon = icon;
    this.mainImage = mainImage;
    this.subImage = subImage;
    this.titleText = titleText;
    this.priceText = priceText;
    this.infoLayout = infoLayout;
    this.numberText = numberText;
  }

  public abstract void setGiftInfo(GarriTiaGiftInfo giftInfo);
}
