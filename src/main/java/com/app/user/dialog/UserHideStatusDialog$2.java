/*
 * BlockadeCallback for UserHideStatusDialog's room-block dialog; it supplies the dialog's vid, and
 * only toRoomBlockade acts. That method builds a signed LegionRequest carrying the current user's
 * uid, the vid, the target uid and the hide type, then sends it through HttpClient with a
 * UserHideStatusCallback tagged 1.
 */
package com.app.user.dialog;

import com.app.common.http.HttpClient;
import com.app.legion.message.LegionRequest;
import com.app.letter.util.BlockadeCallback;
import com.app.letter.util.BlurHelper;
import com.app.user.account.AccountManager2;

class UserHideStatusDialog$2 implements BlockadeCallback {
   final UserHideStatusDialog outer;

   public UserHideStatusDialog$2(UserHideStatusDialog dialog) {
      this.outer = dialog;
   }

   @Override
   public String getVid() {
      return this.outer.vid;
   }

   @Override
   public void toBlockade() {
   }

   @Override
   public void toCancel() {
   }

   @Override
   public void toRoomBlockCancel() {
   }

   @Override
   public void toRoomBlockade() {
      UserHideStatusDialog dialog = this.outer;
      BlurHelper.getInstance();
      String uid = AccountManager2.AccountUtil.getCurrentUid();
      String vid = dialog.vid;
      String targetUid = dialog.targetUid;
      int type = dialog.hideInfo.type;
      UserHideStatusCallback callback = new UserHideStatusCallback(this.outer, 1);
      LegionRequest request = new LegionRequest(true, 1);
      request.addSignature();
      // The values go into fields named baseUrl, text, payload and pageSize: uid, vid, target uid
      // and hide type, in that order.
      request.baseUrl = uid;
      request.text = vid;
      request.payload = targetUid;
      request.pageSize = type;
      request.setCallback(callback);
      HttpClient.getInstance().sendRequest(request);
   }
}
