/*
 * Turns the server reply to a gift message into a send status and shows it. Result code 1 maps the
 * reply's status to a send state, and any other code gives 261. The view gets the reply, a success
 * flag true only for 262, and an extra code read from the reply. The matching chat entry then
 * takes the new status.
 */
package com.torrovex.video.chat.whisper.presenter;

import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;

import org.json.JSONObject;

class WhisperChatPresenter$6
  implements ResultCallback
{
  final ChatPresenterImpl presenter;
  final BaseMsg msg;

  public WhisperChatPresenter$6(ChatPresenterImpl paramChatPresenterImpl, BaseMsg paramBaseMsg)
  {
    presenter = paramChatPresenterImpl;
    msg = paramBaseMsg;
  }
  
  @Override
  public void onResult(int paramInt1, Object paramObject)
  {
    WhisperContracts$ChatView localChatView = presenter.viewRef.get();
    // With no attached view nothing changes, not even the entry's status.
    if (localChatView == null) {
      return;
    }
    // map the server status to the message send state
    int i;
    if (paramInt1 == 1)
    {
      int status = ((SendGiftMessageV2$Result)paramObject).status;
      if (status == 1)
      {
        UserInfo localUserInfo = presenter.userInfoMap.get(presenter.peerInfo.userId);
        if (localUserInfo != null) {
          // On status 1 the peer's cached lastLoginTime becomes now plus 86400000 ms, which is 24
          // hours.
          localUserInfo.lastLoginTime = (System.currentTimeMillis() + 86400000L);
        }
        i = 262;
      }
      else if (status == 0)
      {
        i = 272;
      }
      else if (status == 50005)
      {
        i = 258;
      }
      else if (status == 50006)
      {
        i = 259;
      }
      else if (status == 50007)
      {
        i = 273;
      }
      else
      {
        // Any status not listed, for example 50008, falls back to 261.
        i = 261;
      }
    }
    else
    {
      i = 261;
    }
    int j;
    // A null reply gives 0. A reply that is not a JSON string fails inside the try and also gives
    // 0, while valid JSON without the field gives 261.
    if (paramObject != null)
    {
      try
      {
        j = new JSONObject((String)paramObject).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 261);
      }
      catch (Exception localException)
      {
        j = 0;
      }
    }
    else
    {
      j = 0;
    }
    localChatView.refreshGiftMsg(paramObject, i == 262, j);
    int k = 0;
    // Only the first entry with the same sessionId and msgId is updated; if none matches, only the
    // gift view changes.
    while (k < presenter.chatInfoList.size())
    {
      LetterChatInfo localLetterChatInfo = presenter.chatInfoList.get(k);
      if ((msg.sessionId == localLetterChatInfo.sessionId) && (TextUtils.equals(msg.msgId, localLetterChatInfo.msgId)))
      {
        localLetterChatInfo.status = i;
        localChatView.refreshSingleMsg(k);
        return;
      }
      k += 1;
    }
  }
}
