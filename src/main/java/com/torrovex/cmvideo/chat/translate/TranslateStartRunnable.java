package com.torrovex.cmvideo.chat.translate;

/**
 * Tells audioListener that speech translation started and kicks the one-second UI poll.
 */
public final class TranslateStartRunnable implements Runnable {

  final TranslateController controller;

  public TranslateStartRunnable(TranslateController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    if (controller.audioListener != null) {
      controller.audioListener.onStart();
    }
    if (controller.uiHandler != null) {
      controller.uiHandler.removeMessages(1);
      controller.uiHandler.sendEmptyMessage(1);
    }
  }
}
