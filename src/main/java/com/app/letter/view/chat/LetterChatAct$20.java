/*
 * Listener through which the keyboard view asks whether to show the paid-message guide and opens a
 * send-check dialog for a request type. openCheckDialog shows a no-free-hint dialog when a setting
 * is enabled and free uses are spent, otherwise the common check dialog. Both dialogs get
 * LetterChatActionCallback objects wrapping this listener. onCheckAction replays the input the
 * user tried, while the keyboard view's canShowCheckDialog flag controls whether a check may
 * appear again.
 */
package com.app.letter.view.chat;

import android.os.Bundle;

import app.AppGlobals;
import com.app.paidmessage.SendPaidMessageNoFreeHintDialog;
import com.app.user.account.AccountManager2;

class LetterChatAct$20 implements LetterChatKeyboardView.OnNeedShowCheckSendDialogListener {
    final LetterChatAct chatAct;

    public LetterChatAct$20(LetterChatAct letterchatact) {
        chatAct = letterchatact;
    }

    // accessors used by the callback objects created in openCheckDialog
    public static void callCheckAction(LetterChatAct$20 listener, int requestType, Object bean) {
        listener.onCheckAction(requestType, bean);
    }

    public static void callCheckDismissed(LetterChatAct$20 listener, int requestType, Object bean) {
        listener.onCheckDismissed(requestType, bean);
    }

    @Override
    public boolean isNeedShow() {
        return LetterChatAct.shouldShowPaidGuide(chatAct);
    }

    @Override
    public void openCheckDialog(int requestType) {
        // Without paid-message info there is no price or free count to show, so no dialog opens.
        if (chatAct.paidMessageResult == null)
            return;
        // The mode-0 callback goes to both dialogs; a mode-1 callback is created only for the
        // common check dialog.
        LetterChatActionCallback resultcallback = new LetterChatActionCallback(this, 0);
        // Free uses count as spent once curFreeNum reaches totalFreeNum, e.g. 3 of 3; with 2 of 3
        // the common dialog opens instead.
        if (AccountManager2.instance.getSettings().isEnabled() && chatAct.paidMessageResult.getCurFreeNum() >= chatAct.paidMessageResult.getTotalFreeNum()) {
            LetterChatAct letterchatact = chatAct;
            if (letterchatact.paidMessageResult != null) {
                SendPaidMessageNoFreeHintDialog nofreehintdialog = new SendPaidMessageNoFreeHintDialog();
                Bundle bundle = new Bundle();
                // The hint dialog receives the total free count, the price and the request type
                // through its arguments bundle.
                bundle.putInt(SendPaidMessageNoFreeHintDialog.ARG_GOLD_COUNT_KEY, letterchatact.paidMessageResult.getTotalFreeNum());
                bundle.putString(SendPaidMessageNoFreeHintDialog.ARG_CONTENT_NAME_KEY, letterchatact.paidMessageResult.getPrice());
                bundle.putInt(SendPaidMessageNoFreeHintDialog.ARG_REQUEST_TYPE_KEY, requestType);
                nofreehintdialog.resultCallback = resultcallback;
                nofreehintdialog.putSavedArguments(bundle);
                nofreehintdialog.show12(letterchatact.getSupportFragmentManager(), SendPaidMessageNoFreeHintDialog.EMPTY_RESULT);
            }
        } else {
            AppGlobals.commonInfo.showSendMessageCheckDialog(chatAct.getSupportFragmentManager(), String.valueOf(chatAct.paidMessageResult.getPrice()), requestType, new LetterChatActionCallback(this, 1), resultcallback);
        }
    }

    @Override
    public void openQuickCheckDialog(String text) {
        if (chatAct.keyboardView != null) {
            chatAct.keyboardView.canShowCheckDialog = true;
            chatAct.keyboardView.sendQuickText(text);
        }
    }

    /**
     * Dismissal only re-enables the check dialog; the blocked input is not replayed.
     */
    private void onCheckDismissed(int requestType, Object bean) {
        if (chatAct.keyboardView != null)
            chatAct.keyboardView.canShowCheckDialog = true;
    }

    private void onCheckAction(int requestType, Object bean) {
        // Type 1 posts keyboard tip 1 when a message edit box exists. Types 2 and 3 click the
        // audio or more icon. Type 4 posts keyboard tip 2 for the emoji icon. Tips are posted with
        // a 200 ms delay. Types 2 to 4 act only while canShowCheckDialog is false, and only 2 and
        // 3 set it back to true. Other types do nothing.
        switch (requestType) {
            case 1:
                if (chatAct.keyboardView != null && chatAct.keyboardView.messageEdit != null) {
                    chatAct.keyboardView.uiHandler.postDelayed(new KeyboardTipRunnable(chatAct.keyboardView, 1), 200L);
                    break;
                }
                break;
            case 2:
                if (chatAct.keyboardView != null && chatAct.keyboardView.audioIcon != null && !chatAct.keyboardView.canShowCheckDialog) {
                    chatAct.keyboardView.audioIcon.performClick();
                    chatAct.keyboardView.canShowCheckDialog = true;
                    break;
                }
                break;
            case 3:
                if (chatAct.keyboardView != null && chatAct.keyboardView.moreIcon != null && !chatAct.keyboardView.canShowCheckDialog) {
                    chatAct.keyboardView.moreIcon.performClick();
                    chatAct.keyboardView.canShowCheckDialog = true;
                    break;
                }
                break;
            case 4:
                if (chatAct.keyboardView != null && chatAct.keyboardView.emojiIcon != null && !chatAct.keyboardView.canShowCheckDialog)
                    chatAct.keyboardView.uiHandler.postDelayed(new KeyboardTipRunnable(chatAct.keyboardView, 2), 200L);
                break;
        }
    }
}
