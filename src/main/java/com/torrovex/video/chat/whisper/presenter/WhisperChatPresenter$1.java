/*
 * Relays the outcome of a follow request to the chat screen. On success, a returned FollowItem's
 * type is copied into the peer's status code. In both cases an attached view is told whether the
 * follow worked.
 */
package com.torrovex.video.chat.whisper.presenter;

import com.app.user.adapter.FollowItem;
import com.app.user.dialog.FollowCallback;

class WhisperChatPresenter$1
  implements FollowCallback
{
  final ChatPresenterImpl presenter;

  public WhisperChatPresenter$1(ChatPresenterImpl paramChatPresenterImpl)
  {
    presenter = paramChatPresenterImpl;
  }
  
  @Override
  public void onErrorCallback(Object paramObject, boolean paramBoolean)
  {
    WhisperContracts$ChatView localChatView = presenter.viewRef.get();
    if (localChatView != null) {
      localChatView.followPeerComplete(false);
    }
  }
  
  @Override
  public void onFollowCallBack(Object paramObject, boolean paramBoolean)
  {
    // The status code changes only when the callback object is a FollowItem; the view still hears
    // success when it is not.
    if ((paramObject != null) && ((paramObject instanceof FollowItem))) {
      presenter.peerInfo.statusCode = ((FollowItem)paramObject).type;
    }
    WhisperContracts$ChatView localChatView = presenter.viewRef.get();
    if (localChatView != null) {
      localChatView.followPeerComplete(true);
    }
  }
}
