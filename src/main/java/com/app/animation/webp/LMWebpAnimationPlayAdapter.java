/*
 * Plays WebP gift animations inside a full-size FrameLayout that it adds to the configured parent
 * view. The constructor attaches the view and registers for lifecycle events. play turns the info
 * into a WebpAnimationInfo and posts a GiftAnimStarter to the main thread. onDestroy drops pending
 * posts and destroys the animation view.
 */
package com.app.animation.webp;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.a_2;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import app.crypto.StringFogHelper;

import com.app.animation.common.AnimationEndListener;
import com.app.animation.resource.LMResourceAnimationPlayer;
import com.app.animation.resource.ResourceAnimationInfo;
import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;

/**
 * 抽象的逻辑层，内部为具体的执行过程。
 */
public class LMWebpAnimationPlayAdapter extends LMResourceAnimationPlayer {

    public static final int DEFAULT_INDEX = 0;
    public final FullGiftAnimController viewHolder;
    /**
     * Bound to the main Looper, so posted starters run on the UI thread whatever thread calls
     * play.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 由于携带AndroidView依附于Activity信息，通过Lifecycle管理
     */
    public LMWebpAnimationPlayAdapter(WebpAnimationConfig config) {
        super(config);
        // create the controller
        FrameLayout animationView = new FrameLayout(config.client.context);
        this.viewHolder = new FullGiftAnimController(animationView);

        // attach to parent
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // config.parentView and config.lifecycle must both be set; LMWebpAnimationConfig$Builder
        // refuses to build without them.
        config.parentView.addView(animationView, layoutParams);

        // observe lifecycle
        config.lifecycle.addObserver(this);
    }

    @Override
    public final boolean canPlay(String input) {
        DownloadUtil.getInstance();
        // The path is the input with a fixed decrypted suffix appended, and only that single file
        // is checked.
        String path = a_2.u(input).append(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
        return DownloadUtil.isFileReady(path);
    }

    @Override
    public final void play(ResourceAnimationInfo info, AnimationEndListener callback) {
        WebpAnimationInfo webpInfo;
        // A plain ResourceAnimationInfo is rebuilt through LMWebpAnimationInfo$WebpBuilder. It
        // keeps its base info, url, count and failure info, and picks up type -3 and High
        // priority.
        if (info instanceof WebpAnimationInfo) {
            webpInfo = (WebpAnimationInfo) info;
        } else {
            webpInfo = new LMWebpAnimationInfo$WebpBuilder()
                    .setBaseAnimationInfo(info)
                    .setResourceUrl(info.resourceUrl)
                    .setCount(info.count)
                    .setFailAnimationInfo(info.failAnimationInfo)
                    .build();
        }
        handler.post(new GiftAnimStarter(this, webpInfo, webpInfo.count, callback));
    }

    @Override
    public final void playFallback(ResourceAnimationInfo info, AnimationEndListener animOverHandler) {
        // Fallback takes the same path as a normal play.
        play(info, animOverHandler);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // A null token removes every pending callback and message, so starters still queued do not
        // run after destroy.
        handler.removeCallbacksAndMessages(null);
        FullGiftAnimController viewHolder = this.viewHolder;
        FullGiftAnimController.Companion.log(StringFogHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        FullGiftAnimView animView = viewHolder.getAnimView();
        if (animView != null) {
            animView.destroy(); // 业务流程销毁逻辑
        }
    }
}
