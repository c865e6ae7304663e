/*
 * Background loop that runs while MsgSupportUtil.msgSupportFlag is true. Every 100 ms it sends a
 * request between the captured sender and receiver ids through LetterDispatcher, then sends
 * message 51 to the screen's messageHandler.
 */
package com.app.user;

import android.os.SystemClock;

import com.app.letter.message.ImSessionRequest;
import com.app.letter.util.LetterDispatcher;
import com.app.letter.util.MsgSupportUtil;

class PushSettingPersonal$31
  implements Runnable
{
  final PushSettingPersonal this$0;
  final String val$senderId;
  final String val$receiverId;

  public PushSettingPersonal$31(PushSettingPersonal personal, String senderId, String receiverId)
  {
    this$0 = personal;
    val$senderId = senderId;
    val$receiverId = receiverId;
  }

  // Keeps sending numbered test requests while the flag stays on.
  @Override
  public void run()
  {
    // Resetting the shared counter before the loop makes each run number its requests from zero.
    this$0.sentCount = 0;
    while (MsgSupportUtil.msgSupportFlag)
    {
      SystemClock.sleep(100L);
      // The post-increment passes the current value and then bumps it, so requests carry "0", "1",
      // "2".
      ImSessionRequest request = new ImSessionRequest(val$senderId, val$receiverId, String.valueOf(this$0.sentCount++), 1);
      request.updateTime = System.currentTimeMillis();
      LetterDispatcher.getInstance().sendRequest(request, new PushSettingPersonal$31$1(this));
      this$0.messageHandler.sendEmptyMessage(51);
    }
  }
}
