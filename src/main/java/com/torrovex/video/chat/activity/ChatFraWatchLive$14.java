/*
 * Handles the record button: when recording is disabled it only shows a toast; otherwise it
 * reports the action, creates the fragment's ScreenRecorder on first use, marks the current user
 * as having recorded and starts recording.
 */
package com.torrovex.video.chat.activity;

import android.content.ActivityNotFoundException;
import android.view.View;

import com.app.user.account.AccountManager2;
import base.common.prefs.RecordPrefs;
import com.app.util.ActionReporter;
import base.app.util.context.AppContextHolder;
import com.app.common.util.ToastUtils;
import com.torrovex.video.chat.util.ScreenRecorder;

import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.livesdk.R;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.torrovex.video.chat.view.RecordDialog;

public class ChatFraWatchLive$14 implements View.OnClickListener {
	public final ChatFraWatchLive fragment;
	
	public ChatFraWatchLive$14(ChatFraWatchLive fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		if (this.fragment.isRecordDisabled()) {
           ToastUtils.showToast(AppContextHolder.context, this.fragment.playerActivity.getString(R.string.record_disable), 0);
       } else {
           ActionReporter.reportCode(1714);
           // The recorder is kept in a fragment field, so only the first tap builds one and later
           // taps reuse it with its original video source.
           if (this.fragment.screenRecorder == null) {
               // The video player's own source is used when a video is playing and that source
               // exists; otherwise the player fragment's video source is passed with a false flag.
               if (this.fragment.isPlayingVideo() && this.fragment.getVideoPlayer() != null && this.fragment.getVideoPlayer().videoSource != null) {
                   this.fragment.screenRecorder = new ScreenRecorder(this.fragment.playerActivity, this.fragment, this.fragment.getVideoPlayer().videoSource);
               } else {
                   LiveVideoPlayerActivity activity;
                   activity = this.fragment.playerActivity;
                   this.fragment.screenRecorder = new ScreenRecorder(activity, false, this.fragment, activity.getPlayerFragment().getVideoSource());
               }
           }
           RecordDialog.report(1, this.fragment.videoData, AccountManager2.instance.getCurrentUid(), 0L, 2, 2);
           // The recorded flag is saved before start, so it stays set even when start fails below.
           RecordPrefs.getInstance(this.fragment.playerActivity).setRecorded(AccountManager2.instance.getCurrentUid(), true);
           try {
               this.fragment.screenRecorder.start(this.fragment.playerActivity);
           } catch (ActivityNotFoundException e) {
               KewlLiveLogger.log(e.toString());
               ToastUtils.showToast(AppContextHolder.context, this.fragment.playerActivity.getString(R.string.start_record_fail), 0);
           }
       }
	}
    
}
