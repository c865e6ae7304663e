/*
 * Merges one page of stored messages into the presenter's chat list. Extra user records go into
 * userInfoMap first, so LetterMsgFactory.toChatInfo can use them for each message. New entries are
 * appended after those already shown, and then the view redraws the whole list.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.letter.data.BaseMessage;
import com.app.letter.data.MessageCallback;
import com.app.letter.data.MessageRecord;
import com.app.letter.util.LetterMsgFactory;
import com.app.letter.view.chat.LetterChatInfo;

import java.util.Iterator;

class WhisperChatPresenter$3
  extends MessageCallback
{
  final ChatPresenterImpl presenter;

  public WhisperChatPresenter$3(ChatPresenterImpl paramChatPresenterImpl)
  {
    presenter = paramChatPresenterImpl;
  }
  
  @Override
  public void onGetMsgPage(int paramInt1, String paramString, int paramInt2, int paramInt3, MessageRecord paramMessageRecord)
  {
    // A null record returns before the view refresh, leaving the list and offset as they were.
    if (paramMessageRecord == null) {
      return;
    }
    if ((paramMessageRecord.extras != null) && (paramMessageRecord.extras.size() != 0)) {
      presenter.userInfoMap.putAll(paramMessageRecord.extras);
    }
    if ((paramMessageRecord.messageList != null) && (paramMessageRecord.messageList.size() != 0))
    {
      // msgOffset grows by the full page size, including messages filtered out or already present;
      // a 20-message page adds 20.
      presenter.msgOffset += paramMessageRecord.messageList.size();
      Iterator localIterator = paramMessageRecord.messageList.iterator();
      while (localIterator.hasNext())
      {
        BaseMessage localBaseMessage = (BaseMessage)localIterator.next();
        LetterChatInfo localLetterChatInfo = LetterMsgFactory.toChatInfo(localBaseMessage, presenter.peerInfo, presenter.userInfoMap, presenter.myAccountInfo);
        // skip message types that are not shown and entries already in the list
        if ((ChatPresenterImpl.isSpecialMsgType(localLetterChatInfo.msgType)) && (presenter.chatInfoList.indexOf(localLetterChatInfo) == -1)) {
          presenter.chatInfoList.add(localLetterChatInfo);
        }
      }
    }
    // This runs even for an empty page, so the cached user info follows the current map and peer.
    LetterMsgFactory.cacheUserInfo(presenter.userInfoMap, presenter.peerInfo);
    WhisperContracts$ChatView localChatView = presenter.viewRef.get();
    if (localChatView != null) {
      localChatView.refreshMsgList();
    }
  }
}
