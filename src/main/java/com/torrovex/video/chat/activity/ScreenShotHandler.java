/*
 * When a screenshot path arrives and the fragment's isStarted flag is set, builds a
 * ScreenShareDialog on the fragment's activity and stores it as roomViewHelper. It then routes the
 * dialog's share callback to the fragment and loads the screenshot.
 */
package com.torrovex.video.chat.activity;
import com.torrovex.video.chat.util.CaptureShare$ScreenShotListener;

import com.torrovex.video.chat.view.ScreenShareDialog;

class ScreenShotHandler implements CaptureShare$ScreenShotListener {
    final ChatFraAudioLive chatFragment;

    public ScreenShotHandler(ChatFraAudioLive chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void onGetScreenShot(String screenShotLocalPathPicture) {
        if (chatFragment.isStarted) {
            ScreenShareDialog roomViewHelper = new ScreenShareDialog(chatFragment.getActivity());
            chatFragment.roomViewHelper = roomViewHelper;
            roomViewHelper.shareCallback = chatFragment;
            chatFragment.roomViewHelper.loadScreenshot(screenShotLocalPathPicture);
            // Clearing the flag means later screenshot paths are ignored until isStarted is set
            // again, so one start produces one dialog.
            chatFragment.isStarted = false;
        }
    }
}
