/*
 * Runnable that sends a typed chat text. It checks the text against the word filter for the
 * current anchor and posts it on the EventBus as a plain-text event carrying the blocked flag. It
 * then runs the legion-message step and logs a line that ends with the live id and the text.
 */
package com.torrovex.video.chat.activity;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.wordcheck.WordCheckManager;

import de.greenrobot.event.EventBus;

class ChatFraGoldGameWatchLive$13 implements Runnable {
  final ChatFraGoldGameWatchLive this$0;
  final String val$sText;

  public ChatFraGoldGameWatchLive$13(ChatFraGoldGameWatchLive live, String text) {
    this$0 = live;
    val$sText = text;
  }

  @Override
  public void run() {
    boolean isBlocked = WordCheckManager.getInstance().isBlocked(val$sText, this$0.anchorName);
    // The text is posted even when it is blocked; the flag travels with the event.
    EventBus.getDefault().post(new IMStateMachine.PlainText(val$sText, isBlocked));
    this$0.sendLegionMessageIfNeeded();
    StringBuilder sb = new StringBuilder();
    androidx.work.impl.workers.a_2.w("", "", StringDecryptor.decrypt("", ""), sb, isBlocked);
    AnchorSubJsonUtils.appendPart("", "", StringDecryptor.decrypt("", ""), sb);
    AnchorSubJsonUtils.appendPart("", "", LiveStringUtils.buildAccountField(AccountManager2.instance, sb, "", ""), sb);
    // The live id and the raw text are appended last, separated by a space, after the prefix that
    // the earlier calls built into sb.
    com.ralviria.recordlib.service.util.RecordLog.logInfo(sb.append(this$0.liveId).append(" ").append(val$sText).toString());
  }
}
