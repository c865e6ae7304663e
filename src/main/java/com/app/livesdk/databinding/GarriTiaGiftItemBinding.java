/*
 * Abstract binding for a gift item that exposes the gift icon view and a public giftInfo field,
 * which the subclass fills through setGiftInfo before rebinding.
 */
package com.app.livesdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.game.garritia.bean.GarriTiaGiftInfo;
import com.app.view.LowMemImageView;

public abstract class GarriTiaGiftItemBinding extends ViewDataBinding {
  public final LowMemImageView giftIcon;

  public GarriTiaGiftInfo giftInfo;

  public GarriTiaGiftItemBinding(Object _bindingComponent, View _root,
      LowMemImageView giftIcon) {
    super(_bindingComponent, _root, 0);
    this.giftIcon = giftIcon;
  }

  public abstract void setGiftInfo(GarriTiaGiftInfo giftInfo);
}
