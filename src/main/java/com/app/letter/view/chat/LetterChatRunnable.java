/*
 * A deferred task with two uses, chosen by kind. Kind 0 applies a bitmap as a chat bubble
 * background for a view and position through LetterChatAdapter$30. Any other kind finishes a paid
 * private-letter send on LetterChatAct, in this order: charge the account, copy the price and
 * free-message counts into paidMessageResult, refresh the paid keyboard, send the message, and
 * possibly add a phone warning.
 */
package com.app.letter.view.chat;

import android.graphics.Bitmap;
import android.view.View;

import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;
import com.app.letter.Gallery.utils.ConfigUtils;
import com.app.letter.message.PrivateLetterSendPayMessage$Result;
import com.app.user.account.AccountManager2;

public final class LetterChatRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public final Object payload;

    public final Object extra;

    /**
     * For kind 0, the list position. For the other kind, it is passed to sendMessage and checked
     * against 1 for the phone warning.
     */
    public final int position;

    public LetterChatRunnable(Object target, int position, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public final void run() {
        int position = this.position;
        Object extra = this.extra;
        Object payload = this.payload;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    View view = (View) extra;
                    ((LetterChatAdapter$30) target).applyBubbleBackground((Bitmap) payload, view, position);
                    return;
                }
            default:
                {
                    String str_1 = LetterChatAct.LOG_TAG;
                    LetterChatAct letterChatAct = (LetterChatAct)target;
                    letterChatAct.getClass();
                    PrivateLetterSendPayMessage$Result result = (PrivateLetterSendPayMessage$Result)payload;
                    AccountManager2 accountManager2 = AccountManager2.instance;
                    // Writes the current account's ageValue2 minus the price through
                    // setAccountType. For example, 100 and a price of 30 give 70.
                    accountManager2.setAccountType(accountManager2.getCurrentAccount().ageValue2 - result.getPrice());
                    letterChatAct.paidMessageResult.setPrice(String.valueOf(result.getPrice()));
                    letterChatAct.paidMessageResult.setFansMode(result.isFansMode());
                    letterChatAct.paidMessageResult.setCurFreeNum(result.getCurFreeNum());
                    letterChatAct.paidMessageResult.setTotalFreeNum(result.getTotalFreeNum());
                    // The keyboard refresh runs after paidMessageResult is filled and before the
                    // message is sent.
                    letterChatAct.updatePaidKeyboard();
                    letterChatAct.sendMessage(position, result.getPrice(), extra);
                    // The warning needs all three conditions: extra's text passes
                    // ConfigUtils.matchesSuffix, position is 1, and userInfo.typeCode is 1. It is
                    // sent as status message 53, with the app name formatted into the text.
                    if (ConfigUtils.matchesSuffix(extra.toString()) && position == 1 && letterChatAct.userInfo.typeCode == 1) {
                        String str_2 = ResourceManager.getInstance().formatString(R$string.letter_chat_phone_warn, ResourceManager.getInstance().getString(R$string.app_name));
                        letterChatAct.messageSender.sendStatusMsg(53, str_2);
                    }
                    return;
                }
        }
    }
}
