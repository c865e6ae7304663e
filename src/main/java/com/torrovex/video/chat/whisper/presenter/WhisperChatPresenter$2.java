/*
 * Handles the peer's loaded AccountInfo. On result code 1 it replaces presenter.peerInfo with a
 * UserInfo built from it and sets typeCode to 1. It then sends a LetterHttpMessage of kind 14,
 * whose reply WhisperChatPresenter$8 handles.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.letter.data.UserInfo;
import com.app.letter.message.LetterHttpMessage;
import com.app.user.account.AccountInfo;

class WhisperChatPresenter$2
  implements ResultCallback
{
  final ChatPresenterImpl presenter;

  public WhisperChatPresenter$2(ChatPresenterImpl paramChatPresenterImpl)
  {
    presenter = paramChatPresenterImpl;
  }
  
  @Override
  public void onResult(int paramInt, Object paramObject)
  {
    // Any other code leaves peerInfo unchanged and sends no request.
    if (paramInt != 1) {
      return;
    }
    AccountInfo localAccountInfo = (AccountInfo)paramObject;
    presenter.peerInfo = UserInfo.fromAccountInfo(localAccountInfo);
    presenter.peerInfo.typeCode = 1;
    LetterHttpMessage localMessage = new LetterHttpMessage(presenter.peerInfo.userId, new WhisperChatPresenter$8(presenter), 14);
    HttpClient.getInstance().send(localMessage);
  }
}
