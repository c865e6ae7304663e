/*
 * Gift-guide observer for the manager: the first stage starting removes the pending showTipTask
 * from the handler, and the guide's end reschedules the delayed show unless isCanceled is set.
 */
package com.app.user.guide;

import com.torrovex.video.chat.guide.NewUserSendGiftGuideObserver2;

class NewUserGuideManager$1 extends NewUserSendGiftGuideObserver2 {
    final NewUserGuideManager manager;

    @Override
    public void onFirstStageGuideStart(int sendChatPos) {
        manager.handler.removeCallbacks(manager.showTipTask);
    }

    @Override
    public void onNewUserSendGiftGuideEnd(int sendChatPos) {
        if (!manager.isCanceled) {
            manager.scheduleDelayedShow();
        }
    }

    public NewUserGuideManager$1(NewUserGuideManager manager) {
        this.manager = manager;
    }
}
