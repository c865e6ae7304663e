/*
 * Clears the floatPermissionDialog field on dismiss, so the fragment no longer holds a dialog that
 * has already closed.
 */
package com.app.live.activity.classload;

import android.content.DialogInterface;

class LiveVideoPlayerFragment$50 implements DialogInterface.OnDismissListener {

   final LiveVideoPlayerFragment owner;

   public LiveVideoPlayerFragment$50(LiveVideoPlayerFragment fragment) {
      this.owner = fragment;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      this.owner.floatPermissionDialog = null;
   }
}
