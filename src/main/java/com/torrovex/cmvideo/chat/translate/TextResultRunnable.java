/*
 * Wraps one text translation result so it can run as a posted task.
 */
package com.torrovex.cmvideo.chat.translate;

import com.torrovex.cmvideo.chat.translate.message.TextTranslateMessage;

/**
 * Hands a text translation result to textListener. Does nothing without a listener.
 */
public final class TextResultRunnable implements Runnable {

  final TranslateController controller;
  final TextTranslateMessage.Result result;

  public TextResultRunnable(TranslateController controller, TextTranslateMessage.Result result) {
    this.controller = controller;
    this.result = result;
  }

  @Override
  public final void run() {
    // The listener is read when the task runs, not when it is built, so a listener cleared in
    // between drops the result.
    if (controller.textListener != null) {
      controller.textListener.onTextResult(result);
    }
  }
}
