/*
 * Language-list callback. On code 1 with a TranslateSupportLanguageMessage.Result, it stores the
 * audio codes as voiceLanguages and the text codes as textLanguages. Any other outcome leaves both
 * lists unchanged.
 */
package com.torrovex.cmvideo.chat.translate;

import com.cmcm.user.account.AsyncActionCallback;
import com.torrovex.cmvideo.chat.translate.message.TranslateSupportLanguageMessage;

public final class TranslateManager$1 implements AsyncActionCallback {

  final TranslateManager manager;

  public TranslateManager$1(TranslateManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onResult(int code, Object result) {
    if (code == 1 && result != null && result instanceof TranslateSupportLanguageMessage.Result) {
      TranslateSupportLanguageMessage.Result languages =
          (TranslateSupportLanguageMessage.Result) result;
      manager.voiceLanguages = languages.audioCodes;
      manager.textLanguages = languages.textCodes;
    }
  }
}
