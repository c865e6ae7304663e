/*
 * Plays gift animations on a full-size VVPlayerView added to the config's container. The
 * constructor sets up the player view, the BravaTorAnimator and lifecycle observers once, guarded
 * by initialized. play turns any resource into BravaTorAnimationInfo and stores a wrapped
 * callback. It then picks an animation holder from the factory registry by business type and
 * starts it. Animator events come back through LMVVGiftAnimatorPlayAdapter$1, which uses
 * getCallback to reach either that holder or the stored callback. onDestroy clears and stops the
 * request thread.
 */
package com.app.animation.bravator;

import android.view.SurfaceHolder;
import android.view.ViewGroup;

import androidx.browser.trusted.c_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import crypto.StringCipher;
import com.app.animation.AnimationLog;
import com.app.animation.common.AnimationEndListener;
import com.app.animation.request.ImageLoadState;
import com.app.animation.resource.LMResourceAnimationPlayer;
import com.app.animation.resource.ResourceAnimationInfo;
import com.app.animation.bravator.bean.BravaTorAnimator;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.download.DownloadUtil;
import com.app.live.StringDecryptor;
import com.dalbebex.dalbebex.views.VVPlayerView;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class LMVVGiftAnimatorPlayAdapter extends LMResourceAnimationPlayer {
    // 标志 Log Tag
    public static final String TAG = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final ImageLoadState requestHandler;
    public final BravaTorConfig config;
    public final BravaTorRegistry factoryManager;
    public final Lifecycle lifecycle;
    public boolean destroyed = false;
    /**
     * Holder from the latest play call; getCallback returns it for hand-callback animations.
     */
    public business.AnimationRequestHolder currentAnimation;
    public BravaTorAnimator giftAnimator;
    /**
     * Overwritten by each play call, so only the most recent caller's listener is reachable
     * through getCallback.
     */
    public BravaTorAnimatorCallback callback;
    /**
     * Set to true only at the end of initPlayerView, so a second call returns before adding a
     * second view or observer.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(Boolean.FALSE);
    public VVPlayerView playerView;

    /**
     * Returns null rather than throwing when obj is not a BravaTorAnimationInfo, including when
     * obj is null.
     */
    public static BravaTorAnimationInfo asBravaTorInfo(final Object obj) {
        return obj instanceof BravaTorAnimationInfo ? (BravaTorAnimationInfo) obj : null;
    }

    public LMVVGiftAnimatorPlayAdapter(BravaTorConfig config) {
        super(config);
        this.config = config;
        // The lifecycle must be available before initPlayerView, which registers the observers on
        // it.
        lifecycle = config.client.lifecycle;
        this.factoryManager = config.businessFactoryManager;
        requestHandler = new ImageLoadState();
        // Runs last, after config, lifecycle and registry are set, because initPlayerView reads
        // config.container and lifecycle.
        initPlayerView();
    }

    @Override
    public final void playFallback(ResourceAnimationInfo resource, AnimationEndListener animationCallback) {
        play(resource, animationCallback);
    }

    @Override
    public final void play(final ResourceAnimationInfo resource, final AnimationEndListener animationCallback) {
        BravaTorAnimationInfo animationInfo;
        // Other resource types are rebuilt with the BravaTor builder, copying base info, URL,
        // business type and fail info. They therefore get type -2, High priority, HARD decoding
        // and no hand callback.
        if (resource instanceof BravaTorAnimationInfo) {
            animationInfo = (BravaTorAnimationInfo) resource;
        } else {
            animationInfo = new LMVVGiftAnimationInfo$BravaTorBuilder()
                    .setBaseAnimationInfo(resource)
                    .setResourceUrl(resource.resourceUrl)
                    .setBusinessType(resource.businessType)
                    .setFailAnimationInfo(resource.failAnimationInfo)
                    .build();
        }

        final BravaTorAnimatorCallback callback = new LMVVGiftAnimatorPlayAdapter$2(this, animationCallback);
        AnimationLog.info(TAG, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);

        StringBuilder stringBuilder = new StringBuilder();
        AnchorSubJsonUtils.appendText("", "", StringDecryptor.decrypt("", ""), stringBuilder);
        AnimationLog.info(TAG, stringBuilder.append(initialized.get()).toString(), true);
        // Re-runs setup only if the initialized flag is false; after a successful constructor this
        // is skipped.
        if (!initialized.get()) {
            initPlayerView();
        }
        this.callback = callback;

        // 按业务类型查找已注册的工厂，找不到时使用默认动画
        int businessType = animationInfo.businessType;
        // Linear search in registration order; the first factory whose getType equals the business
        // type creates the holder. For example, with a registry of types -1 and 5, type 5 uses the
        // second factory. Type 7 matches nothing, so the warning is logged and a plain
        // BravaTorAnimation is used.
        Iterator<business.GiftAnimatorFactory> iterator = factoryManager.animationQueue.iterator();
        business.AnimationRequestHolder animation;
        while (true) {
            if (!iterator.hasNext()) {
                AnimationLog.warn(BravaTorRegistry.LOG_TAG, StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + businessType + StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), true);
                animation = new BravaTorAnimation(animationInfo, this);
                break;
            }
            business.GiftAnimatorFactory factory = iterator.next();
            if (factory.getType() == businessType) {
                animation = factory.create(animationInfo, this);
                break;
            }
        }
        currentAnimation = animation;

        // The listener is set before play, so the holder can reach the callback as soon as it
        // dispatches.
        currentAnimation.listener = callback;
        currentAnimation.play(new c_2(26, this, currentAnimation));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Pending messages are cleared before the thread quits, and destroyed is set last.
        ImageLoadState requestHandler = this.requestHandler;
        if (requestHandler.handler != null) {
            // A null token makes Handler.removeCallbacksAndMessages drop every pending callback
            // and message.
            requestHandler.handler.removeCallbacksAndMessages(((Object) null));
        }

        requestHandler.thread.quit();
        destroyed = true;
    }

    @Override
    public final boolean canPlay(String resource) {
        DownloadUtil.getInstance();
        String filePath = android.support.v4.media.a_2.u(resource).append(StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).toString();
        return DownloadUtil.isFileReady(filePath);
    }

    /**
     * For hand-callback info with a current holder, events go to that holder. Otherwise they go to
     * the callback stored by play, which is null before the first play.
     */
    public final BravaTorAnimatorCallback getCallback(final BravaTorAnimationInfo animationInfo) {
        if (animationInfo.handCallback && this.currentAnimation != null) {
            return this.currentAnimation;
        }
        return this.callback;
    }

    public final void initPlayerView() {
        AtomicBoolean initialized = this.initialized;
        if (initialized.get()) {
            return;
        }

        LMVVGiftAnimatorPlayAdapter$1 listener = new LMVVGiftAnimatorPlayAdapter$1(this);

        this.giftAnimator = new BravaTorAnimator(config, listener);
        ViewGroup container = this.config.container;
        // The view uses the container's context and is later added with MATCH_PARENT in both
        // dimensions, so it covers the whole container.
        VVPlayerView playerView = new VVPlayerView(container.getContext());
        playerView.surfaceState = new AtomicInteger(0);
        playerView.setEventListener(VVPlayerView.VVPlayerViewEventListenerDefault.sharedInstance());
        final SurfaceHolder holder = playerView.getHolder();
        if (holder != null) {
            // The view registers itself as the holder's callback, so it receives its own surface
            // events; surfaceState starts at 0 before that.
            holder.addCallback(playerView);
        }
        this.playerView = playerView;
        // Drawn on top of the window, so animations appear above other content in the container.
        playerView.setZOrderOnTop(true);
        this.playerView.getHolder().setFormat(-2);
        container.addView(this.playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Lifecycle lifecycle = this.lifecycle;
        // Both the adapter and the animator observe the lifecycle, so each gets destroy events
        // such as onDestroy here.
        lifecycle.addObserver(this);
        lifecycle.addObserver(this.giftAnimator);

        initialized.set(true);
    }

}
