package com.torrovex.cmvideo.chat.translate;

/**
 * Ends speech translation: the poll stops, the worker drops the pending items and audioListener
 * hears onFinish.
 */
public final class TranslateStopRunnable implements Runnable {

  final TranslateController controller;

  public TranslateStopRunnable(TranslateController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    controller.running = false;
    if (controller.uiHandler != null) {
      controller.uiHandler.removeMessages(1);
    }
    if (controller.workerHandler != null) {
      controller.workerHandler.sendEmptyMessage(6);
    }
    if (controller.audioListener != null) {
      controller.audioListener.onFinish();
    }
  }
}
