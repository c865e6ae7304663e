package com.tellevio.animation.slot.player;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.app.animation.AnimationClient;
import com.app.animation.IAnimationPlayAdapter;
import com.app.user.account.AccountManager2;
import com.tellevio.animation.slot.GiftSlotConfig;
import com.tellevio.animation.slot.GiftSlotManager;

public class LMSlotAnimationPlayAdapter implements IAnimationPlayAdapter {

    public final GiftSlotManager slotManager;

    public LMSlotAnimationPlayAdapter(GiftSlotConfig config) {
        config.client.lifecycle.addObserver(this);

        slotManager = new GiftSlotManager();
        slotManager.outerSlotInterface = config.outerSlotInterface;
        AnimationClient client = config.client;
        slotManager.context = client.context;
        slotManager.parentView = config.parentView;
        String userId = config.userId;
        slotManager.userId = userId;
        slotManager.lifecycle = client.lifecycle;
        slotManager.nineFlyFirstContainer = config.nineFlyFirstContainer;
        slotManager.nineFlySecondContainer = config.nineFlySecondContainer;
        slotManager.nineGiftViewRoot = config.nineGiftViewRoot;
        slotManager.lowFlyContainer = config.lowFlyContainer;
        slotManager.heightFlyContainer = config.heightFlyContainer;
        slotManager.extraData = config.extraData;

        // 判断动画是否属于当前登录用户
        AccountManager2 accountManager = AccountManager2.instance;
        if (TextUtils.equals(userId, accountManager.getUserId())) {
            slotManager.isSelf = true;
            double balance = accountManager.getAccount().balance;
        } else {
            slotManager.isSelf = false;
        }
        slotManager.lifecycle.addObserver(slotManager);

        LMNineSlotAnimationPlayer player = new LMNineSlotAnimationPlayer.Builder().setContext(slotManager.context)
                .setLifecycle(slotManager.lifecycle).setParentView(slotManager.parentView)
                .setGiftClickListener(slotManager.giftClickListener).setNineGiftViewRoot(slotManager.nineGiftViewRoot)
                .setNineFlyFirstContainer(slotManager.nineFlyFirstContainer)
                .setNineFlySecondContainer(slotManager.nineFlySecondContainer)
                .setOuterSlotInterface(slotManager.outerSlotInterface).setLowFlyContainer(slotManager.lowFlyContainer)
                .setHeightFlyContainer(slotManager.heightFlyContainer).build();
        slotManager.player = player;
        player.init();
        slotManager.slotCount.set(slotManager.player.slotList.size());
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {

    }
}
