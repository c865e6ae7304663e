/*
 * One object serves two dialog callbacks, and the casts decide which pairing it must be built
 * with. onConfirm expects a GroupNoticeAdapter$6 with a BaseNotificationMsgContent, and
 * onConfirmClick expects a GroupInfoAdapter with a GroupDetailBo; a mismatched pairing throws
 * ClassCastException.
 */
package com.app.letter.view.adapter;

import android.view.View;

import com.app.common.http.HttpClient;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.legion.LegionDefaultBuilder$OnDialogButtonClick;
import com.app.letter.Presenter.GroupPresenter;
import com.app.letter.message.LetterHttpMessage;
import com.app.letter.view.BO.GroupDetailBo;

public final class GroupActionClickListener
    implements LegionDefaultBuilder$OnDialogButtonClick, GroupNoticeAdapter$OnConfirmListener {
  public final View.OnClickListener listener;
  public final Object payload;

  @Override
  public void onConfirm() {
    GroupNoticeAdapter$6.handleConfirm(
        (GroupNoticeAdapter$6) this.listener, (BaseNotificationMsgContent) this.payload);
  }

  @Override
  public void onConfirmClick() {
    GroupInfoAdapter adapter = (GroupInfoAdapter) this.listener;
    GroupPresenter.getInstance();
    GroupDetailBo detailBo = (GroupDetailBo) this.payload;
    String targetId = detailBo.getOwner().userId;
    GroupInfoAdapter$7 callback = new GroupInfoAdapter$7(adapter, detailBo);
    // Sends a LetterHttpMessage carrying the group owner's user id. The message is signed and
    // built before the GroupInfoAdapter$7 callback is attached and the message is handed to
    // HttpClient.
    LetterHttpMessage message = new LetterHttpMessage(false, 3);
    message.payload = targetId;
    message.addSignature();
    message.build();
    message.setCallback(callback);
    HttpClient.getInstance();
    HttpClient.send(message);
  }

  public GroupActionClickListener(View.OnClickListener listener, Object payload) {
    this.listener = listener;
    this.payload = payload;
  }
}
