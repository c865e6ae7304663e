/*
 * Handles the result of a session request. Only for a resend with a non-null result does it act:
 * it reads the user id, server time, room id and auth token from the ImSessionRequest. These go to
 * DataController with the result code as a conversation update.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.common.common.ResultCallback;
import com.app.letter.data.DataController;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.BaseMsg;

class WhisperChatPresenter$5
  implements ResultCallback
{
  final ChatPresenterImpl presenter;
  final boolean resend;
  final long beforeTime;
  final BaseMsg msg;

  public WhisperChatPresenter$5(ChatPresenterImpl paramChatPresenterImpl, boolean paramBoolean, long paramLong, BaseMsg paramBaseMsg)
  {
    presenter = paramChatPresenterImpl;
    resend = paramBoolean;
    beforeTime = paramLong;
    msg = paramBaseMsg;
  }
  
  @Override
  public void onResult(int paramInt, Object paramObject)
  {
    if ((paramInt == 262) && (paramObject != null) && ((paramObject instanceof ImSessionRequest))) {}
    if ((resend) && (paramObject != null))
    {
      // The result must be an ImSessionRequest here; any other non-null type makes this cast throw
      // ClassCastException.
      ImSessionRequest localRequest = (ImSessionRequest)paramObject;
      DataController.getInstance().sendConversationUpdate(1, localRequest.userId, beforeTime, localRequest.serverTime, beforeTime, localRequest.roomId, paramInt, localRequest.authToken, new WhisperChatPresenter$5$1(this));
    }
  }
}
