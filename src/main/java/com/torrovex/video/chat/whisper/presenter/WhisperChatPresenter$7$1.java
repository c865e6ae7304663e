/*
 * Runs on the main thread after unread counts arrive. When the returned list is non-empty, it
 * tells DataController the group changed, passing the peer's typeCode and WhisperChatPresenter$7's
 * user id list.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.letter.data.DataController;

import java.util.List;

class WhisperChatPresenter$7$1
  implements Runnable
{
  final WhisperChatPresenter$7 parent;
  final List list;

  public WhisperChatPresenter$7$1(WhisperChatPresenter$7 param7, List paramList)
  {
    parent = param7;
    list = paramList;
  }
  
  @Override
  public void run()
  {
    if ((list != null) && (list.size() > 0)) {
      DataController.getInstance().notifyGroupChanged(parent.presenter.peerInfo.typeCode, parent.userIdList, null);
    }
  }
}
