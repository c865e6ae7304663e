/*
 * Captures one frame of the fragment's captureView per run and asks the fragment for the next run,
 * collecting bitmaps until the list is full, then notifies the capture listener instead.
 */
package com.torrovex.video.chat.activity;

import android.graphics.Bitmap;
import android.view.View;

public class FrameCaptureTask implements Runnable {
	public final ChatFraWatchLive fragment;
	
	public FrameCaptureTask(ChatFraWatchLive fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		// stop once 14 frames have been captured
		if (fragment.capturedFrames.size() == 14) {
            this.fragment.captureListener.onCaptureFinished();
            return;
        }
		this.fragment.captureView.setDrawingCacheEnabled(true);
        // Mode 0 is UNSPECIFIED, so the view is measured and laid out at its preferred size before
        // its cache is drawn.
        this.fragment.captureView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        this.fragment.captureView.layout(0, 0, this.fragment.captureView.getMeasuredWidth(), this.fragment.captureView.getMeasuredHeight());
        this.fragment.captureView.buildDrawingCache(true);
        Bitmap bitmap = Bitmap.createBitmap(this.fragment.captureView.getDrawingCache());
        this.fragment.captureView.setDrawingCacheEnabled(false);
        // Added before captureNextFrame so the next run sees the updated count.
        this.fragment.capturedFrames.add(bitmap);
        this.fragment.captureNextFrame();
	}
	
}
