/*
 * Runs follow-up work for two screens, and the constructor used fixes the branch: the
 * PrivacySettingAct constructor sets type 0 and the ChatFraBase constructor sets type 1. Type 0
 * handles a paid-letter update reply by optionally toggling the switch and then storing the coin
 * text per user. Type 1 uses a fans tag lookup to decide whether a fans buff tips dialog comes
 * before sending a gift. Both branches do nothing unless the result code is 1.
 */
package com.app.live.activity.privacy;

import android.text.TextUtils;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.live.uicommon.R$string;
import com.app.user.account.AccountManager2;
import com.app.user.fansTag.message.MyFansTagMessage$Result;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.activity.LayoutChangeListener;
import com.torrovex.video.chat.welvilio.FansBuffGIftTipsDialog;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.gift_v2.fragment.GiftPanelDialog;

import app.AppGlobals;

public final class PrivacySettingRunnable implements Runnable {
    // Selects which target this runnable works on: 0 = PrivacySettingAct, 1 = ChatFraBase
    public final int type;
    public final Object target;
    public final int resultCode;
    /**
     * For type 0, false makes run flip paidLetterOn. For type 1, the value is handed unchanged to
     * sendGift or to LayoutChangeListener.
     */
    public final boolean flag;
    public final Object data;

    public PrivacySettingRunnable(PrivacySettingAct act, int resultCode, boolean flag, String data) {
        this.type = 0;
        this.target = act;
        this.resultCode = resultCode;
        this.flag = flag;
        this.data = data;
    }

    public PrivacySettingRunnable(ChatFraBase fragment, int resultCode, Object data, boolean flag) {
        this.type = 1;
        this.target = fragment;
        this.resultCode = resultCode;
        this.data = data;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PrivacySettingAct privacySettingAct = (PrivacySettingAct) this.target;
                if (this.resultCode == 1) {
                    if (!this.flag) {
                        // The flag is flipped and saved for the current user before the views
                        // refresh, so both refresh calls read the new state. For example, true
                        // becomes false and false is stored.
                        privacySettingAct.paidLetterOn = !privacySettingAct.paidLetterOn;
                        CrashPrefs.getInstance(privacySettingAct).putPaidLetterOn(AccountManager2.instance.getUserId(), privacySettingAct.paidLetterOn);
                        privacySettingAct.refreshPaidLetterSwitch();
                        privacySettingAct.refreshPaidLetterViews();
                        ActionReporter.reportCode(17004);
                    }
                    CrashPrefs instance = CrashPrefs.getInstance(privacySettingAct);
                    String userId = AccountManager2.instance.getUserId();
                    String coinText = (String) this.data;
                    // The coin text is stored whether or not the switch was flipped, including
                    // when it is empty.
                    instance.setPaidLetterCoins(userId, coinText);
                    // Null or empty coin text hides the whole letter switch group. Otherwise the
                    // group is shown with tips formatted from the text, so "50" fills the
                    // paid_letter_check_send_coin_tips pattern.
                    if (TextUtils.isEmpty(coinText)) {
                        privacySettingAct.letterSwitchGroup.setVisibility(View.GONE);
                        return;
                    }
                    privacySettingAct.letterSwitchGroup.setVisibility(View.VISIBLE);
                    privacySettingAct.letterSwitchTips.setAppText(ResourceManager.getInstance().formatString(R$string.paid_letter_check_send_coin_tips, coinText));
                    return;
                }
                return;
            default:
                ChatFraBase chatFraBase = (ChatFraBase) this.target;
                // Only a success code with a MyFansTagMessage$Result continues, and any other
                // reply sends no gift.
                if (this.resultCode == 1 && this.data != null && this.data instanceof MyFansTagMessage$Result) {
                    // hostHasTag 0 is the only case that may show the tips dialog, and any other
                    // value sends the gift straight away.
                    if (((MyFansTagMessage$Result) this.data).hostHasTag == 0) {
                        // Show the fans buff tips first unless they were already shown for this user
                        if (!CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).isFansBuffTipsShown(AccountManager2.instance.getUserId())) {
                            FansBuffGIftTipsDialog dialog = new FansBuffGIftTipsDialog();
                            // run does not call sendGift on this path, and the listener receives
                            // the fragment and flag instead.
                            dialog.listener = new LayoutChangeListener(chatFraBase, this.flag);
                            dialog.showDialog(chatFraBase.getChildFragmentManager(), "FansBuffGIftTipsDialog");
                        } else {
                            // If the gift fragment or its panel is absent, the send is skipped
                            // silently.
                            ChatGiftFragmentV2 giftFragment = chatFraBase.giftFragment;
                            if (giftFragment != null) {
                                GiftPanelDialog giftPanelDialog = giftFragment.giftPanelDialog;
                                if (giftPanelDialog != null) {
                                    giftPanelDialog.sendGift(this.flag);
                                }
                            }
                        }
                    } else {
                        // Same null-guarded send as the already-shown-tips branch above.
                        ChatGiftFragmentV2 giftFragment = chatFraBase.giftFragment;
                        if (giftFragment != null) {
                            GiftPanelDialog giftPanelDialog = giftFragment.giftPanelDialog;
                            if (giftPanelDialog != null) {
                                giftPanelDialog.sendGift(this.flag);
                            }
                        }
                    }
                }
                return;
        }
    }
}
