/*
 * Handles the result of sending a message. Status 262 with an attached view refreshes the gift
 * message as successful and stops. Otherwise, only for a resend, DataController gets a
 * conversation update with the stored times, message id, result code and extra.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.common.common.ResultCallback;
import com.app.letter.data.DataController;
import com.app.letter.message.rong.BaseMsg;

class WhisperChatPresenter$4
  implements ResultCallback
{
  final ChatPresenterImpl presenter;
  final boolean resend;
  final long beforeTime;
  final long sendTime;
  final BaseMsg msg;

  public WhisperChatPresenter$4(ChatPresenterImpl paramChatPresenterImpl, boolean paramBoolean, long paramLong1, long paramLong2, BaseMsg paramBaseMsg)
  {
    presenter = paramChatPresenterImpl;
    resend = paramBoolean;
    beforeTime = paramLong1;
    sendTime = paramLong2;
    msg = paramBaseMsg;
  }
  
  @Override
  public void onResult(int paramInt, Object paramObject)
  {
    // If the view is gone, a 262 result falls through to the resend check.
    if (paramInt == 262)
    {
      WhisperContracts$ChatView localChatView = presenter.viewRef.get();
      if (localChatView != null)
      {
        localChatView.refreshGiftMsg(null, true, 0);
        return;
      }
    }
    if (!resend) {
      return;
    }
    // beforeTime fills two of the time positions and sendTime the one between them.
    DataController.getInstance().sendConversationUpdate(1, presenter.peerInfo.userId, beforeTime, sendTime, beforeTime, msg.msgId, paramInt, msg.extra, new WhisperChatPresenter$4$1(this));
  }
}
