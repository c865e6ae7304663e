/*
 * Runnable that loads the logged-in account's head image from its account info and hands it to a
 * callback. The callback fills a blurred background view and a head image view. The two target
 * views are captured at construction.
 */
package com.torrovex.video.chat.activity;

import com.app.live.utils.AppHelper;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;

/**
 * 显示当前账号头像
 */
class ChatFraGoldGameWatchLive$22 implements Runnable {
  final ChatFraGoldGameWatchLive this$0;
  final LowMemImageView val$mHeadImgBg;
  final LMCommonImageView val$mHeadImg;

  public ChatFraGoldGameWatchLive$22(ChatFraGoldGameWatchLive live, LowMemImageView headImgBg, LMCommonImageView headImg) {
    this$0 = live;
    val$mHeadImgBg = headImgBg;
    val$mHeadImg = headImg;
  }

  @Override
  public void run() {
    // Reads headUrl from AccountManager2 when run, so it uses whatever account is current at that
    // moment.
    AppHelper.loadImage(AccountManager2.instance.getAccountInfo().headUrl, new ChatFraGoldGameWatchLive$22$1(this));
  }
}
