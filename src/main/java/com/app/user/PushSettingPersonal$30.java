/*
 * Background loop that runs while MsgSupportUtil.msgFallbackFlag stays true. Every 30 ms it builds
 * a text letter from the captured id, name and level, passes it to the letter's receive handling
 * as if it had arrived, and sends message 68 to the screen's messageHandler. It stops only when
 * another thread clears the flag.
 */
package com.app.user;

import android.os.SystemClock;

import com.app.immsg.msg.LetterTxtMsgContent;
import com.app.letter.data.MsgTypeHelper;
import com.app.letter.util.MsgSupportUtil;
import com.app.user.account.AccountManager2;

import io.rong.imlib.model.Message;

class PushSettingPersonal$30
  implements Runnable
{
  final PushSettingPersonal this$0;
  final String val$fakeId;
  final String val$fakeName;
  final int val$fakeLevel;

  public PushSettingPersonal$30(PushSettingPersonal personal, String fakeId, String fakeName, int fakeLevel)
  {
    this$0 = personal;
    val$fakeId = fakeId;
    val$fakeName = fakeName;
    val$fakeLevel = fakeLevel;
  }

  // Keeps feeding fake text letters while the flag stays on.
  @Override
  public void run()
  {
    // The counter starts at 1 and its string form goes into each letter, so successive letters
    // carry "1", "2", "3" and so on.
    int i = 1;
    while (MsgSupportUtil.msgFallbackFlag)
    {
      SystemClock.sleep(30L);
      LetterTxtMsgContent content = new LetterTxtMsgContent(val$fakeId, AccountManager2.instance.getUserId(), String.valueOf(System.currentTimeMillis()), 1, String.valueOf(i), "", val$fakeName, val$fakeLevel, String.valueOf(MsgTypeHelper.maleGender), "", 3, 50008, "", 1, 1);
      Message message = new Message();
      message.setSentTime(System.currentTimeMillis());
      message.setReceivedTime(System.currentTimeMillis());
      content.letterMsg.handleReceive(message);
      this$0.messageHandler.sendEmptyMessage(68);
      i += 1;
    }
  }
}
