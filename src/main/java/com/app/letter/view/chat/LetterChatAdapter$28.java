/*
 * Result callback that reads neither the code nor the result. Each call runs StringCipher.decode
 * over a value resolved by KeyedValueHelpers and keeps no return value.
 */
package com.app.letter.view.chat;

import crypto.StringCipher;
import com.app.common.common.ResultCallback;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

class LetterChatAdapter$28 implements ResultCallback {
   final LetterChatAdapter outer$0;

   public LetterChatAdapter$28(LetterChatAdapter adapter) {
      this.outer$0 = adapter;
   }

   @Override
   public void onResult(int code, Object result) {
      StringCipher.decode(KeyedValueHelpers.resolvePairAfterUtil("", "", StringDecryptor.decrypt("", ""), "", ""),
            StringDecryptor.decrypt("", ""));
   }
}
