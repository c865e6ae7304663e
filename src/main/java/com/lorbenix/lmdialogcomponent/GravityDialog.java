/*
 * Turns the dialog into one that slides in from an edge. On creation, gravityHelper's direction
 * bits are resolved against the layout direction, the window is stretched across one axis, an edge
 * animation and gravity are chosen, and gravityHelper becomes the container's touch listener. Its
 * own setWindowAnimations and setGravity do nothing, so only the values it passes through super
 * reach DialogCore. gravityHelper is used without null checks, so it must be set before the dialog
 * is shown or touched.
 */
package com.lorbenix.lmdialogcomponent;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.lorbenix.lmdialogcomponent.window.LMWindowBase;
import app.layout2.LayoutCodes;

public final class GravityDialog extends DialogCore {
  public ExpandScrollHandler gravityHelper;

  public GravityDialog(Context context, String activityId, int windowMode,
      int theme, String title) {
    super(context, activityId, windowMode, theme, title);
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    ExpandScrollHandler touchHelper = this.gravityHelper;
    // On UP or CANCEL, if the helper is enabled, allowed to start and not touching, a settle()
    // that returns true ends dispatch. Otherwise the normal dialog handling runs, including
    // outside-tap cancel.
    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
      if (touchHelper.enabled) {
        if (touchHelper.canStart) {
          if (!touchHelper.touching) {
            if (touchHelper.settle()) {
              return true;
            }
          }
        }
      }
    }
    return super.dispatchTouchEvent(event);
  }

  @Override
  public final void onCreateDialog() {
    super.onCreateDialog();
    int layoutDirection = this.window.getContainer().getLayoutDirection();
    int oldDirection = this.gravityHelper.direction;
    int newDirection = this.gravityHelper.direction;
    //根据布局方向把相对方向换成实际方向
    if ((newDirection & 0x10) > 0) {
      if ((newDirection & 0x14) == 0x14) {
        int direction = newDirection & ~0x14;
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
          direction |= 8;
        } else {
          direction |= 4;
        }
        newDirection = direction;
      } else if ((newDirection & 0x18) == 0x18) {
        int direction = newDirection & ~0x18;
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
          direction |= 4;
        } else {
          direction |= 8;
        }
        newDirection = direction;
      }
    }
    this.gravityHelper.direction = newDirection;
    // Sizing, animation and gravity are all worked out from oldDirection, the value before the
    // rewrite.
    if (LayoutCodes.hasLowBits(oldDirection)) {
      window.layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    } else {
      window.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
    }

    // A code other than TOP, BOTTOM, LEFT or RIGHT gets animation 0, which showInternal treats as
    // keeping the existing animation.
    int code = LayoutCodes.resolveCode(oldDirection, layoutDirection);
    if (code == Gravity.TOP) {
      // This goes through super because this class's own override ignores the call.
      super.setWindowAnimations(R.style.top_dialog_anim);
    } else if (code == Gravity.BOTTOM) {
      super.setWindowAnimations(R.style.bottom_dialog_anim);
    } else if (code == Gravity.LEFT) {
      super.setWindowAnimations(R.style.left_dialog_anim);
    } else if (code == Gravity.RIGHT) {
      super.setWindowAnimations(R.style.right_dialog_anim);
    } else {
      super.setWindowAnimations(0);
    }
    int gravityCode = LayoutCodes.resolveCode(oldDirection, layoutDirection);
    // The gravity is the same resolved code that chose the animation.
    super.setGravity(gravityCode);
    this.window.getContainer().setOnTouchListener(this.gravityHelper);
  }

  @Override
  public final void setWindowAnimations(int resId) {
  }

  @Override
  public final void setGravity(int gravity) {
  }

  @Override
  public final void show() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      {
        LMWindowBase window = this.window;
        if (window != null) {
          View container = window.getContainer();
          if (container != null) {
            container.scrollTo(0, 0);
          }
        }
      }
    } else {
      this.handler.post(() -> {
        LMWindowBase window = this.window;
        if (window != null) {
          View container = window.getContainer();
          if (container != null) {
            container.scrollTo(0, 0);
          }
        }
      });
    }
    super.show();
  }
}
