/*
 * Keeps ReportInputDialog's submit button and character counter in step with its input field,
 * recomputing both after every edit.
 */
package com.app.user.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.LiveSdkStringDecoder;

class ReportInputDialog$2 implements TextWatcher {
   final ReportInputDialog outer;

   public ReportInputDialog$2(ReportInputDialog dialog) {
      this.outer = dialog;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      String text = LiveStringUtils.getEditTextTrimmed(this.outer.editView);

      // XOR with true negates the check, so submit is enabled only when the text from
      // getEditTextTrimmed is non-empty.
      this.outer.submitView.setEnabled(TextUtils.isEmpty(text) ^ true);
      StringBuilder builder = new StringBuilder();
      // The counter shows the text length followed by a decoded suffix.
      builder.append(text.length());
      builder.append(LiveSdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      this.outer.countView.setText(builder.toString());
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
