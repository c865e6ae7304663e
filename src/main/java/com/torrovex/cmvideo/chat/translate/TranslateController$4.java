/*
 * Callback for a text translation request that hands the outcome on to the controller's worker
 * thread.
 */
package com.torrovex.cmvideo.chat.translate;

import com.cmcm.user.account.AsyncActionCallback;
import com.torrovex.cmvideo.chat.translate.message.TextTranslateMessage;

public final class TranslateController$4 implements AsyncActionCallback {

  final TranslateController controller;

  public TranslateController$4(TranslateController controller) {
    this.controller = controller;
  }

  @Override
  public final void onResult(int code, Object result) {
    // Code 1 with a TextTranslateMessage.Result goes on as message 4 (MSG_TRANSLATE_TEXT). Any
    // other code or object goes on as message 7 (MSG_TEXT_FAILED), with the object attached.
    if (code == 1 && result != null && result instanceof TextTranslateMessage.Result) {
      if (controller.workerHandler != null) {
        controller.workerHandler.sendMessage(controller.workerHandler.obtainMessage(4, result));
      }
    } else {
      controller.workerHandler.sendMessage(controller.workerHandler.obtainMessage(7, result));
    }
  }
}
