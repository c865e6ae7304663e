/*
 * Cupid play adapter that renders nothing itself: play turns a resource info into a
 * CupidAnimationInfo and passes it, with the end callback, to the listener. The cupid type comes
 * from a CupidVideoInfo business extra, and the SVGA flag and rare-gift details come from a gift
 * message extra when one is present. A destroyed flag, set by the lifecycle, turns fallback
 * playback into a no-op, and canPlay checks the download cache.
 */
package com.tellevio.animation.cupid;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.resource.LMResourceAnimationPlayer;
import com.app.animation.resource.ResourceAnimationConfig;
import com.app.animation.resource.ResourceAnimationInfo;
import com.app.common.download.DownloadUtil;
import com.app.immsg.msg.GiftMsgContent;
import com.app.live.StringDecryptor;

import app.gift.RareGift;
import app.secure.CipherHelper;

public class LMCupidAnimationPlayAdapter
        extends LMResourceAnimationPlayer {
    /**
     * Must be set before play runs, since play calls it unconditionally.
     */
    public CupidListener listener;
    public boolean destroyed;

    public LMCupidAnimationPlayAdapter(ResourceAnimationConfig resourceAnimationConfig) {
        super(resourceAnimationConfig);
    }

    @Override
    public final void playFallback(ResourceAnimationInfo resourceAnimationInfo, AnimationEndListener callback) {
        // After destroy the fallback is dropped and the callback is not invoked.
        if (this.destroyed) {
            return;
        }

        play(resourceAnimationInfo, callback);
    }

    @Override
    public final void play(ResourceAnimationInfo resourceAnimationInfo, AnimationEndListener callback) {
        String s = StringDecryptor.decrypt("", "");
        String s1 = StringDecryptor.decrypt("", "");
        AnimationLog.info(logTag, CipherHelper.decrypt(s, s1), true);
        // Stays -1 when the business extra is not a CupidVideoInfo.
        int cupidType = -1;
        if (resourceAnimationInfo.businessInfo instanceof CupidVideoInfo) {
            cupidType = ((CupidVideoInfo) resourceAnimationInfo.businessInfo).cupidType;
        }
        CupidAnimationInfo animationInfo = new LMCupidAnimationInfo$CupidBuilder()
                .setBaseAnimationInfo(resourceAnimationInfo)
                .setResourceUrl(resourceAnimationInfo.resourceUrl)
                .setCupidType(cupidType)
                .build();
        // Without a gift message extra, useSvga stays false and extraInfo stays null.
        if (resourceAnimationInfo.extra instanceof GiftMsgContent) {
            GiftMsgContent msgContent = (GiftMsgContent) resourceAnimationInfo.extra;
            animationInfo.useSvga = !TextUtils.isEmpty(msgContent.getShowSvgaUrl());
            animationInfo.extraInfo = RareGift.fromJson(msgContent.getMagicGiftInfo());
        }
        listener.playCupid(animationInfo, callback);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        destroyed = true;
    }

    @Override
    public final boolean canPlay(String path) {
        // Readiness is judged by the download utility on a name built from path plus a fixed
        // suffix.
        return DownloadUtil.getInstance().isFileReady(android.support.v4.media.a_2.u(path)
                .append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).toString());
    }
}
