package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.emoji.MsgInputFragment;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.cupidgift.CupidGiftDialog;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;

import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;

/**
 * The room's answer to its gift panel (ChatGiftFragmentV2.chatFragmentCallback, handed over in ChatFraBase.bindPresenter):
 * the panel's banners and special gifts open the room's pages, the free barrage and world message items open the room's
 * input in their mode, and the panel asks the room about its PK and first-recharge state. It is also the panel's
 * guideGiftCallback (banner pages) and plateOpenCallback (the merge dialog's lucky plate).
 */
public final class ChatFraBaseGiftFragmentCallback implements ChatGiftFragmentV2.ChatFragmentCallback,
        ChatGiftFragmentV2.GuideGiftCallback, ChatGiftFragmentV2.PlateOpenCallback {
    private final ChatFraBase fra;

    public ChatFraBaseGiftFragmentCallback(ChatFraBase fra) {
        this.fra = fra;
    }

    /** A gift of lock type 35 went out from the panel; the room names no effect for it. */
    @Override
    public void onSendGiftOnClick() {
    }

    /** The panel's first-pay gift: the room's first-recharge page. */
    @Override
    public void onFirstPayGiftClick() {
        fra.onFirstRechargeClick();
    }

    /** The panel's first-recharge banner: the room's first-recharge page. */
    @Override
    public void onFirstRechargeActClick() {
        fra.onFirstRechargeClick();
    }

    /** The panel's lucky-card banner: the lucky card's page with the account's offer, as a tap on the room's entry opens it. */
    @Override
    public void onFirstRechargeLuckyGiftClick() {
        fra.applyUserName(com.app.user.account.AccountManager2.instance.getSessionCache().state);
    }

    /** The lucky flop gift (lock type 40): the room holds no page or link for it; nothing in the tree names one. */
    @Override
    public void onLuckyFlopClick() {
    }

    /** The lucky roulette gift (lock type 22): the room's lucky turn for the panel's target. */
    @Override
    public void onLuckyRouletteClick(SendGiftTargetInfo info) {
        fra.sendLuckyTurnGift(info == null ? null : info.targetUid, info);
    }

    /** A banner of the panel with its own link: the page over the room. */
    @Override
    public void onOtherBannerClick(String url) {
        fra.showH5Dialog("", url, false);
    }

    /** A guide or activity banner of the panel: its page over the room. */
    @Override
    public void onOpenH5(String url) {
        fra.showH5Dialog("", url, false);
    }

    /** The panel's star banner (type 8): the star page of the panel's target over the room. */
    @Override
    public void openStarH5(String url) {
        fra.showH5Dialog("", url, false);
    }

    /**
     * The bag's fragment merge dialog, when the viewer lacks fragments: the room's lucky turnplate (the room's only
     * plate), the host's, as its turnplate entry opens it.
     */
    @Override
    public void openPlate() {
        fra.sendLuckyTurnGift(null, null);
    }

    /** The gift workshop gift (lock type 53): its page, as the room opens a gift's more page. */
    @Override
    public void onGiftWorkShopClick(GiftInfo gift) {
        if (gift != null) {
            fra.showH5Dialog("", gift.animationUrl, false);
        }
    }

    /**
     * The cupid gift (lock type 34): the cupid dialog with the room's cupid gifts to choose from; its send goes back to the
     * panel (CupidGiftCallback, source 106).
     */
    @Override
    public void onCupidGiftClick(GiftInfo gift) {
        if (gift == null || fra.giftFragment == null || !fra.isActivityAlive()) {
            return;
        }
        java.util.ArrayList<GiftInfo> cupidGifts = new java.util.ArrayList<>();
        for (GiftInfo roomGift : fra.giftFragment.getRoomGifts()) {
            if (roomGift.lockType == 34) {
                cupidGifts.add(roomGift);
            }
        }
        CupidGiftDialog dialog = new CupidGiftDialog(fra.getContext());
        dialog.headerItem = gift;
        dialog.gifts = cupidGifts;
        dialog.callback = new CupidGiftCallback(fra);
        dialog.showDialog();
    }

    /** The free barrage item: the room's input opens with the barrage switched on. */
    @Override
    public void sendFreeDanmaku(GiftDisplayItem item) {
        MsgInputFragment input = fra.getInputFragment();
        if (input == null) {
            return;
        }
        fra.closeGiftPanel();
        if (!input.danmakuOn) {
            input.toggleDanmaku();
        }
        fra.showInput();
    }

    /** A world message item: the room keeps it for the world message request (SendChatTextTask) and opens its world input. */
    @Override
    public void choseWorldMsgProduct(GiftDisplayItem item) {
        if (item == null) {
            return;
        }
        fra.worldMsgItemId = item.getGiftId();
        fra.closeGiftPanel();
        MsgInputFragment input = fra.getInputFragment();
        if (input != null) {
            input.worldMode = 1;
            fra.showInput();
        }
    }

    /** The room's PK ends within the given time (ms; the panel asks with 30 s before sending a PK gift). */
    @Override
    public boolean isPkGiftOutOfTime(long pkEndTime) {
        return fra.pkEndTime > 0 && fra.pkEndTime - System.currentTimeMillis() < pkEndTime;
    }

    /** The PK that runs in the room (its PK gifts are used in it). */
    @Override
    public String getPKID() {
        return fra.runningPkId == null ? "" : fra.runningPkId;
    }

    /** A send from the panel was answered: a cupid gift's game plays in the room (its cupid id is the game's tag). */
    @Override
    public void onSendGiftSuccess(GiftInfo gift, int sendMode, int status, String cupidId, boolean isAllMicGift) {
        if (gift != null && gift.lockType == 34 && cupidId != null && cupidId.length() > 0) {
            fra.tryPlayGift(2, gift, cupidId);
        }
    }

    /** The panel asks the viewer to subscribe to the host: the room's subscription dialog. */
    @Override
    public void onShowSubscribeHostDialog(String hostUid) {
        if (fra.anchorSubscriptionWatchPresenter != null) {
            fra.anchorSubscriptionWatchPresenter.showHostDialog();
        } else if (fra.anchorSubscriptionUpPresenter != null) {
            fra.anchorSubscriptionUpPresenter.showHostDialog();
        }
    }

    /** The combo bar asks for the panel again. */
    @Override
    public void onShowChatGiftFra() {
        fra.showGiftPanel();
    }

    /** A combo of a paid gift ended; the room names no effect for it. */
    @Override
    public void onComboFinish() {
    }

    /** The lucky card shows in the room (LuckyCardEntryListener keeps it). */
    @Override
    public boolean isShowFirstRechargeLuckyGiftIcon() {
        return fra.isChatEnabled;
    }

    /** The account has a first-recharge offer on. */
    @Override
    public boolean isShowFirstRechargeActIcon() {
        return com.app.user.account.AccountManager2.instance.getSessionCache().isActive();
    }
}
