/*
 * Listener for the invite dialog shown by BoostTaskRunnable case 1, holding the inviting host's
 * record. Show and dismiss set the manager's dialogShowing flag and notify observers with the
 * matching method type. Acceptance stops video with mode 2 and sends stat 10 or 13 with value 1,
 * while cancel and close do nothing.
 */
package com.app.live.boost.uplive;

import android.content.Context;

import com.app.live.boost.util.LiveVideoLauncher;
import com.app.live.boost.view.BoostInviteDialog;

import app.feed.JsonRecord;

class UpLiveBeamBoostManager$4 implements BoostInviteDialog.OnDialogListener {
   final JsonRecord val$boostUserInfo;
   final UpLiveBeamBoostManager this$0;

   public UpLiveBeamBoostManager$4(UpLiveBeamBoostManager manager, JsonRecord boostUserInfo) {
      this.this$0 = manager;
      this.val$boostUserInfo = boostUserInfo;
   }

   @Override
   public void onAccepted(Context context, String videoId, boolean isAdvanced) {
      this.this$0.stopVideoForGift(context, 2, videoId);
      if (!isAdvanced) {
         // The title field holds the host uid; the dialog's videoId fills the slot where the show
         // stat passed the room id.
         LiveVideoLauncher.sendStat(10, 1, this.val$boostUserInfo.title, videoId);
      } else {
         LiveVideoLauncher.sendStat(13, 1, this.val$boostUserInfo.title, videoId);
      }
   }

   @Override
   public void onCanceled() {
   }

   @Override
   public void onClosed() {
   }

   @Override
   public void onDismiss() {
      this.this$0.dialogShowing = false;
      UpLiveBeamBoostManager.notifyObservers(this.this$0, BeamBoostListener$MethodType.onInviteDialogDismiss);
   }

   @Override
   public void onShow() {
      this.this$0.dialogShowing = true;
      UpLiveBeamBoostManager.notifyObservers(this.this$0, BeamBoostListener$MethodType.onInviteDialogShow);
   }
}
