/*
 * Message callback used by WhisperChatPresenter$5 for conversation updates; its status-change
 * handler only calls the MessageCallback base.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.letter.data.MessageCallback;

class WhisperChatPresenter$5$1
  extends MessageCallback
{
  final WhisperChatPresenter$5 parent;

  public WhisperChatPresenter$5$1(WhisperChatPresenter$5 param5)
  {
    parent = param5;
  }
  
  @Override
  public void onChangeMsgSendStatus(boolean paramBoolean)
  {
    super.onChangeMsgSendStatus(paramBoolean);
  }
}
