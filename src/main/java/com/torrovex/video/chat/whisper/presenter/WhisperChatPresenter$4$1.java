/*
 * Message callback used by WhisperChatPresenter$4 for conversation updates; its status-change
 * handler only calls the MessageCallback base.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.letter.data.MessageCallback;

class WhisperChatPresenter$4$1
  extends MessageCallback
{
  final WhisperChatPresenter$4 parent;

  public WhisperChatPresenter$4$1(WhisperChatPresenter$4 param4)
  {
    parent = param4;
  }
  
  @Override
  public void onChangeMsgSendStatus(boolean paramBoolean)
  {
    super.onChangeMsgSendStatus(paramBoolean);
  }
}
