/*
 * Chat event listener that routes gift and user-card events back to the fragment. Its main path,
 * onSuperLuckMore, builds an animation URL from the gift info and opens it. The URL goes either to
 * a gift-set H5 dialog with a remaining-seconds lookup or to a plain H5 page. The remaining
 * methods report room mode, hide the gift panel, show a user card or request market data.
 */
package com.torrovex.video.chat.activity;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.gift_v2.giftset.GiftSetController;
import com.torrovex.video.chat.recycler.HeadIcon;

import app.gift.GiftInfo;
import app.gift.GiftSource;

class ChatFraUplive$47 implements ChatEventListener {
    final /* synthetic */ ChatFraUplive outer;

    public ChatFraUplive$47(ChatFraUplive this$0) {
        this.outer = this$0;
    }

    @Override
    public boolean isGameLive() {
        return this.outer.isGameLiveMode();
    }

    /**
     * Returns the same value as isRecording, so a recording fragment counts as a normal room.
     */
    public boolean isNormalRoom() {
        if (this.outer.isRecording()) {
            return true;
        }
        return false;
    }

    @Override
    public void gotoAvatarAct() {
    }

    @Override
    public int getOfficialId() {
        return 0;
    }

    /**
     * Closes the panel only when the gift fragment exists and its dialog is showing.
     */
    public void hideGiftPanel() {
        if (this.outer.giftFragment != null && this.outer.giftFragment.isDialogShowing()) {
            this.outer.closeGiftPanel();
        }
    }

    @Override
    public boolean isSupportSuperLuckyGiftShow() {
        return true;
    }

    @Override
    public void onSuperLuckMore(GiftInfo giftInfo, boolean isClickGiftPanel) {
        // A null gift does nothing. An empty animation URL stops the call after the optional
        // multiplier report.
        if (giftInfo != null) {
            if (giftInfo.hasMultiplier) {
                ActionReporter.reportCode(171802);
            }
            String url = giftInfo.animationUrl;
            if (!TextUtils.isEmpty(url)) {
                // For these lock types and gift sets the URL is rebuilt in a buffer. Each of the
                // two blocks runs only when its containsLookup check on the original url is false.
                // A running block appends one of two lookup strings, then a third one, then the
                // tab id or the gift id.
                if (giftInfo.isLockType20() || giftInfo.isLockType17() || giftInfo.isLockType15() || giftInfo.isGiftSet() || giftInfo.isLockType48() || GiftInfo.isCode50(giftInfo.lockType)) {
                    StringBuffer sb = new StringBuffer();
                    sb.append(url);
                    if (!AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), url)) {
                        if (AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), url)) {
                            AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), sb);
                        } else {
                            AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), sb);
                        }
                        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), sb);
                        sb.append(giftInfo.tabId);
                    }
                    if (!AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), url)) {
                        if (AnchorSubJsonUtils.containsLookup("", "", StringDecryptor.decrypt("", ""), url)) {
                            AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), sb);
                        } else {
                            AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), sb);
                        }
                        AnchorSubJsonUtils.appendLookupBuffer("", "", StringDecryptor.decrypt("", ""), sb);
                        sb.append(giftInfo.giftId);
                    }
                    // From here on the rebuilt URL is used, while the containsLookup tests above
                    // all read the original url rather than the buffer.
                    url = sb.toString();
                }
                // For multiplier gifts, the URL gets one more appended piece and a report is sent.
                // The code is 1788 when the target id equals the anchor name ignoring case, and
                // 1787 otherwise.
                if (giftInfo.isLockType48() || giftInfo.hasMultiplier) {
                    String targetId = this.outer.getGiftTargetId();
                    url = this.outer.getDisplayTextByUserName(url, targetId);
                    if (giftInfo.hasMultiplier) {
                        StringBuilder append = android.support.v4.media.a_2.u(url);
                        url = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), append);
                        if (this.outer.anchorName.equalsIgnoreCase(targetId)) {
                            ActionReporter.reportCode(1788);
                        } else {
                            ActionReporter.reportCode(1787);
                        }
                    }
                }
                if (giftInfo.isGiftSet()) {
                    // Gift sets open the H5 dialog with a lookup that asks GiftSetController for
                    // the remaining seconds per key. The return keeps the plain page from also
                    // opening.
                    this.outer.showH5Dialog(null, url, false, false, null, null, (java.util.function.ToLongFunction<String>) key -> GiftSetController.getInstance().getRemainingSeconds(key));
                    return;
                }
                this.outer.showH5PageWithParams(url, false, false, null);
            }
        }
    }

    public void recharge() {
    }

    @Override
    public void onShowUserCard(HeadIcon headIcon, boolean isAnchor) {
        // onCleanup runs before the card is shown, and the gift panel is closed afterward.
        this.outer.onCleanup();
        this.outer.showHeadIcon(headIcon);
        this.outer.closeGiftPanel();
    }

    @Override
    public void onFansBuffGiftClick(boolean status, String url) {
        this.outer.requestMarketData(url, status);
    }

    @Override
    public void onOutsideGiftShow(GiftSource result) {
    }
}
