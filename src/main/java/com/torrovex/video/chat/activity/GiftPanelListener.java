/*
 * One callback class fills three listener roles: gift-panel show and hide events for the
 * audio-live fragment, the NVIP send-gift dialog, and the egg-activity dialog's request to open
 * the gift panel. The constructor decides which roles an instance can fill. The one-argument form
 * sets only chatFragment, which the show and hide callbacks read. The two-argument form sets
 * chatFra and dialog, which onNVIPSendGift and onOpenGiftPanel read. Showing the panel gives it
 * seat gift info in beam mode and closes any anchor dialog; hiding it clears the seat selection.
 */
package com.torrovex.video.chat.activity;

import com.app.live.audio.AudioLiveVcallControl2;
import com.app.livesdk.ChatFraSdk;
import com.torrovex.video.chat.gift_v2.fragment.GiftPanelCallback;
import com.app.immsg.msg.EggLuckyDoubleMessage;
import com.app.immsg.msg.NormalEggActivityMessage;
import com.app.livesdk.GiftSelectedInfo$GiftSelectedType;
import com.app.livesdk.GiftSelection;
import com.app.livesdk.ParsedLiveConfig;
import com.app.livesdk.RawLiveConfig;
import com.torrovex.video.chat.gift_v2.fragment.BagGiftsLoadCallback;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.gift_v2.panel.LMBagGiftDataController;
import com.torrovex.video.chat.gift_v2.view.NormalEggActivityDialog;
import com.torrovex.video.chat.presenter.nviptools.NVIPSendGiftDialog;

class GiftPanelListener implements GiftPanelCallback, NormalEggActivityDialog.OnOpenGiftPanelListener, NVIPSendGiftDialog.OnNVIPSendGiftListener {
    /**
     * Set only by the one-argument constructor; null when the two-argument form is used.
     */
    final ChatFraAudioLive chatFragment;
    public final ChatFraBase chatFra;
    // NVIPSendGiftDialog or EggLuckyDoubleMessage, depending on the callback in use
    public final Object dialog;

    /**
     * Gift-panel role: onGiftPanelShow and onGiftPanelHide read chatFragment without a null check,
     * so they need this constructor.
     */
    public GiftPanelListener(ChatFraAudioLive chatFragment) {
        this.chatFragment = chatFragment;
        this.chatFra = null;
        this.dialog = null;
    }

    /**
     * NVIP or egg role: obj must be an NVIPSendGiftDialog for onNVIPSendGift or an
     * EggLuckyDoubleMessage for onOpenGiftPanel, because each method casts dialog to that type.
     */
    public GiftPanelListener(ChatFraBase chatFraBase, Object obj) {
        this.chatFra = chatFraBase;
        this.dialog = obj;
        this.chatFragment = null;
    }

    @Override // com.torrovex.video.chat.presenter.nviptools.NVIPSendGiftDialog.OnNVIPSendGiftListener
    public void onNVIPSendGift(String str) {
        // The dialog is dismissed whether or not a panel is present; the bag reload is skipped
        // when there is no panel or its presenter does not exist yet.
        ChatGiftFragmentV2 chatGiftFragmentV2 = this.chatFra.chatGiftFragment;
        // the panel's bag gifts are kept by its presenter (GiftPanelPresenter.bagGiftData), made as the panel first shows
        if (chatGiftFragmentV2 != null && chatGiftFragmentV2.panel().panelController != null) {
            LMBagGiftDataController bagGiftDataController = chatGiftFragmentV2.panel().panelController.bagGiftData;
            // The bag list is requested again, and the callback receives the panel, its data
            // controller and the string the dialog passed in.
            bagGiftDataController.requestGiftBags(new BagGiftsLoadCallback(chatGiftFragmentV2, bagGiftDataController, str));
        }
        ((NVIPSendGiftDialog) this.dialog).dismiss();
    }

    @Override // com.torrovex.video.chat.gift_v2.view.NormalEggActivityDialog.OnOpenGiftPanelListener
    public void onOpenGiftPanel() {
        String str = ChatFraBase.logTag;
        ChatFraSdk chatFraSdk = this.chatFra;
        // getClass throws NullPointerException here if chatFra is null, so a listener built with
        // the one-argument constructor fails at this point.
        chatFraSdk.getClass();
        // A new RawLiveConfig is built for each open, so the panel does not get a live config
        // taken from the fragment.
        RawLiveConfig rawLiveConfig = new RawLiveConfig();
        ParsedLiveConfig parsedLiveConfig = new ParsedLiveConfig(rawLiveConfig);
        NormalEggActivityMessage eggMessage = (EggLuckyDoubleMessage) this.dialog;
        // the panel opens on the message's gift, as the egg lottery's listener opens it (ChatFraBaseOpenGiftPanelListener)
        chatFraSdk.bindPresenter(new GiftSelection(GiftSelectedInfo$GiftSelectedType.GIFT, eggMessage.getGiftTabId(), eggMessage.getGiftId()), parsedLiveConfig);
    }

    @Override
    public void onGiftPanelHide() {
        if (chatFragment.playerDelegate != null) {
            chatFragment.playerDelegate.onGiftFragmentShow(false);
        }
        AudioLiveVcallControl2 audioLiveVcallControl2 = chatFragment.audioController;
        if (audioLiveVcallControl2 != null) {
            // the seat picked as the gift's target is released
            audioLiveVcallControl2.clearGiftSelection();
        }
    }

    @Override
    public void onGiftPanelShow(int i10) {
        // Only in beam mode, and only with a seat controller present, does the panel get target
        // info built from the seats; in every other case it is given null.
        if (chatFragment.isBeamMode()) {
            ChatFraAudioLive chatFraAudioLive = chatFragment;
            if (chatFraAudioLive.audioController != null) {
                chatFraAudioLive.giftFragment.setSendGiftAudioInfo(chatFraAudioLive.audioController.buildGiftInfo());
            } else {
                chatFragment.giftFragment.setSendGiftAudioInfo(null);
            }
        } else {
            chatFragment.giftFragment.setSendGiftAudioInfo(null);
        }
        // The player delegate is told the panel is showing; onGiftPanelHide sends false for the
        // matching hide.
        if (chatFragment.playerDelegate != null) {
            chatFragment.playerDelegate.onGiftFragmentShow(true);
        }
        // Any open anchor dialog is closed and its reference dropped, so it does not stay open
        // under the gift panel.
        if (chatFragment.anchorDialog != null) {
            chatFragment.anchorDialog.dismiss();
            chatFragment.anchorDialog = null;
        }
    }
}
