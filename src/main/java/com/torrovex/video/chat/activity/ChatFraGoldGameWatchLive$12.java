/*
 * Screenshot listener that acts only while the fragment has a pending screenshot request. It
 * builds a share dialog on the base activity, makes the fragment its share callback and loads the
 * captured image. It then clears the request flag so that later captures are ignored.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.util.CaptureShare$ScreenShotListener;
import com.torrovex.video.chat.view.ScreenShareDialog;

class ChatFraGoldGameWatchLive$12 implements CaptureShare$ScreenShotListener {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$12(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  public void onGetScreenShot(String shot) {
    // A screenshot that arrives with no request pending does nothing.
    if (this$0.isScreenShotRequested) {
      String unused = ChatFraGoldGameWatchLive.TAG;
      ChatFraGoldGameWatchLive chatFraGoldGameWatchLive =
          this$0;
      chatFraGoldGameWatchLive.screenShareDialog = new ScreenShareDialog(chatFraGoldGameWatchLive.getBaseActivity());
      this$0.screenShareDialog.shareCallback = this$0;
      this$0.screenShareDialog.loadScreenshot(shot);
      // The flag is cleared after the image is loaded, so one request yields one dialog.
      this$0.isScreenShotRequested = false;
    }
  }
}
