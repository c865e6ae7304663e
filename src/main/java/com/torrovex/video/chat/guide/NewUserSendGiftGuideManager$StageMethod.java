package com.torrovex.video.chat.guide;

/**
 * The send-gift guide events NewUserSendGiftGuideManager posts to its observers; each names the
 * NewUserSendGiftGuideObserver2 method that dispatchStageEvent calls for it.
 */
public enum NewUserSendGiftGuideManager$StageMethod {
    onFirstStageGuideStart,
    onFirstStageGuideAnimationStart,
    onFirstStageGuideAnimationEnd,
    onNewUserSendGiftGuideEnd,
    onNewUserFirstChargeStart,
    onNewUserFirstChargeEnd
}
