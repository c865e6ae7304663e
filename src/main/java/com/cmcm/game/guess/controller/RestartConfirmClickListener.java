/*
 * Handles the "yes" button of the restart confirmation dialog. It clears restartDialog, ends the
 * running game and opens the type selection dialog so a new game can be chosen. The click is then
 * reported to the sensorsdata aspect in a finally block.
 */
package com.cmcm.game.guess.controller;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.runtime.DialogOnClickAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RestartConfirmClickListener implements DialogInterface.OnClickListener {
 final UpliveGuessController controller;

 RestartConfirmClickListener(UpliveGuessController controller) {
  this.controller = controller;
 }
 private static final org.aspectj.lang.JoinPoint.StaticPart clickPointcut;
 static {
  Factory factory = new Factory("UpliveGuessController.java",
      RestartConfirmClickListener.class);
  clickPointcut = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "onClick", "com.cmcm.game.guess.controller.UpliveGuessController$4", "android.content.DialogInterface:int", "dialog:which", "", "void"), 345);
 }

 @Override
 public void onClick(DialogInterface dialog, int which) {
  JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, dialog, Conversions.intObject(which));
  try {
   this.controller.restartDialog = null;
   // stopGame runs before showTypeDialog so the end-of-game message is sent while roundCount still
   // shows a game in progress.
   this.controller.stopGame();
   this.controller.showTypeDialog();
  } finally {
   DialogOnClickAspectj.aspectOf().onClickAOP(joinPoint);
  }
 }
 
}
