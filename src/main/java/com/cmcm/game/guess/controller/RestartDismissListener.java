/*
 * Clears the controller's restartDialog reference whenever the restart dialog closes, including a
 * touch outside it, so onGuessClick can show a new one.
 */
package com.cmcm.game.guess.controller;

import android.content.DialogInterface;

class RestartDismissListener implements DialogInterface.OnDismissListener {
 final UpliveGuessController controller;

 RestartDismissListener(UpliveGuessController controller) {
  this.controller = controller;
 }
 @Override
 public void onDismiss(DialogInterface dialog) {
  this.controller.restartDialog = null;
 }
}
