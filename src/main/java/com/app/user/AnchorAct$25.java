/*
 * Receives the free video call config as a ValueCallback value. For a
 * FreeVideoCallDelegate$VideoConfigResult with status 1 or 2, it sends a share message and shows
 * the anchor-to-video dialog. Other value types and statuses are ignored.
 */
package com.app.user;

import android.webkit.ValueCallback;

import com.app.letter.view.ui.AnchorToVideoDialog;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiStringDecoder;
import com.app.util.FreeVideoCallDelegate$VideoConfigResult;

class AnchorAct$25 implements ValueCallback<Object> {
   final AnchorAct anchor;

   public AnchorAct$25(AnchorAct anchor) {
      this.anchor = anchor;
   }

   @Override
   public void onReceiveValue(Object value) {
      if (value instanceof FreeVideoCallDelegate$VideoConfigResult) {
         FreeVideoCallDelegate$VideoConfigResult result = (FreeVideoCallDelegate$VideoConfigResult) value;
         if (result.getStatus() == 1 || result.getStatus() == 2) {
            AnchorAct act = this.anchor;
            String first = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String second = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            String third = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AnchorAct.sendShareMessage(act, first, second, third);
            act = this.anchor;
            // The dialog and its listener are created once per activity, and later results reuse
            // them. The listener therefore keeps the result from the first creation.
            if (act.anchorToVideoDialog == null) {
               act.anchorToVideoDialog = new AnchorToVideoDialog();
               this.anchor.anchorToVideoDialog.listener = new AnchorAct$25$1(this, result);
            }

            act = this.anchor;
            // The dialog is shown each time a qualifying result arrives, whether it is new or
            // reused.
            act.anchorToVideoDialog.showDialog(act.getSupportFragmentManager(), "");
         }

      }
   }
}
