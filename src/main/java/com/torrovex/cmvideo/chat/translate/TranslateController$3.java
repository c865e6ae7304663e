/*
 * Runnable that tells the controller's text listener, if one is set, that a text translation has
 * started.
 */
package com.torrovex.cmvideo.chat.translate;

public final class TranslateController$3 implements Runnable {

  final TranslateController controller;

  public TranslateController$3(TranslateController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    if (controller.textListener != null) {
      controller.textListener.onTextStart();
    }
  }
}
