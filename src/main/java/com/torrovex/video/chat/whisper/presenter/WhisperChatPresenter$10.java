/*
 * Updates the chat list when a letter sent to the current peer reports a new send status, and
 * ignores letters for other users. Status 263 updates a matching entry already in chatInfoList; if
 * there is none, it builds a local entry, puts it at the front and advances msgOffset. Any other
 * status only updates the matching entry and refreshes that row.
 */
package com.torrovex.video.chat.whisper.presenter;

import android.text.TextUtils;

import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.util.LetterSendListener;
import com.app.letter.util.LetterMsgFactory;
import com.app.letter.view.chat.LetterChatInfo;

class WhisperChatPresenter$10
  implements LetterSendListener
{
  final ChatPresenterImpl presenter;

  public WhisperChatPresenter$10(ChatPresenterImpl paramChatPresenterImpl)
  {
    presenter = paramChatPresenterImpl;
  }
  
  @Override
  public void onModifyBeforeMsg(BaseMsg paramBaseMsg, int paramInt1, int paramInt2) {}
  
  @Override
  public void onSendMsg(GroupMsg paramGroupMsg, int paramInt) {}
  
  @Override
  public void onSendMsg(LetterMsg paramLetterMsg, int paramInt)
  {
    // Only letters whose userId equals the shown peer's id go on; peerInfo.userId must be non-null
    // here.
    if (!presenter.peerInfo.userId.equals(paramLetterMsg.userId)) {
      return;
    }
    if (paramInt == 263)
    {
      String str = paramLetterMsg.msgId;
      int i = paramLetterMsg.msgType;
      String localObject;
      // For msgType 24 the nickname is passed as the content of the local entry; for every other
      // type the avatar URL is passed.
      if (i == 24) {
        localObject = paramLetterMsg.nickname;
      } else {
        localObject = paramLetterMsg.avatarUrl;
      }
      LetterChatInfo localLetterChatInfo = LetterMsgFactory.createLocalChatInfo(str, localObject, i, paramLetterMsg.timestamp, presenter.peerInfo, presenter.myAccountInfo, 1, presenter.peerInfo.userId);
      WhisperContracts$ChatView localChatView = presenter.viewRef.get();
      int j = 0;
      // An entry matches when its sessionId is equal and its msgId is equal by TextUtils.equals.
      // The first match gets the status and returns, so the new local entry is not added twice.
      while (j < presenter.chatInfoList.size())
      {
        LetterChatInfo localInfo = presenter.chatInfoList.get(j);
        if ((localInfo != null) && (paramLetterMsg.sessionId == localInfo.sessionId) && (TextUtils.equals(paramLetterMsg.msgId, localInfo.msgId)))
        {
          localInfo.status = paramInt;
          if (localChatView != null) {
            localChatView.refreshSingleMsg(j);
          }
          return;
        }
        j += 1;
      }
      // Index 0 is the newest end of the list, the same place WhisperChatPresenter$9 puts received
      // letters.
      if (ChatPresenterImpl.isSpecialMsgType(localLetterChatInfo.msgType)) {
        presenter.chatInfoList.add(0, localLetterChatInfo);
      }
      if (localChatView != null) {
        localChatView.refreshLatestMsg();
      }
      // WhisperChatPresenter$3 also grows msgOffset, by the size of each loaded page, so it tracks
      // how many messages the list has taken in.
      presenter.msgOffset += 1;
      return;
    }
    // For other statuses, if the view is gone the loop does not return after a match and keeps
    // updating later matches.
    int k = 0;
    while (k < presenter.chatInfoList.size())
    {
      LetterChatInfo localLetterChatInfo = presenter.chatInfoList.get(k);
      if ((localLetterChatInfo != null) && (paramLetterMsg.sessionId == localLetterChatInfo.sessionId) && (TextUtils.equals(paramLetterMsg.msgId, localLetterChatInfo.msgId)))
      {
        localLetterChatInfo.status = paramInt;
        WhisperContracts$ChatView localChatView = presenter.viewRef.get();
        if (localChatView != null)
        {
          localChatView.refreshSingleMsg(k);
          return;
        }
      }
      k += 1;
    }
  }
  
  @Override
  public void onSendMsg(NoteLetterMsg paramNoteLetterMsg, int paramInt) {}
}
