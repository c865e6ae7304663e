/*
 * Holds a stage, an index, a stage method and a flag, and run passes them unchanged to the guide
 * manager's dispatchStageEvent.
 */
package com.torrovex.video.chat.guide;

public final class StageRunnable implements Runnable {
    public final NewUserSendGiftGuideManager guideManager;
    public final int stage;
    public final NewUserSendGiftGuideManager$StageMethod stageMethod;
    public final Object value;
    public final int index;

    public StageRunnable(NewUserSendGiftGuideManager newUserSendGiftGuideManager, NewUserSendGiftGuideManager$StageMethod stageMethod, int stage, Boolean value, int index) {
        this.guideManager = newUserSendGiftGuideManager;
        this.stageMethod = stageMethod;
        this.stage = stage;
        this.value = value;
        this.index = index;
    }

    @Override
    public final void run() {
        int i = this.index;
        // The constructor only accepts a Boolean, so this cast back from Object always succeeds; a
        // null flag passes through as null.
        Boolean valueBoolean = (Boolean)this.value;
        this.guideManager.dispatchStageEvent(this.stage, i, this.stageMethod, valueBoolean);
    }
}
