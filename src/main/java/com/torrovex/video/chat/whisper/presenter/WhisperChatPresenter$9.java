/*
 * Adds a letter received for this chat to the presenter on the main thread. The entry goes to
 * index 0 of chatInfoList when isSpecialMsgType accepts its type. msgOffset grows by one and
 * peerInfo.maxScore becomes 1, and an attached view redraws the latest message and the user info.
 */
package com.torrovex.video.chat.whisper.presenter;

import android.util.Log;

import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

class WhisperChatPresenter$9
  implements Runnable
{
  final ChatPresenterImpl presenter;
  final LetterChatInfo letterChatInfo;

  public WhisperChatPresenter$9(ChatPresenterImpl paramChatPresenterImpl, LetterChatInfo paramLetterChatInfo)
  {
    presenter = paramChatPresenterImpl;
    letterChatInfo = paramLetterChatInfo;
  }
  
  @Override
  public void run()
  {
    if (ChatPresenterImpl.isSpecialMsgType(letterChatInfo.msgType)) {
      try
      {
        presenter.chatInfoList.add(0, letterChatInfo);
      }
      catch (ArrayIndexOutOfBoundsException localArrayIndexOutOfBoundsException)
      {
        // A failed insert is logged with the current stack trace, and the remaining steps still
        // run.
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Log.getStackTraceString(new Throwable()));
      }
    }
    presenter.msgOffset += 1;
    presenter.peerInfo.maxScore = 1;
    WhisperContracts$ChatView localChatView = presenter.viewRef.get();
    if (localChatView != null)
    {
      localChatView.refreshLatestMsg();
      localChatView.refreshUserInfo();
    }
  }
}
