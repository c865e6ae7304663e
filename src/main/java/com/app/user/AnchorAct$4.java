/*
 * Drag callback whose canDrag always returns false, so the AppBarLayout behavior never lets the
 * app bar be dragged by touching it directly.
 */
package com.app.user;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

class AnchorAct$4 extends AppBarLayout.Behavior.DragCallback {
   final AnchorAct anchor;

   public AnchorAct$4(AnchorAct anchor) {
      this.anchor = anchor;
   }

   @Override
   public boolean canDrag(@NonNull AppBarLayout layout) {
      return false;
   }
}
