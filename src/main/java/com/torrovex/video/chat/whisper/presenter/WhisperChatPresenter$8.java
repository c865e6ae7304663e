/*
 * Applies the letter settings returned for the peer. On result code 1 with a LetterConfig, it
 * stores the config in presenter.chatInfo and copies the settings onto peerInfo. It then tells an
 * attached view that peer info has loaded and should be redrawn.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.common.common.ResultCallback;
import com.app.letter.util.LetterMsgFactory;
import com.app.letter.view.BO.LetterConfig;

class WhisperChatPresenter$8
  implements ResultCallback
{
  final ChatPresenterImpl presenter;

  public WhisperChatPresenter$8(ChatPresenterImpl paramChatPresenterImpl)
  {
    presenter = paramChatPresenterImpl;
  }
  
  @Override
  public void onResult(int paramInt, Object paramObject)
  {
    if (paramInt != 1) {
      return;
    }
    // A null or non-LetterConfig result is ignored and the view is not updated.
    if ((paramObject != null) && ((paramObject instanceof LetterConfig)))
    {
      LetterConfig localLetterConfig = (LetterConfig)paramObject;
      presenter.chatInfo = localLetterConfig;
      LetterMsgFactory.applyUserSettings(presenter.peerInfo, localLetterConfig);
      WhisperContracts$ChatView localChatView = presenter.viewRef.get();
      if (localChatView != null)
      {
        localChatView.peerInfoLoadComplete();
        localChatView.refreshUserInfo();
      }
    }
  }
}
