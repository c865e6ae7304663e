/*
 * Listener for the anchor-to-video dialog, holding the video config result it was built with.
 * Cancel only reports an event through LetterChatAct.reportUser. Confirm also reports, then builds
 * a VideoDataInfo for the result's vid and opens the live video player with it.
 */
package com.app.letter.view.chat;

import com.app.live.StringDecryptor;

import com.app.letter.view.ui.AnchorToVideoDialog;
import com.app.live.StringPool;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.util.FreeVideoCallDelegate$VideoConfigResult;

class LetterChatAct$82$1 implements AnchorToVideoDialog.IAnchorToVideoDialogListener {

    final LetterChatAct$82 this$1;
    final FreeVideoCallDelegate$VideoConfigResult val$videoConfigResult;

    @Override
    public void onClickCancel() {
        LetterChatAct.reportUser(this$1.this$0, StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")), StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")), StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")));
    }

    @Override
    public void onClickConfirm() {
        LetterChatAct.reportUser(this$1.this$0, StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")), StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")), StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")));
        VideoDataInfo videodatainfo = new VideoDataInfo("");
        // The vid from the config result is set with the value 2, and build() is called before the
        // info is handed to the player.
        videodatainfo.videoDataInfoProxy.access_vid(val$videoConfigResult.getVid(), 2);
        videodatainfo.build();
        // Both launches pass 149 in the same three positions. Only the ninth argument differs: -1
        // for status 1 and 112 for any other status, such as 2.
        if (val$videoConfigResult.getStatus() == 1) {
            LiveVideoPlayerFragment.launchVideoPlayerWithAnchor(this$1.this$0, videodatainfo, null, null, 149, -1, 149, 149, -1, null);
            return;
        } else {
            LiveVideoPlayerFragment.launchVideoPlayerWithAnchor(this$1.this$0, videodatainfo, null, null, 149, -1, 149, 149, 112, null);
            return;
        }
    }

    public LetterChatAct$82$1(LetterChatAct$82 lettterchatact_82_1, FreeVideoCallDelegate$VideoConfigResult videoconfigresult) {
        this$1 = lettterchatact_82_1;
        val$videoConfigResult = videoconfigresult;
    }
}
