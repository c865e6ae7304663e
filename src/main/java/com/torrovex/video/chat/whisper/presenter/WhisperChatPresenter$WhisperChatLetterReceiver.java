/*
 * Listens for incoming letters and filters them for the open chat with the peer. A letter sent
 * from this account to the peer becomes a chat entry, queued on the main thread through
 * WhisperChatPresenter$9, and gets receiveState 1. Any other non-null letter gets receiveState 2.
 * Translated text for a letter between the two users, in either direction, goes straight to the
 * view. The other message kinds are ignored, and the two with int results return 2.
 */
package com.torrovex.video.chat.whisper.presenter;

import android.text.TextUtils;

import com.app.common.run.MainThreadHandler;
import com.app.immsg.msg.ActiveDialogLetterMsgContent;
import com.app.immsg.msg.BaseNotificationMsgContent;
import com.app.immsg.msg.BeamBoostInviteConnectBeamMessage;
import com.app.immsg.msg.ChargePrizeMsgContent;
import com.app.immsg.msg.InviteNewUserEventMessage;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.immsg.msg.LuckyTurntableRewardMsgContent;
import com.app.immsg.msg.MsgFlowTranslateMessage;
import com.app.immsg.msg.NVIPToolsMsgContent;
import com.app.immsg.msg.SittingRewardMsgContent;
import com.app.immsg.msg.TeamPKUpLiveInviteMessage;
import com.app.letter.data.UserInfo;
import com.app.letter.message.ImSessionRequest;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.NoteLetterMsg;
import com.app.letter.util.LetterReceiveListener;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.letter.view.chat.LetterChatMessageHandler;

public class WhisperChatPresenter$WhisperChatLetterReceiver
  implements LetterReceiveListener
{
  final ChatPresenterImpl presenter;

  public WhisperChatPresenter$WhisperChatLetterReceiver(ChatPresenterImpl paramChatPresenterImpl)
  {
    presenter = paramChatPresenterImpl;
  }
  
  @Override
  public void onReceive(BaseNotificationMsgContent paramBaseNotificationMsgContent) {}
  
  @Override
  public void onReceive(GroupMsg paramGroupMsg) {}
  
  @Override
  public void onReceive(LetterMsg paramLetterMsg)
  {
    // bothNotEmpty requires both the sender and receiver ids; a letter missing either falls to the
    // check below.
    if ((paramLetterMsg != null) && (LetterChatMessageHandler.bothNotEmpty(paramLetterMsg.senderId, paramLetterMsg.receiverId)))
    {
      // 1: handled by this chat, 2: not for this chat
      if ((TextUtils.equals(paramLetterMsg.senderId, presenter.myAccountInfo.userId)) && (TextUtils.equals(paramLetterMsg.receiverId, presenter.peerInfo.userId)))
      {
        LetterChatInfo localLetterChatInfo = LetterChatMessageHandler.letterMsgToChatInfo(paramLetterMsg);
        // Posting keeps the list change and the view refresh on the main thread; receiveState
        // below is set at once, before that runnable runs.
        MainThreadHandler.post(new WhisperChatPresenter$9(presenter, localLetterChatInfo));
        paramLetterMsg.receiveState = 1;
        return;
      }
      paramLetterMsg.receiveState = 2;
      return;
    }
    // A null letter is left alone; a non-null letter with a missing id is marked 2.
    if (paramLetterMsg != null) {
      paramLetterMsg.receiveState = 2;
    }
  }
  
  @Override
  public void onReceive(NoteLetterMsg paramNoteLetterMsg) {}
  
  /**
   * Returns 2 without reading the content, the same value used for letters this chat does not
   * take.
   */
  @Override
  public int onReceive(ChargePrizeMsgContent paramChargePrizeMsgContent)
  {
    return 2;
  }
  
  @Override
  public int onReceive(SittingRewardMsgContent paramSittingRewardMsgContent)
  {
    return 2;
  }
  
  @Override
  public void onReceive(LetterSysMsgContent paramLetterSysMsgContent) {}
  
  @Override
  public void onReceiveGreetResp(UserInfo paramUserInfo, ImSessionRequest paramImSessionRequest) {}
  
  /**
   * Unlike onReceive, this accepts letters in both directions between this account and the peer,
   * and changes neither chatInfoList nor receiveState.
   */
  public void onReceiveTranslateText(LetterMsg paramLetterMsg)
  {
    if (paramLetterMsg == null) {
      return;
    }
    if (LetterChatMessageHandler.bothNotEmpty(paramLetterMsg.senderId, paramLetterMsg.receiverId))
    {
      if (((TextUtils.equals(paramLetterMsg.senderId, presenter.myAccountInfo.userId)) && (TextUtils.equals(paramLetterMsg.receiverId, presenter.peerInfo.userId))) || ((TextUtils.equals(paramLetterMsg.receiverId, presenter.myAccountInfo.userId)) && (TextUtils.equals(paramLetterMsg.senderId, presenter.peerInfo.userId))))
      {
        LetterChatInfo localLetterChatInfo = LetterChatMessageHandler.letterMsgToChatInfo(paramLetterMsg);
        WhisperContracts$ChatView localChatView = presenter.viewRef.get();
        // The translated entry goes to the view on the caller's thread, without posting to the
        // main thread.
        if (localChatView != null) {
          localChatView.refreshTranslateText(localLetterChatInfo);
        }
      }
    }
  }
  
  @Override
  public void onReceiverActiveDialogLetterMsgContent(ActiveDialogLetterMsgContent paramActiveDialogLetterMsgContent) {}
  
  @Override
  public void onReceiverBeamBoostCallMessage(BeamBoostInviteConnectBeamMessage paramBeamBoostInviteConnectBeamMessage) {}
  
  @Override
  public void onReceiverLuckyTurntableRewardMsgContent(LuckyTurntableRewardMsgContent paramLuckyTurntableRewardMsgContent) {}
  
  @Override
  public void onReceiverMsgFlowTranslate(MsgFlowTranslateMessage paramMsgFlowTranslateMessage) {}
  
  @Override
  public void onReceiverNVIPToolsMsgContent(NVIPToolsMsgContent paramNVIPToolsMsgContent) {}
  
  @Override
  public void onReceiverNewUserInviteMessage(InviteNewUserEventMessage paramInviteNewUserEventMessage) {}
  
  @Override
  public void onReceiverTeamPKInviteMessage(TeamPKUpLiveInviteMessage paramTeamPKUpLiveInviteMessage) {}
}
