/*
 * Runnable that presents a finished screen recording. It stops when the player activity is
 * missing, finishing or destroyed, or when the fragment's activity is not alive. Otherwise it
 * shows the record share dialog bound to the recorded video and the fragment's video data, or
 * shows a record-error toast when the file fails validation.
 */
package com.torrovex.video.chat.activity;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.shortvideo.presenter.VidInfo;
import com.torrovex.video.chat.util.ScreenRecorder;
import com.torrovex.video.chat.view.RecordShareFragment;

import app.AppGlobals;

class ChatFraGoldGameWatchLive$2 implements Runnable {
  final ChatFraGoldGameWatchLive this$0;
  final String val$videoFilePath;
  final VidInfo val$vidInfo;

  public ChatFraGoldGameWatchLive$2(ChatFraGoldGameWatchLive live, String videoFilePath, VidInfo vidInfo) {
    this$0 = live;
    val$videoFilePath = videoFilePath;
    val$vidInfo = vidInfo;
  }

  @Override
  public void run() {
    String unused = ChatFraGoldGameWatchLive.TAG;
    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // Guards against showing a fragment dialog after the hosting activity has gone away.
    if (this$0.playerActivity == null || this$0.playerActivity.isFinishing()
        || this$0.playerActivity.isDestroyed()) {
      return;
    }
    // When the fragment's activity is not alive, nothing is shown and no toast appears.
    if (this$0.isActivityAlive()) {

      if (ScreenRecorder.isRecordFileValid(val$videoFilePath)) {
        // An existing share fragment is reused; its dismiss listener nulls this field, so a new
        // one is created only after the previous dialog has closed.
        if (this$0.recordShareFragment == null) {
          this$0.recordShareFragment = new RecordShareFragment();
        }
        // The dismiss listener is set again on every run, including when the fragment is reused.
        this$0.recordShareFragment.dismissListener = new ChatFraGoldGameWatchLive$2$1(this);
        this$0.recordShareFragment.bindVideo(this$0.videoDataInfo, val$vidInfo);
        // Any exception thrown while showing the dialog is caught, and the runnable simply ends.
        try {
          this$0.recordShareFragment.showDialog(this$0.getChildFragmentManager(),
              StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
          return;
        } catch (Exception e) {
          return;
        }
      } else {
        // Invalid recording file: the toast uses the application context rather than the activity.
        ToastUtils.showToast(AppGlobals.application, 0,
            ResourceManager.getInstance().getString(R$string.record_error));
        return;
      }
    }
  }
}
