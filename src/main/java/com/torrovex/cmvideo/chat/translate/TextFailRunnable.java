package com.torrovex.cmvideo.chat.translate;

/**
 * Ends a failed text translation with textListener's onTextEnd. Does nothing without a listener.
 */
public final class TextFailRunnable implements Runnable {

  final TranslateController controller;

  public TextFailRunnable(TranslateController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    if (controller.textListener != null) {
      controller.textListener.onTextEnd();
    }
  }
}
