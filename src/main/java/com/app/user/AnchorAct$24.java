/*
 * Click listener for the watch alert dialog. The cancel and close views only dismiss it. Any other
 * view dismisses it, clears needWatchAlert and launches the video player with the stored video
 * info and bitmap.
 */
package com.app.user;

import android.graphics.Bitmap;
import android.view.View;

import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R$id;
import com.app.user.dialog.WatchAlertDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AnchorAct$24 implements View.OnClickListener {
	final AnchorAct anchor;
	final VideoDataInfo videoDataInfo;
	final Bitmap bitmap;
	final WatchAlertDialog watchAlertDialog;

	public AnchorAct$24(AnchorAct anchor, WatchAlertDialog watchAlertDialog, VideoDataInfo videoDataInfo, Bitmap bitmap) {
		this.anchor = anchor;
		this.watchAlertDialog = watchAlertDialog;
		this.videoDataInfo = videoDataInfo;
		this.bitmap = bitmap;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		// Both the early return and the launch path report the click to the tracker before
		// leaving.
		if (view.getId() == R$id.txt_cancel || view.getId() == R$id.img_close) {
			this.watchAlertDialog.dismiss();
			SensorsDataAutoTrackHelper.trackViewOnClick(view);
			return;
		}

		this.watchAlertDialog.dismiss();
		// needWatchAlert is static, so clearing it holds for every AnchorAct instance, not just
		// this one.
		AnchorAct.needWatchAlert = false;
		AnchorAct act = anchor;
		VideoDataInfo info = this.videoDataInfo;
		// The launch uses the video info and bitmap captured when the listener was built, not
		// values read at click time.
		LiveVideoPlayerFragment.launchVideoPlayer(act, info, null, this.bitmap, 2);
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
