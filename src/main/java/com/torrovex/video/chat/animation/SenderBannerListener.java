package com.torrovex.video.chat.animation;

import androidx.annotation.NonNull;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;
import com.tellevio.animation.video.common.GiftAnimationExtra;
import com.tellevio.animation.video.common.LMAnimationBannerInfo;
import com.torrovex.video.chat.animation.header.LMAnimationBannerManager;

/**
 * The room players' global listener: when a gift animation that carries a sender banner
 * (GiftAnimationExtra.bannerInfo, set by the gift handlers) starts, the banner shows over the room's
 * animation view, on the main thread, as GiftAnimationTask's banner kind shows it; when the animation
 * ends, the banner slides out.
 */
public final class SenderBannerListener implements AnimationEndListener {
    public final LMAnimationVersionAdapter adapter;

    public SenderBannerListener(LMAnimationVersionAdapter adapter) {
        this.adapter = adapter;
    }

    private static LMAnimationBannerInfo bannerInfo(AnimationInfo2 info) {
        return info != null && info.businessInfo instanceof GiftAnimationExtra
                ? ((GiftAnimationExtra) info.businessInfo).bannerInfo : null;
    }

    @Override
    public void onAnimationStart(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
        LMAnimationBannerInfo banner = bannerInfo(animationInfo);
        if (banner != null && result.isSuccess()) {
            adapter.animationHost.animationPlayer.handler.post(() -> showBanner(banner));
        }
    }

    @Override
    public void onAnimationEnd(@NonNull AnimationInfo2 animationInfo, @NonNull AnimationResult result) {
        if (bannerInfo(animationInfo) != null) {
            adapter.animationHost.animationPlayer.handler.post(this::slideOutBanner);
        }
    }

    private void showBanner(LMAnimationBannerInfo banner) {
        slideOutBanner();
        LMAnimationBannerManager manager = new LMAnimationBannerManager();
        manager.parentView = adapter.animationContainer;
        adapter.bannerManager = manager;
        manager.showSenderInfo(banner, adapter.callback.isNineBeam() || adapter.callback.isBeamMode());
    }

    private void slideOutBanner() {
        if (adapter.bannerManager != null) {
            adapter.bannerManager.slideOut(true);
            adapter.bannerManager = null;
        }
    }
}
