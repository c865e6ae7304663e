/*
 * Receives unread message counts per user and posts them to the main thread through
 * MainThreadHandler. There WhisperChatPresenter$7$1 decides whether to report a group change. The
 * user id list passed in is kept for that step.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.common.run.MainThreadHandler;
import com.app.letter.data.MessageCallback;
import com.app.letter.data.UnReadMsgInfo;

import java.util.ArrayList;
import java.util.List;

class WhisperChatPresenter$7
  extends MessageCallback
{
  final ChatPresenterImpl presenter;
  final ArrayList userIdList;

  public WhisperChatPresenter$7(ChatPresenterImpl paramChatPresenterImpl, ArrayList paramArrayList)
  {
    presenter = paramChatPresenterImpl;
    userIdList = paramArrayList;
  }
  
  @Override
  public void onGetUnReadMsgNumByUser(int paramInt, List<UnReadMsgInfo> paramList)
  {
    MainThreadHandler.post(new WhisperChatPresenter$7$1(this, paramList));
  }
}
