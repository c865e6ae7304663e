package com.torrovex.cmvideo.chat.translate;

import com.cmcm.user.account.AsyncActionCallback;
import com.torrovex.cmvideo.chat.translate.message.SpeechTranslateMessage;

/**
 * Code 1 with a SpeechTranslateMessage.Result goes to the worker as message 3, the speech result.
 * Anything else is dropped; the UI poll times out on its own.
 */
public final class SpeechTranslateCallback implements AsyncActionCallback {

  final TranslateController controller;

  public SpeechTranslateCallback(TranslateController controller) {
    this.controller = controller;
  }

  @Override
  public final void onResult(int code, Object result) {
    if (code == 1 && result instanceof SpeechTranslateMessage.Result && controller.workerHandler != null) {
      controller.workerHandler.sendMessage(controller.workerHandler.obtainMessage(3, result));
    }
  }
}
