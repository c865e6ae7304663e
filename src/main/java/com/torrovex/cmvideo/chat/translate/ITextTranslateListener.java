/*
 * Callbacks for text translation: start, the TextTranslateMessage result, and end.
 */
package com.torrovex.cmvideo.chat.translate;

import com.torrovex.cmvideo.chat.translate.message.TextTranslateMessage;

public interface ITextTranslateListener {
  void onTextStart();

  void onTextResult(TextTranslateMessage.Result result);

  void onTextEnd();
}
