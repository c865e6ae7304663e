/*
 * Callbacks for speech translation: start, each TranslateData result, finish and timeout.
 */
package com.torrovex.cmvideo.chat.translate;

import com.torrovex.cmvideo.chat.translate.message.TranslateData;

public interface IAudioTranslateListener {
  void onStart();

  void onTranslateResult(TranslateData text);

  void onFinish();

  void onTimeout();
}
