/*
 * Abstract binding that keeps the wheel's outer image, pointer image and the LuckyWheelView as
 * final public fields set once from the constructor, with no binding variables.
 */
package com.app.livesdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.game.garritia.view.LuckyWheelView;
import com.app.view.LowMemImageView;

public abstract class LayoutTurnplateViewBinding extends ViewDataBinding {
  public final LowMemImageView wheelOuter;

  public final LowMemImageView wheelPointer;

  public final LuckyWheelView wheelView;

  public LayoutTurnplateViewBinding(Object _bindingComponent, View _root,
      LowMemImageView wheelOuter, LowMemImageView wheelPointer, LuckyWheelView wheelView) {
    super(_bindingComponent, _root, 0);
    this.wheelOuter = wheelOuter;
    this.wheelPointer = wheelPointer;
    this.wheelView = wheelView;
  }
}
