/*
 * Listener for the anchor-to-video dialog, holding the config result that led AnchorAct$25 to
 * create the dialog. AnchorAct$25 sets this listener only when it first creates the dialog, so
 * result comes from that first qualifying callback. Both buttons send a share message through
 * AnchorAct.sendShareMessage. Confirm also opens the video player when the result carries a video
 * id.
 */
package com.app.user;

import android.text.TextUtils;

import com.app.letter.view.ui.AnchorToVideoDialog;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.StringDecryptor;
import com.app.util.FreeVideoCallDelegate$VideoConfigResult;

class AnchorAct$25$1 implements AnchorToVideoDialog.IAnchorToVideoDialogListener {
   final FreeVideoCallDelegate$VideoConfigResult result;

   final AnchorAct$25 outer;

   public AnchorAct$25$1(AnchorAct$25 outer, FreeVideoCallDelegate$VideoConfigResult result) {
      this.outer = outer;
      this.result = result;
   }

   @Override
   public void onClickCancel() {
      AnchorAct anchor = this.outer.anchor;
      String first = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      String second = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      String third = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      AnchorAct.sendShareMessage(anchor, first, second, third);
   }

   @Override
   public void onClickConfirm() {
      AnchorAct anchor = this.outer.anchor;
      String first = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      String second = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      String third = UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      AnchorAct.sendShareMessage(anchor, first, second, third);
      // TextUtils.isEmpty is true for null or empty, so without a vid the confirm action ends
      // after the share message.
      if (!TextUtils.isEmpty(this.result.getVid())) {
         // The info starts empty; the vid is set through the proxy and build is called before it
         // is passed to the player.
         VideoDataInfo info = new VideoDataInfo("");
         info.videoDataInfoProxy.access_vid(this.result.getVid(), 2);
         info.build();
         // The two launches differ only in the ninth argument: -1 for status 1 and 112 for any
         // other status, such as 2. All other arguments are the same.
         if (this.result.getStatus() == 1) {
            AnchorAct act = this.outer.anchor;
            LiveVideoPlayerFragment.launchVideoPlayerWithAnchor(act, info, null, null, 148, -1, 148, 148, -1, null);
         } else {
            AnchorAct act = this.outer.anchor;
            LiveVideoPlayerFragment.launchVideoPlayerWithAnchor(act, info, null, null, 148, -1, 148, 148, 112, null);
         }
      }

   }
}
