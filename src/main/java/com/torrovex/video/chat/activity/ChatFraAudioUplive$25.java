/*
 * ChatEventListener for the audio room. Several queries return fixed answers (official id 0, not a
 * game live, no super lucky gift display) and several events are ignored. The rest are forwarded
 * to the fragment.
 */
package com.torrovex.video.chat.activity;

import app.gift.GiftInfo;
import app.gift.GiftSource;
import com.torrovex.video.chat.recycler.HeadIcon;

class ChatFraAudioUplive$25 implements ChatEventListener {
    final /* synthetic */ ChatFraAudioUplive outer;

    public ChatFraAudioUplive$25(ChatFraAudioUplive uplive) {
        super();
        this.outer = uplive;
    }

    public int getOfficialId() {
        return 0;
    }

    public void gotoAvatarAct() {
    }

    public void hideGiftPanel() {
        // Hiding the gift panel calls isToVcallUser with true and three nulls, the same call that
        // ends onShowUserCard.
        this.outer.isToVcallUser(true, null, null, null);
    }

    public boolean isGameLive() {
        return false;
    }

    public boolean isNormalRoom() {
        // Normal-room status is taken from the fragment's isRecording.
        return this.outer.isRecording();
    }

    public boolean isSupportSuperLuckyGiftShow() {
        return false;
    }

    public void onFansBuffGiftClick(boolean selected, String giftId) {
        // The argument order is swapped here: giftId goes first and the selected flag second.
        this.outer.onHeadIconClicked(giftId, selected);
    }

    public void onOutsideGiftShow(GiftSource source) {
    }

    public void onShowUserCard(HeadIcon icon, boolean enabled) {
        // Cleanup runs before the head icon is shown; the enabled flag is not used.
        this.outer.onCleanup();
        this.outer.showHeadIcon(icon);
        this.outer.isToVcallUser(true, null, null, null);
    }

    public void onSuperLuckMore(GiftInfo info, boolean more) {
    }

    public void recharge() {
    }
}
