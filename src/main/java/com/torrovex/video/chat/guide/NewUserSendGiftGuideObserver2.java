/*
 * Empty default callbacks for the new-user send-gift guide, so a subclass overrides only the stage
 * events it needs. The manager's dispatchStageEvent calls them, passing the event's anchor type,
 * force flag or guide type.
 */
package com.torrovex.video.chat.guide;

public class NewUserSendGiftGuideObserver2 {

    public void onFirstStageGuideAnimationEnd(int guideAnchorType) {
    }

    public void onFirstStageGuideAnimationStart(int guideAnchorType, boolean isForceShow) {
    }

    public void onFirstStageGuideStart(int guideAnchorType) {
    }
    
    public void onNewUserFirstChargeEnd() {
    }

    public void onNewUserFirstChargeStart() {
    }

    public void onNewUserSendGiftGuideEnd(int guideType) {
    }

    public void onSecondStageGuideAnimationEnd() {
    }

    public void onSecondStageGuideAnimationStart(boolean isForceShow) {
    }

    public void onSecondStageGuideStart(int guideAnchorType) {
    }
}
