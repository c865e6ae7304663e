/*
 * Abstract binding for a single-gift result item, holding one main image, title, price and number
 * texts, an icon, a background view and an info layout, plus the giftInfo field that the subclass
 * binds through setGiftInfo.
 */
package com.app.livesdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.app.game.garritia.bean.GarriTiaGiftInfo;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

public abstract class GarriTiaResultSingleGiftItemBinding extends ViewDataBinding {
  public final View backgourndView;

  public final LinearLayout infoLayout;

  public final LMCommonImageView icon;

  public final LMTextView numberText;

  public final LMTextView priceText;

  public final LowMemImageView mainImage;

  public final LMTextView titleText;

  public GarriTiaGiftInfo giftInfo;

  /**
   * Views are passed with the info layout before the title, price and number texts, which is not
   * the field order, so callers must follow this parameter order.
   */
  public GarriTiaResultSingleGiftItemBinding(Object _bindingComponent, View _root,
      View backgourndView, LMCommonImageView icon,
      LowMemImageView mainImage, LinearLayout infoLayout, LMTextView titleText,
      LMTextView priceText, LMTextView numberText) {
    super(_bindingComponent, _root, 0);
    this.backgourndView = backgourndView;
    this.icon = icon;
    this.mainImage = mainImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.numberText = numberText;
  }

  public abstract void setGiftInfo(GarriTiaGiftInfo giftInfo);
}
