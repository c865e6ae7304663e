/*
 * Handles the "no" button of the restart confirmation dialog by clearing the controller's
 * restartDialog reference, so a later guess click can build a new dialog.
 */
package com.cmcm.game.guess.controller;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.runtime.DialogOnClickAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class RestartCancelClickListener implements DialogInterface.OnClickListener {
 final UpliveGuessController controller;

 RestartCancelClickListener(UpliveGuessController controller) {
  this.controller = controller;
 }
 private static final org.aspectj.lang.JoinPoint.StaticPart clickPointcut;
 static {
  Factory factory = new Factory("UpliveGuessController.java",
      RestartCancelClickListener.class);
  clickPointcut = factory.makeSJP("method-execution",
      factory.makeMethodSig("1", "onClick", "com.cmcm.game.guess.controller.UpliveGuessController$5", "android.content.DialogInterface:int", "dialog:which", "", "void"), 353);
 }

 @Override
 public void onClick(DialogInterface dialog, int which) {
  // The join point records this listener, the dialog and the boxed button index so the sensorsdata
  // aspect sees the same arguments as onClick.
  JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, dialog, Conversions.intObject(which));
  try {
   this.controller.restartDialog = null;
  } finally {
   DialogOnClickAspectj.aspectOf().onClickAOP(joinPoint);
  }
 }
 
}
