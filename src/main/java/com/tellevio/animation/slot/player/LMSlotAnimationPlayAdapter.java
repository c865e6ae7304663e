/*
 * Builds and wires a slot-based gift animation adapter from a GiftSlotConfig. The constructor
 * registers the adapter with the client lifecycle and copies the config's views, containers,
 * listeners and host id into a new GiftSlotManager. It enables that manager only when the host id
 * matches the logged-in user's id. It then builds a nine-slot player from the manager's own
 * fields, initialises its slots and stores the slot count in the manager.
 */
package com.tellevio.animation.slot.player;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.user.account.AccountManager2;
import com.tellevio.animation.slot.GiftSlotConfig;
import com.tellevio.animation.slot.GiftSlotManager;

public class LMSlotAnimationPlayAdapter implements IAnimationPlayAdapter {

    /**
     * Holds every view, listener and player this adapter sets up. The player builder below reads
     * these fields back, so each must be assigned before the player is built.
     */
    public final GiftSlotManager slotManager;

    public LMSlotAnimationPlayAdapter(GiftSlotConfig config) {
        config.client.lifecycle.addObserver(this);

        slotManager = new GiftSlotManager();
        slotManager.outerInterface = config.outerInterface;
        // the players' global listener (BaseAnimationConfig.callback) hears each slot start and end (GiftSlotManager$2)
        slotManager.animationCallback = config.callback;
        AnimationClient client = config.client;
        slotManager.activity = client.activity;
        slotManager.parentView = config.parentView;
        String userId = config.liveHostId;
        slotManager.liveHostId = userId;
        slotManager.lifecycle = client.lifecycle;
        slotManager.firstContainer = config.firstContainer;
        slotManager.secondContainer = config.secondContainer;
        slotManager.nineGiftViewRoot = config.nineGiftViewRoot;
        slotManager.lowFlyContainer = config.lowFlyContainer;
        slotManager.heightFlyContainer = config.heightFlyGiftContainer;

        // 判断动画是否属于当前登录用户 (the host's own camera shows the gift's face sticker)
        AccountManager2 accountManager = AccountManager2.instance;
        // TextUtils.equals treats two nulls as equal, so a null host id with a null logged-in user
        // id also enables the manager.
        if (TextUtils.equals(userId, accountManager.getUserId())) {
            slotManager.enabled = true;
            double balance = accountManager.getAccount().balance;
        } else {
            slotManager.enabled = false;
        }
        // Registered only after all fields are set, so the manager observes the same lifecycle the
        // player is built with.
        slotManager.lifecycle.addObserver(slotManager);

        LMNineSlotAnimationPlayer player = new LMNineSlotAnimationPlayer.Builder().setContext(client.context)
                .setLifecycle(slotManager.lifecycle).setParentView(slotManager.parentView)
                .setGiftClickListener(slotManager.clickListener).setNineGiftViewRoot(slotManager.nineGiftViewRoot)
                .setNineFlyFirstContainer(slotManager.firstContainer)
                .setNineFlySecondContainer(slotManager.secondContainer)
                .setOuterSlotInterface(slotManager.outerInterface).setLowFlyContainer(slotManager.lowFlyContainer)
                .setHeightFlyContainer(slotManager.heightFlyContainer).build();
        slotManager.nineSlotPlayer = player;
        // The slots must exist before the count is read: animationCount becomes the number of slot
        // entries the player created.
        player.initSlots();
        slotManager.animationCount.set(player.slotInfos.size());
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {

    }
}
