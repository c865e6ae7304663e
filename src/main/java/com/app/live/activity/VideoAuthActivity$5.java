/*
 * Switches the preview area from the camera view to playback of the recorded video. It hides the
 * camera surface and moves the video holder to the back of previewLayout, showing it. It then
 * hides the play/pause button and shows the reshoot and submit controls on top. Each view is moved
 * only when it hangs under previewLayout. Nothing happens unless both previewLayout and
 * videoHolder exist.
 */
package com.app.live.activity;

import android.view.View;
import android.view.ViewGroup;

import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.StringDecoder;

class VideoAuthActivity$5 implements Runnable {
    final VideoAuthActivity this$0;

    public VideoAuthActivity$5(VideoAuthActivity activity) {
        this$0 = activity;
    }

    @Override
    public void run() {
        VideoAuthActivity activity = this$0;
        if (activity.previewLayout != null && activity.videoHolder != null) {
            View oldPreview = activity.findViewById(R$id.video_preview_surface);
            if (oldPreview != null) {
                oldPreview.setVisibility(View.GONE);
            }
            // The cast expects the holder's parent to be a ViewGroup; a null parent simply fails
            // the comparison below.
            ViewGroup currentParent = (ViewGroup) this$0.videoHolder.getParent();
            VideoAuthActivity current = this$0;
            ViewGroup previewLayout = current.previewLayout;
            if (currentParent == previewLayout) {
                int existingIndex = previewLayout.indexOfChild(current.videoHolder);
                if (existingIndex >= 0) {
                    this$0.previewLayout.removeViewAt(existingIndex);
                    // Removing and re-adding at index 0 puts the holder first in child order, so
                    // it is drawn beneath its siblings.
                    this$0.previewLayout.addView(this$0.videoHolder, 0);
                    this$0.videoHolder.setVisibility(View.VISIBLE);
                    int defaultValue = VideoAuthActivity.DEFAULT_STATE;
                    StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", ""));
                }
            }
            View currentButton = this$0.playPauseButton;
            if (currentButton != null) {
                ViewGroup buttonParent = (ViewGroup) currentButton.getParent();
                if (buttonParent == this$0.previewLayout) {
                    this$0.playPauseButton.setVisibility(View.GONE);
                    // The button is brought to the front while hidden, so it sits above the video
                    // once shown again.
                    this$0.previewLayout.bringChildToFront(this$0.playPauseButton);
                    int defaultValue = VideoAuthActivity.DEFAULT_STATE;
                    StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", ""));
                }
            }
            View currentReshootButton = this$0.reshootButton;
            if (currentReshootButton != null) {
                ViewGroup reshootLayout = (ViewGroup) currentReshootButton.getParent();
                // The reshoot button sits inside a container whose own parent must be
                // previewLayout. The container, not the button, is brought to the front.
                if (reshootLayout != null && reshootLayout.getParent() == this$0.previewLayout) {
                    reshootLayout.setVisibility(View.VISIBLE);
                    this$0.reshootButton.setVisibility(View.VISIBLE);
                    View view = this$0.submitButton;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    // This runs after the play/pause button's bringChildToFront, so the reshoot
                    // container ends up topmost.
                    this$0.previewLayout.bringChildToFront(reshootLayout);
                    int defaultValue = VideoAuthActivity.DEFAULT_STATE;
                    StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", ""));
                }
            }
        }
    }
}
