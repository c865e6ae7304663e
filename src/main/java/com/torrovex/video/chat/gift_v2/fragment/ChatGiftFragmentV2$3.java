/*
 * Routes gift panel events to the owning fragment's collaborators: the chat fragment callback, the
 * chat activity, the guide callback, the bonus listener or the host callback. Each forwarding
 * method skips the call when its target is null, so the event is dropped without error. A few
 * events do their own work instead: the first-gift success posts to live data, the holiday packet
 * send builds and queues a user API request, and the compound-gift action fills and shows a dialog
 * from the selected item.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.app.common.http.HttpClient;
import com.app.user.account.AccountManager2;
import com.app.user.h5.UserApiMessage;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift.bag.CompoundGiftDialog;
import com.torrovex.video.chat.recycler.HeadIcon;
import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;
import com.app.user.login.view.dialog.LoginGuideDialog;

class ChatGiftFragmentV2$3 implements GiftPanelDialog.OnGiftPanelListener {
    final /* synthetic */ ChatGiftFragmentV2 this$0;

    public ChatGiftFragmentV2$3(ChatGiftFragmentV2 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSendGiftOnClick() {
        // With no callback attached the click is ignored; every forwarding method below uses this
        // same null guard.
        if (this.this$0.chatFragmentCallback != null) {
            this.this$0.chatFragmentCallback.onSendGiftOnClick();
        }
    }

    @Override
    public void onBonusClicked() {
        if (this.this$0.bonusClickListener != null) {
            this.this$0.bonusClickListener.onBonusClicked();
        }
    }

    @Override
    public void onOpenH5(String url) {
        if (this.this$0.guideGiftCallback != null) {
            this.this$0.guideGiftCallback.onOpenH5(url);
        }
    }

    @Override
    public void openStarH5(String url) {
        if (this.this$0.guideGiftCallback != null) {
            this.this$0.guideGiftCallback.openStarH5(url);
        }
    }

    @Override
    public void onFirstPayGiftClick() {
        if (this.this$0.chatFragmentCallback != null) {
            this.this$0.chatFragmentCallback.onFirstPayGiftClick();
        }
    }

    @Override
    public void gotoAvatarAct() {
        if (this.this$0.chatActivity != null) {
            this.this$0.chatActivity.gotoAvatarAct();
        }
    }

    @Override
    public void onFirstRechargeActClick() {
        if (this.this$0.chatFragmentCallback != null) {
            this.this$0.chatFragmentCallback.onFirstRechargeActClick();
        }
    }

    @Override
    public void onLuckyFlopClick() {
        if (this.this$0.chatFragmentCallback != null) {
            this.this$0.chatFragmentCallback.onLuckyFlopClick();
        }
    }

    @Override
    public void onLuckyRouletteClick(SendGiftTargetInfo info) {
        if (this.this$0.chatFragmentCallback != null) {
            this.this$0.chatFragmentCallback.onLuckyRouletteClick(info);
        }
    }

    @Override
    public void onFirstRechargeLuckyGiftClick() {
        if (this.this$0.chatFragmentCallback != null) {
            this.this$0.chatFragmentCallback.onFirstRechargeLuckyGiftClick();
        }
    }

    @Override
    public void onSelectUser(String uid) {
        if (this.this$0.vcallHostCallback != null) {
            this.this$0.vcallHostCallback.onSelectUser(uid);
        }
    }

    @Override
    public void onFansBuffGiftClick(boolean isDelete, String id) {
        if (this.this$0.chatActivity != null) {
            this.this$0.chatActivity.onFansBuffGiftClick(isDelete, id);
        }
    }

    @Override
    public void onOtherBannerClick(String url) {
        if (this.this$0.chatFragmentCallback != null) {
            this.this$0.chatFragmentCallback.onOtherBannerClick(url);
        }
    }

    @Override
    public void onGiftWorkShopClick(GiftInfo gift) {
        if (this.this$0.chatFragmentCallback != null) {
            this.this$0.chatFragmentCallback.onGiftWorkShopClick(gift);
        }
    }

    @Override
    public void onCupidGiftClick(GiftInfo gift) {
        if (this.this$0.chatFragmentCallback != null) {
            this.this$0.chatFragmentCallback.onCupidGiftClick(gift);
        }
    }

    @Override
    public void sendFreeDanmaku(GiftDisplayItem info) {
        if (this.this$0.chatFragmentCallback != null) {
            this.this$0.chatFragmentCallback.sendFreeDanmaku(info);
        }
    }

    @Override
    public void choseWorldMsgProduct(GiftDisplayItem worldMsgProduct) {
        if (this.this$0.chatFragmentCallback != null) {
            this.this$0.chatFragmentCallback.choseWorldMsgProduct(worldMsgProduct);
        }
    }

    @Override
    public void sendSuccessFirstGift() {
        // postValue delivers true to observers on the main thread even when called from another
        // thread; several posts made before delivery collapse into the last value.
        this.this$0.visibleLiveData.postValue(Boolean.valueOf(true));
    }

    @Override
    public void sendThansgivingDayPacket(GiftDisplayItem giftDisplayItem) {
        ChatGiftFragmentV2 fragment = this.this$0;
        // Guests get a login prompt and no request is sent; the fragment context is cast to
        // Activity, so it must be one on this path.
        if (AccountManager2.instance.isGuest()) {
            LoginGuideDialog.showGuide((Activity) fragment.context, "");
        } else {
            SendGiftTargetInfo targetInfo = fragment.targetInfo;
            // Without a target, the request value falls back to an empty string rather than null.
            String targetUid = targetInfo != null ? targetInfo.targetUid : "";
            // The reply goes to a GiftPanelResultCallback built with 1, the fragment and the
            // chosen item, so the item is still at hand when the response arrives.
            GiftPanelResultCallback callback = new GiftPanelResultCallback(1, this.this$0, giftDisplayItem);
            UserApiMessage message = new UserApiMessage(true, 2);
            message.value = targetUid;
            message.setCallback(callback);
            message.build();
            // The message goes through the shared HttpClient instance; this method returns without
            // waiting for the reply.
            HttpClient.getInstance().send(message);
        }
    }

    @Override
    public void showFragmentDialog(GiftDisplayItem giftDisplayItem) {
        Context mContext = this.this$0.context;
        Handler mHandler = this.this$0.mainHandler;
        // Context, handler and merge callback all come from the fragment, so the dialog reports
        // back through a GiftPanelVipCallback bound to it.
        GiftPanelVipCallback vipCallback = new GiftPanelVipCallback(this.this$0);
        CompoundGiftDialog compoundGiftDialog = new CompoundGiftDialog();
        compoundGiftDialog.context = mContext;
        compoundGiftDialog.mergeCallback = vipCallback;
        compoundGiftDialog.handler = mHandler;
        // A null item leaves every dialog field at its default; an item whose giftInfo is null
        // sets only currentCount and leaves required count, icon, name and id unset.
        if (giftDisplayItem != null) {
            compoundGiftDialog.currentCount = giftDisplayItem.count;
        }
        if (!(giftDisplayItem == null || giftDisplayItem.giftInfo == null)) {
            // In this dialog, GiftInfo.flavor is used as the required count and subtitle as the
            // icon URL.
            compoundGiftDialog.requiredCount = giftDisplayItem.giftInfo.flavor;
            compoundGiftDialog.iconUrl = giftDisplayItem.giftInfo.subtitle;
            compoundGiftDialog.giftName = giftDisplayItem.giftInfo.displayName;
            compoundGiftDialog.giftId = giftDisplayItem.giftInfo.giftId;
        }
        compoundGiftDialog.show();
    }

    @Override
    public void onSuperLuckMore(GiftInfo gift, boolean isSharePage) {
        if (this.this$0.chatActivity != null) {
            this.this$0.chatActivity.onSuperLuckMore(gift, isSharePage);
        }
    }

    @Override
    public void onShowUserCard(HeadIcon headIcon, boolean isAdmin) {
        if (this.this$0.chatActivity != null) {
            this.this$0.chatActivity.onShowUserCard(headIcon, isAdmin);
        }
    }

    @Override
    public boolean isPkGiftOutOfTime(long pk_end_time) {
        // Returns false (not out of time) when no callback is attached.
        boolean z = false;
        if (this.this$0.chatFragmentCallback != null) {
            z = this.this$0.chatFragmentCallback.isPkGiftOutOfTime(pk_end_time);
        }
        return z;
    }

    @Override
    public String getPKID() {
        if (this.this$0.chatFragmentCallback != null) {
            return this.this$0.chatFragmentCallback.getPKID();
        }
        // Returns an empty string rather than null when no callback is attached, so callers need
        // no null check.
        return "";
    }
}
