/*
 * Deferred UI work whose target type is chosen by kind. Kind 0 rebuilds a ChatGiftTabFragmentV2's
 * pages and restores its selection. Kind 1 refreshes the balance text of a ChatGiftFragmentV2's
 * open panel dialog, and any other kind opens the soft keyboard for a GradeOthersDialog's input
 * field. The target must match its kind or the cast fails.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.util.Pair;

import com.app.user.account.AccountManager2;
import com.app.util.KeyboardUtil;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelUtils;

import java.util.ArrayList;

public final class GiftPanelRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public GiftPanelRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = 0;
        int intValue;
        int min;
        int i2 = this.kind;
        if (i2 == 0) {
            ChatGiftTabFragmentV2 chatGiftTabFragmentV2 = (ChatGiftTabFragmentV2) this.target;
            // Returns early when there is no gift list or adapter, or when the fragment is
            // detached or its activity is gone, so a late run touches no dead view.
            if (chatGiftTabFragmentV2.gifts == null || !chatGiftTabFragmentV2.isAdded() || !chatGiftTabFragmentV2.isActivityAlive() || chatGiftTabFragmentV2.pagerAdapter == null) {
                return;
            }
            chatGiftTabFragmentV2.currentPage = 0;
            // The page count is the ceiling of gifts over columnCount: 17 gifts with 8 columns
            // give 2 full pages plus 1, so 3.
            if (chatGiftTabFragmentV2.gifts.size() % chatGiftTabFragmentV2.columnCount == 0) {
                intValue = chatGiftTabFragmentV2.gifts.size() / chatGiftTabFragmentV2.columnCount;
            } else {
                intValue = (chatGiftTabFragmentV2.gifts.size() / chatGiftTabFragmentV2.columnCount) + 1;
            }
            chatGiftTabFragmentV2.sliderIndicator.setItemNum(intValue);
            chatGiftTabFragmentV2.pages.clear();
            // Split the gifts into pages of columnCount items
            while (i < intValue) {
                // The last page is clamped to the list size, so with 17 gifts and 8 columns page
                // index 2 takes subList(16, 17), a single gift. Each page is copied into a new
                // ArrayList.
                min = chatGiftTabFragmentV2.columnCount * (i + 1);
                if (min > chatGiftTabFragmentV2.gifts.size()) {
                    min = chatGiftTabFragmentV2.gifts.size();
                }
                chatGiftTabFragmentV2.pages.add(new ArrayList(chatGiftTabFragmentV2.gifts.subList(i * chatGiftTabFragmentV2.columnCount, min)));
                i++;
            }
            chatGiftTabFragmentV2.pagerAdapter.notifyDataSetChanged();
            // After the adapter refresh, the first slot of findSelectedGift becomes the current
            // page to scroll to, and its second slot goes to notifyLastGift.
            Pair findSelectedGift = chatGiftTabFragmentV2.findSelectedGift();
            intValue = (Integer) findSelectedGift.first;
            chatGiftTabFragmentV2.currentPage = intValue;
            chatGiftTabFragmentV2.scrollToPage(intValue);
            chatGiftTabFragmentV2.notifyLastGift((GiftDisplayObservable$IGiftDisplay) findSelectedGift.second);
            return;
        }
        if (i2 != 1) {
            GradeOthersDialog gradeOthersDialog = (GradeOthersDialog) this.target;
            KeyboardUtil.showKeyboard(gradeOthersDialog.inputText.getContext(), gradeOthersDialog.inputText);
        } else {
            GiftPanelDialog giftPanelDialog = ((ChatGiftFragmentV2) this.target).giftPanelDialog;
            if (giftPanelDialog != null && giftPanelDialog.isShowing()) {
                String formatAmount = AccountManager2.instance.getCurrentAccount().formatAmount();
                // The balance text is rewritten only when the selected gift can be shown in the
                // current state or the panel uses the diamond icon.
                if (GiftPanelUtils.canShowGift(giftPanelDialog.selectedGift, giftPanelDialog.panelState) || giftPanelDialog.useDiamondIcon) {
                    LMTextView starInfoText = giftPanelDialog.starInfoText;
                    if (starInfoText != null) {
                        starInfoText.setAppText(formatAmount);
                    }
                }
            }
        }
    }
}
