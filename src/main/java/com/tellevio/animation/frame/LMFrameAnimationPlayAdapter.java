/*
 * Plays a frame-animation pack for a gift. play finds the pack's local directory, loads its
 * config, picks the nickname text, and starts host and sender avatar loads through callbacks that
 * share two-slot flag and bitmap arrays with this class. startFrameAnimation is called by play and
 * by each callback, and it hands everything to the FrameAnimationView only once both slots are
 * ready. Start and end events are relayed to the per-play callback and to the inherited
 * animationCallback.
 */
package com.tellevio.animation.frame;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.common.AnimationInfo2;
import com.app.animation.common.AnimationResult;
import com.app.animation.resource.LMResourceAnimationPlayer;
import com.app.animation.resource.ResourceAnimationConfig;
import com.app.animation.resource.ResourceAnimationInfo;
import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.CommonsSDK$GiftType;
import com.tellevio.animation.video.common.GiftAnimationExtra;
import com.tellevio.animation.video.common.GiftInfo;
import com.torrovex.video.chat.frame.FrameAnimationView;

import java.util.concurrent.atomic.AtomicBoolean;

import business.BusinessInfo;
import app.secure.CipherHelper;

public class LMFrameAnimationPlayAdapter extends LMResourceAnimationPlayer implements AnimationEndListener {
    /**
     * Listener passed to the current play call; cleared after its first end event.
     */
    public AnimationEndListener callback;
    public FrameAnimationView animationView;
    public static final int INDEX_FIRST = 0;
    /**
     * Set by onDestroy and checked by both avatar failure callbacks before they fill a slot.
     */
    public boolean destroyed;
    /**
     * Read by play for the nine-beam text choice and by startFrameAnimation for sound.
     */
    public FrameAnimationOptions giftSettings;

    @Override
    public final void playFallback(ResourceAnimationInfo animationInfo, AnimationEndListener callback) {
        play(animationInfo, callback);
    }

    @Override
    public final void play(ResourceAnimationInfo resourceAnimationInfo, final AnimationEndListener callback) {
        // Copies the resource's base info, URL, count and fail info into the frame animation
        // object used by the rest of play and by both callbacks.
        final FrameResourceAnimation animationInfo = new LMFrameAnimationInfo$FrameBuilder().setBaseAnimationInfo(resourceAnimationInfo).setResourceUrl(resourceAnimationInfo.resourceUrl).setCount(resourceAnimationInfo.count).setFailAnimationInfo(resourceAnimationInfo.failAnimationInfo).build();
        this.callback = callback;
        String hostNickname = animationInfo.getHostNickname();
        final String anchorIcon = animationInfo.getAnchorIcon();
        final String senderNickname = animationInfo.getSenderName();
        final String senderAvatar = animationInfo.getSenderAvatar();
        // Data that is not a GiftInfo falls back to a fresh GiftInfo, whose giftType and lockType
        // then drive the avatar choice.
        GiftInfo giftInfo = animationInfo.animationData instanceof GiftInfo ? (GiftInfo) animationInfo.animationData : new GiftInfo();
        final CommonsSDK$GiftType giftType = giftInfo.giftType;
        final int groupType = giftInfo.lockType;
        // Index 0 tracks the host avatar and index 1 the sender; both arrays go to the callbacks
        // and to startFrameAnimation.
        final AtomicBoolean[] readArray = {new AtomicBoolean(false), new AtomicBoolean(false)};
        final Bitmap[] bitmapArray = new Bitmap[2];
        bitmapArray[0] = null;
        bitmapArray[1] = null;
        final String srcPath = DownloadUtil.getInstance().getOrCreatePath(animationInfo.resourceUrl, DownloadUtil.TYPE_FILE, "");
        // With no local path for the resource URL, the request ends at once with result 5000.
        if (!TextUtils.isEmpty(srcPath)) {
            if (hostNickname == null) {
                hostNickname = "";
            }
            this.animationView.getClass();
            // the parser reads and checks the pack's description itself: null when it can't
            FrameAnimationConfig$AnimationConfig config = FrameAnimationConfigParser.loadConfig(srcPath);
            if (config != null) {
                FrameAnimationOptions frameAnimationOptions = this.giftSettings;
                // The text defaults to the gift send text; only a sender nickname config with name
                // style 1 swaps in the plain sender name, e.g. style 1 gives getSenderName(),
                // style 2 or no config gives the built text.
                String senderNickname2 = GiftSendTextHelper.buildGiftSendText(animationInfo, frameAnimationOptions.isNineBeam());
                if (config.getSenderNickNameConfig() != null) {
                    if (config.getSenderNickNameConfig().getNameStyle() != 1) {
                        senderNickname2 = GiftSendTextHelper.buildGiftSendText(animationInfo, frameAnimationOptions.isNineBeam());
                    } else {
                        senderNickname2 = senderNickname;
                    }
                }
                final String nicknameTarget = senderNickname2;
                final FrameAnimationConfig$SpriteConfig hostAvatarConfig = config.getHostAvatarConfig();
                final FrameAnimationConfig$SpriteConfig senderAvatarConfig = config.getSenderAvatarConfig();
                final FrameAnimationConfig$AnimationConfig finalConfig = config;
                if (hostAvatarConfig != null) {
                    // The anchor icon is kept when the gift type is COMMON or the icon is
                    // non-null; otherwise the null icon becomes an empty string.
                    String anchorIconTarget = giftType == CommonsSDK$GiftType.COMMON || anchorIcon != null ? anchorIcon : "";
                    // With lockType 12, a non-empty family icon replaces the anchor icon.
                    if (groupType == 12 && !TextUtils.isEmpty(giftInfo.familyIcon)) {
                        anchorIconTarget = giftInfo.familyIcon;
                    }
                    AppHelper.loadImageSafe(anchorIconTarget, new HostAvatarLoadCallback(this, bitmapArray, readArray, animationInfo, srcPath, finalConfig, hostNickname, nicknameTarget));
                } else {
                    // With no host avatar sprite, the slot counts as resolved and holds no bitmap.
                    readArray[0].set(true);
                    bitmapArray[0] = null;
                }
                if (senderAvatarConfig != null) {
                    AppHelper.loadImageSafe(senderAvatar, new SenderAvatarLoadCallback(this, bitmapArray, readArray, animationInfo, srcPath, finalConfig, hostNickname, nicknameTarget));
                } else {
                    bitmapArray[1] = null;
                    readArray[1].set(true);
                }
                // Playback starts here when both flags are already set, as when neither avatar
                // sprite is configured; otherwise a callback's later call starts it.
                startFrameAnimation(animationInfo, animationInfo.businessInfo, srcPath, finalConfig, hostNickname, nicknameTarget, readArray, bitmapArray);
                return;
            }
            // The pack's config could not be loaded, so the request ends with result 5001.
            callback.onAnimationEnd(animationInfo, new AnimationResult(5001));
            return;
        }
        callback.onAnimationEnd(animationInfo, new AnimationResult(5000));
    }

    @Override // com.app.animation.common.AnimationEndListener
    public final void onAnimationEnd(AnimationInfo2 animationInfo, AnimationResult result) {
        if (this.callback != null) {
            this.callback.onAnimationEnd(animationInfo, result);
            this.callback = null;
        }
        if (animationCallback != null) {
            animationCallback.onAnimationEnd(animationInfo, result);
        }
    }

    @Override // com.app.animation.common.AnimationEndListener
    public final void onAnimationStart(AnimationInfo2 animationInfo, AnimationResult result) {
        if (this.callback != null) {
            this.callback.onAnimationStart(animationInfo, result);
        }
        if (animationCallback != null) {
            animationCallback.onAnimationStart(animationInfo, result);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.destroyed = true;
        if (this.animationView != null) {
            this.animationView.stop();
        }
    }

    @Override
    public final boolean canPlay(String resourceUrl) {
        DownloadUtil instance = DownloadUtil.getInstance();
        String cacheKey = android.support.v4.media.a_2.u(resourceUrl).append(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
        instance.getClass();
        return DownloadUtil.isFileReady(cacheKey);
    }

    // Starts playback only once both avatar slots have been resolved.
    public final void startFrameAnimation(FrameResourceAnimation animationInfo, BusinessInfo businessInfo, String animationDirectory, FrameAnimationConfig$AnimationConfig config, String hostNickname, String senderNickname, AtomicBoolean[] readArray, Bitmap[] bitmapArray) {
        GiftAnimationExtra extra;
        // Gift extra settings come from the business info when it is a GiftAnimationExtra,
        // otherwise from a fresh default instance.
        if (businessInfo instanceof GiftAnimationExtra) {
            extra = (GiftAnimationExtra) businessInfo;
        } else {
            extra = new GiftAnimationExtra();
        }
        if (readArray[0].get() && readArray[1].get()) {
            int count = animationInfo.count;
            // A count of 0 means one loop; any other value, e.g. 3, is used as is.
            int loopCount = count == 0 ? 1 : count;
            FrameAnimationView.FrameInfo info = new FrameAnimationView.FrameInfo();
            info.basePath = animationDirectory;
            info.topText = hostNickname;
            info.bottomText = senderNickname;
            info.topAvatar = bitmapArray[0];
            info.bottomAvatar = bitmapArray[1];
            info.loopCount = loopCount;
            float fullVolume = 1.0F;
            FrameAnimationOptions options = this.giftSettings;
            // With options present and gift sound off, the volume is 0; in every other case it is
            // 0.5 when extra.enabled is true and 1.0 when it is false.
            if (options != null) {
                if (options.canShowGiftSound()) {
                    info.volume = extra.enabled ? 0.5F : fullVolume;
                } else {
                    info.volume = 0.0F;
                }
            } else {
                info.volume = extra.enabled ? 0.5F : fullVolume;
            }
            animationView.startAnimation(FrameAnimationView.toParams(config), info);
        }
    }

    public LMFrameAnimationPlayAdapter(ResourceAnimationConfig resourceAnimationConfig) {
        super(resourceAnimationConfig);
    }
}
