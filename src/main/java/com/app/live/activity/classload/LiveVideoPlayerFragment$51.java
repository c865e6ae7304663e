/*
 * Clears floatPermissionDialog when that dialog is cancelled, matching the dismiss listener that
 * clears the same field.
 */
package com.app.live.activity.classload;

import android.content.DialogInterface;

class LiveVideoPlayerFragment$51 implements DialogInterface.OnCancelListener {

   final LiveVideoPlayerFragment owner;

   public LiveVideoPlayerFragment$51(LiveVideoPlayerFragment fragment) {
      this.owner = fragment;
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      this.owner.floatPermissionDialog = null;
   }
}
