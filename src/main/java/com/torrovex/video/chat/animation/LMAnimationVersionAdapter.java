package com.torrovex.video.chat.animation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;

import com.app.animation.AnimationClient;
import com.app.animation.dispatcher.AnimationDispatcher;
import com.app.animation.resource.LMResourceAnimationInfo$ResourceBuilder;
import com.app.animation.resource.LMResourceAnimationPlayer;
import com.app.animation.resource.LMResourceConfig$ResourceBuilder;
import com.app.animation.resource.ResourceAnimationFactory;
import com.app.animation.resource.ResourceAnimationInfo;
import com.app.animation.webp.LMWebpAnimationConfig$Builder;
import com.app.animation.webp.LMWebpAnimationPlayAdapter;
import com.app.animation.webp.WebpAnimationPlayAdapterFactory;
import com.app.gift.hand.LMHandGiftView;
import com.tellevio.animation.cupid.CupidAnimationFactory;
import com.tellevio.animation.cupid.CupidListener;
import com.tellevio.animation.cupid.LMCupidAnimationConfig$Builder;
import com.tellevio.animation.cupid.LMCupidAnimationPlayAdapter;
import com.tellevio.animation.fall.FallAnimationFactory;
import com.tellevio.animation.frame.FrameAnimationInfo;
import com.tellevio.animation.frame.FrameAnimationPlayAdapterFactory;
import com.tellevio.animation.fall.LMFallAnimationConfig$Builder;
import com.tellevio.animation.fall.LMFallAnimationPlayAdapter;
import com.tellevio.animation.handgift.HandGiftAnimationFactory;
import com.tellevio.animation.handgift.LMHandGiftAnimationConfig$Builder;
import com.tellevio.animation.slot.GiftSlotConfig$Builder;
import com.tellevio.animation.slot.SlotAnimationFactory;
import com.tellevio.animation.slot.player.LMSlotAnimationPlayAdapter;
import com.tellevio.animation.svga.LMSvgaAnimationConfig$Builder;
import com.tellevio.animation.svga.LMSvgaAnimationPlayAdapter;
import com.tellevio.animation.svga.SvgaAnimationPlayAdapterFactory;
import com.tellevio.animation.unity.LMUnityAnimationConfig$Builder;
import com.tellevio.animation.unity.LMUnityAnimationPlayAdapter;
import com.tellevio.animation.unity.UnityAnimationFactory;
import com.tellevio.animation.unity.UnityGiftPlayerViewGroup;
import com.torrovex.video.chat.animation.header.LMAnimationBannerManager;

import animation.handlers.AnimationRegistry;
import app.gift.GiftInfo;
import app.live.anchor.ChatMessageDispatcher;
import app.live.anchor.LiveAnchorInfoProvider;
import io.rong.imlib.model.MessageContent;

/**
 * The room's gift animations. It holds the room's animation client (its dispatcher plays the queued
 * animations one after another, high priority first) with the players it can use: resource files by
 * their kind (SVGA, animated WebP and frame packs over the room's animation view), the cupid gift, which the room plays in its own
 * dialog, the gifts that fall from the top of the animation view, the hand-drawn gifts (drawn on a view
 * over it) and the unity gifts (in their own view over it). The host (ChatMessageDispatcher) turns a
 * room message into animations through the message handlers (AnimationRegistry), and each animation
 * into its task, and queues it. A gift animation that starts shows its sender's banner over the animation view
 * (SenderBannerListener, the players' global listener) until it ends. The plain gifts show on the gift slots (a
 * column of two rows at the side of the animation view; the nine-seat slots show on a layer over the animation view).
 */
public class LMAnimationVersionAdapter implements AnimationMarker {
    public final Activity activity;
    /** The room's animation view: the players and the header banner show over it. */
    public final FrameLayout animationContainer;
    public final GiftAnimationCallback callback;
    public final ChatMessageDispatcher animationHost;
    public LMAnimationBannerManager bannerManager;

    public LMAnimationVersionAdapter(Activity activity, Lifecycle lifecycle, FrameLayout animationContainer,
                                     GiftAnimationCallback callback, CupidListener cupidListener, LiveAnchorInfoProvider room) {
        this.activity = activity;
        this.animationContainer = animationContainer;
        this.callback = callback;
        AnimationClient client = new AnimationClient(activity, lifecycle);
        SenderBannerListener senderBanner = new SenderBannerListener(this);
        ResourceAnimationFactory resourceFactory = new ResourceAnimationFactory();
        resourceFactory.player = new LMResourceAnimationPlayer(new LMResourceConfig$ResourceBuilder().setAnimationClient(client).setGlobalCallback(senderBanner).build());
        client.factories.add(resourceFactory);
        SvgaAnimationPlayAdapterFactory svgaFactory = new SvgaAnimationPlayAdapterFactory();
        svgaFactory.adapter = new LMSvgaAnimationPlayAdapter(new LMSvgaAnimationConfig$Builder().setViewGroup(animationContainer).setAnimationClient(client).build());
        client.factories.add(svgaFactory);
        WebpAnimationPlayAdapterFactory webpFactory = new WebpAnimationPlayAdapterFactory();
        webpFactory.adapter = new LMWebpAnimationPlayAdapter(new LMWebpAnimationConfig$Builder().setParentView(animationContainer).setLifecycle(lifecycle).setAnimationClient(client).build());
        client.factories.add(webpFactory);
        FrameAnimationInfo frameConfig = new FrameAnimationInfo(new LMResourceConfig$ResourceBuilder<>().setAnimationClient(client).setGlobalCallback(senderBanner));
        frameConfig.container = animationContainer;
        frameConfig.listener = callback;
        client.factories.add(new FrameAnimationPlayAdapterFactory(frameConfig));
        CupidAnimationFactory cupidFactory = new CupidAnimationFactory();
        cupidFactory.playAdapter = new LMCupidAnimationPlayAdapter(new LMCupidAnimationConfig$Builder().setOuterInterface(cupidListener).setAnimationClient(client).build());
        cupidFactory.playAdapter.listener = cupidListener;
        client.factories.add(cupidFactory);
        FallAnimationFactory fallFactory = new FallAnimationFactory();
        fallFactory.adapter = new LMFallAnimationPlayAdapter(new LMFallAnimationConfig$Builder().setAnchor(animationContainer).setAnimationClient(client).setGlobalCallback(senderBanner).build());
        client.factories.add(fallFactory);
        LMHandGiftView handGiftView = new LMHandGiftView(activity, null);
        animationContainer.addView(handGiftView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        client.factories.add(new HandGiftAnimationFactory(new LMHandGiftAnimationConfig$Builder().setHandGiftView(handGiftView).setAnimationClient(client).setGlobalCallback(senderBanner).build()));
        UnityGiftPlayerViewGroup unityView = new UnityGiftPlayerViewGroup(activity, null);
        unityView.setVisibility(View.GONE);
        animationContainer.addView(unityView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        UnityAnimationFactory unityFactory = new UnityAnimationFactory();
        unityFactory.adapter = new LMUnityAnimationPlayAdapter(new LMUnityAnimationConfig$Builder().setUnityPlayViewGroup(unityView).setAnimationClient(client).setGlobalCallback(senderBanner).build());
        client.factories.add(unityFactory);
        LinearLayout slotColumn = new LinearLayout(activity);
        slotColumn.setOrientation(LinearLayout.VERTICAL);
        LinearLayout firstSlot = new LinearLayout(activity);
        LinearLayout secondSlot = new LinearLayout(activity);
        slotColumn.addView(firstSlot);
        slotColumn.addView(secondSlot);
        animationContainer.addView(slotColumn, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        // the nine-seat slots lay their rows over the seats on a layer of their own, which they clear for each gift
        FrameLayout nineGiftRoot = new FrameLayout(activity);
        animationContainer.addView(nineGiftRoot, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SlotAnimationFactory slotFactory = new SlotAnimationFactory();
        slotFactory.playAdapter = new LMSlotAnimationPlayAdapter(new GiftSlotConfig$Builder().setParentView(animationContainer)
                .setFirstContainer(firstSlot).setSecondContainer(secondSlot).setNineGiftViewRoot(nineGiftRoot)
                .setLowFlyContainer(animationContainer).setHeightFlyContainer(animationContainer)
                .setLiveHostId(room.getAnchorInfo().uid).setOuterInterface(new GiftSlotHostCallback(callback, room))
                .setAnimationClient(client).build());
        client.factories.add(slotFactory);
        ChatMessageDispatcher host = new ChatMessageDispatcher();
        host.activity = activity;
        host.animationPlayer = client;
        host.messageRegistry = new AnimationRegistry(room);
        host.enabled = true;
        this.animationHost = host;
    }

    /** Plays the animations of a room message (a gift, a gift fall, a gift to all...) that a message handler builds. */
    public void playMessage(MessageContent content) {
        if (content != null) {
            animationHost.dispatchMessage(content);
        }
    }

    /** Plays the animation of the gift that the new user's guide sends: onStart hears that it plays, onEnd that it ended (played or not). */
    public void playNewUserGiftAnimation(GiftInfo giftInfo, Consumer<Boolean> onStart, Consumer<Boolean> onEnd) {
        String url = giftInfo == null ? null : (TextUtils.isEmpty(giftInfo.animationUrl) ? giftInfo.effectUrl : giftInfo.animationUrl);
        if (TextUtils.isEmpty(url)) {
            onEnd.accept(false);
            return;
        }
        ResourceAnimationInfo info = new LMResourceAnimationInfo$ResourceBuilder<>().setResourceUrl(url).setAnimationKey(giftInfo.giftId).build();
        animationHost.playResourceWithType(info, new LMAnimationVersionAdapter$11(onStart, onEnd));
    }

    /** Plays the resource animation at the url in the room's queue; onEnd is told once it has ended. */
    public void playResourceAnimation(String resourceUrl, Consumer<Boolean> onEnd) {
        ResourceAnimationInfo info = new LMResourceAnimationInfo$ResourceBuilder<>().setResourceUrl(resourceUrl).build();
        animationHost.playResourceWithType(info, new LMAnimationVersionAdapter$12(onEnd));
    }

    /** Drops the queued animations of the given key (the call's type when a guest call ends in a nine-seat room). */
    public void cancelAnimation(String key) {
        AnimationDispatcher dispatcher = animationHost.animationPlayer.dispatcher;
        dispatcher.cancelByKey(key, dispatcher.highQueue);
        dispatcher.cancelByKey(key, dispatcher.lowQueue);
    }
}
