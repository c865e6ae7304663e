/*
 * Turns an edited or resent message into a send, putting the paid-message rules in front of it.
 * onEditDone chooses among three paths: show a pay or free-quota dialog, charge through the
 * fragment's payForMessage, or send directly through the presenter. onResendMsg charges again
 * before a paid resend and, on success, posts the payment result back to this listener through
 * WhisperDispatchRunnable so applyPaymentResult updates the account and the input bar. Both
 * methods read the fragment's paidMessageInfo, which other callbacks fill in.
 */
package com.torrovex.video.chat.whisper.view;

import android.os.Bundle;

import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.letter.Gallery.utils.ConfigUtils;
import com.app.letter.data.UserInfo;
import com.app.letter.message.PrivateLetterSendPayMessage$Result;
import com.app.letter.message.rong.BaseMsg;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.view.chat.LetterChatInfo;
import com.app.paidmessage.SendPaidMessageHintDialog;
import com.app.paidmessage.SendPaidMessageNoFreeHintDialog;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;
import com.app.util.CommonInfoImpl;
import com.app.util.VipJumpCallback;
import com.torrovex.video.chat.whisper.presenter.WhisperContracts$OnInputListener;

import app.AppGlobals;

class WhisperChatFra$20 implements WhisperContracts$OnInputListener {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$20(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onEditDone(BaseMsg baseMsg) {
        WhisperChatFra fra = this.this$0;
        AccountManager2 manager = AccountManager2.instance;
        // needCheckPaidVip holds only while paid messaging shows, fans mode is off and the
        // CrashPrefs flag keyed by the current user id is false; needPay needs the peer's typeCode
        // to be 1.
        boolean needCheckPaidVip = fra.paidMessageInfo != null && fra.paidMessageInfo.isShow() && !fra.paidMessageInfo.isFansMode() && !CrashPrefs.getInstance(AppGlobals.application).getBooleanFalseKeyed(manager.getUserId());
        boolean needPay = fra.userInfo != null && fra.userInfo.typeCode == 1;
        boolean isPayForMessageOn = AppConfig.isFingerprintOn();
        boolean noFreeLeft = false;
        checkPaid:
        {
            // A super VIP above level 10 skips the whole block and goes straight to the normal
            // send below; a super VIP at level 10 is checked like any other account.
            if (manager.getCurrentAccount().vipLevelInfo == null || !manager.getCurrentAccount().vipLevelInfo.isSuperVIP() || manager.getCurrentAccount().vipLevelInfo.getVipLevel() <= 10) {
                if (!manager.getVipInfo().isVip()) {
                    // A non-VIP reaches the dialog only when needPay, needCheckPaidVip and
                    // isPayForMessageOn are all true.
                    if (!needPay || !needCheckPaidVip || !isPayForMessageOn) {
                        break checkPaid;
                    }
                } else {
                    if (manager.getVipInfo().isVip()) {
                        // A VIP also needs the free quota used up: curFreeNum 3 of totalFreeNum 3
                        // sets noFreeLeft, while 2 of 3 breaks out and sends normally; without
                        // paidMessageInfo noFreeLeft stays false.
                        if (fra.paidMessageInfo != null && fra.paidMessageInfo.getCurFreeNum() >= fra.paidMessageInfo.getTotalFreeNum()) {
                            noFreeLeft = true;
                        }
                    }
                    if (!needPay || !needCheckPaidVip || !isPayForMessageOn || !noFreeLeft) {
                        break checkPaid;
                    }
                }
                // Only text messages (msgType 1) get a dialog; any other type leaves the block and
                // takes the normal send path.
                if (baseMsg.msgType == 1) {
                    if (this.this$0.emjPopup != null && this.this$0.emjPopup.isShowing()) {
                        this.this$0.emjPopup.toggle();
                    }
                    if (this.this$0.inputMethod != null) {
                        this.this$0.inputMethod.restoreLastState();
                    }
                    if (this.this$0.isActivityAlive() && this.this$0.paidMessageInfo != null) {
                        // The no-free dialog appears only for a VIP whose free count has reached
                        // the total; every other case, including a non-VIP, gets the pay hint
                        // dialog.
                        if (manager.getVipInfo().isVip() && this.this$0.paidMessageInfo.getCurFreeNum() >= this.this$0.paidMessageInfo.getTotalFreeNum()) {
                            SendPaidMessageNoFreeHintDialog hintDialog = new SendPaidMessageNoFreeHintDialog();
                            Bundle bundle = new Bundle();
                            bundle.putInt(SendPaidMessageNoFreeHintDialog.ARG_GOLD_COUNT_KEY, this.this$0.paidMessageInfo.getTotalFreeNum());
                            bundle.putString(SendPaidMessageNoFreeHintDialog.ARG_CONTENT_NAME_KEY, this.this$0.paidMessageInfo.getPrice());
                            bundle.putInt(SendPaidMessageNoFreeHintDialog.ARG_REQUEST_TYPE_KEY, 1001);
                            // ResultHandler kind 1 carries this message for the no-free dialog's
                            // result; kind 2 is used for the pay hint and kind 0 by payForMessage.
                            hintDialog.freeResultCallback = new ResultHandler(this.this$0, baseMsg, 1);
                            hintDialog.putSavedArguments(bundle);
                            hintDialog.showDialog(this.this$0.getChildFragmentManager(), SendPaidMessageNoFreeHintDialog.EMPTY_RESULT);
                        } else {
                            SendPaidMessageHintDialog hintFra = new SendPaidMessageHintDialog();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString(SendPaidMessageHintDialog.KEY_CONTENT, this.this$0.paidMessageInfo.getPrice());
                            bundle2.putInt(SendPaidMessageHintDialog.KEY_REQUEST_CODE, 1001);
                            hintFra.putSavedArguments(bundle2);
                            hintFra.successCallback = new ResultHandler(this.this$0, baseMsg, 2);
                            // the hint's VIP button opens the VIP page on the foreground activity
                            hintFra.vipListener = new VipJumpCallback(CommonInfoImpl.getInstance());
                            hintFra.showDialog(this.this$0.getChildFragmentManager(), SendPaidMessageHintDialog.EMPTY_TEXT);
                        }
                    }
                    // The message is not sent here; only the dialog's result handler still holds
                    // it.
                    return;
                }
            }
        }
        WhisperChatFra fra1 = this.this$0;
        boolean payForMessageOn = AppConfig.isFingerprintOn();
        // With paid messaging shown, fans mode off and the switch on, the fragment charges first;
        // a text message stops here, while any other type is also sent directly below.
        if (fra1.paidMessageInfo != null && fra1.paidMessageInfo.isShow() && !fra1.paidMessageInfo.isFansMode() && payForMessageOn) {
            fra1.payForMessage(baseMsg);
            if (baseMsg.msgType == 1) {
                return;
            }
        }
        if (this.this$0.chatPresenter != null) {
            this.this$0.chatPresenter.sendMsg(baseMsg);
        }
        // After a text message is sent, content that ConfigUtils.matchesSuffix accepts adds a type
        // 53 system warning whose text includes the app name.
        if (baseMsg.msgType == 1 && this.this$0.isActivityAlive() && ConfigUtils.matchesSuffix(baseMsg.content)) {
            LetterChatInfo chatInfo = new LetterChatInfo();
            chatInfo.msgType = 53;
            chatInfo.content = ResourceManager.getInstance().formatString(R$string.letter_chat_phone_warn, ResourceManager.getInstance().getString(R$string.app_name));
            chatInfo.userId = this.this$0.userInfo.userId;
            this.this$0.chatPresenter.sendSysWarningMsg(chatInfo);
        }
    }

    /** The paid-message result posted through WhisperDispatchRunnable (kind 0): the balance and paid state follow it. */
    static void handleSendResult(WhisperChatFra$20 listener, PrivateLetterSendPayMessage$Result res) {
        listener.applyPaymentResult(res);
    }

    /**
     * Needs paidMessageInfo, which onResendMsg checked before charging. The account's ageValue2
     * minus the charged price goes to setAccountType: 100 with a price of 5 gives 95.
     */
    private void applyPaymentResult(PrivateLetterSendPayMessage$Result res) {
        AccountManager2.instance.setAccountType(AccountManager2.instance.getCurrentAccount().ageValue2 - res.getPrice());
        this.this$0.paidMessageInfo.setPrice(String.valueOf(res.getPrice()));
        this.this$0.paidMessageInfo.setFansMode(res.isFansMode());
        this.this$0.refreshPaidState();
    }

    @Override
    public void onResendMsg(LetterChatInfo send, UserInfo peer) {
        if (this.this$0.chatPresenter != null) {
            // Without shown paid info, or in fans mode, the message is resent with no charge.
            if (this.this$0.paidMessageInfo == null || !this.this$0.paidMessageInfo.isShow() || this.this$0.paidMessageInfo.isFansMode()) {
                this.this$0.chatPresenter.reSendMsg(send, peer);
                return;
            }
            int price;
            final int finalPrice;
            try {
                // A price that does not parse, such as "abc" or null, becomes 0 for the extra and
                // the resend, while the raw string still goes to payForMessage.
                price = Integer.parseInt(this.this$0.paidMessageInfo.getPrice());
            } catch (Exception e) {
                e.printStackTrace();
                price = 0;
            }
            // The lambda can only capture an effectively final copy, because price is assigned in
            // two places.
            finalPrice = price;
            this.this$0.chatPresenter.payForMessage(send.content, peer.userId, this.this$0.paidMessageInfo.getPrice(), (result, obj) -> {
                // Result 1 with a typed result is success: the message extra gains the price, the
                // callback holder gets code 69, the result goes back through mainHandler and the
                // message is resent with the price.
                if (result == 1 && obj instanceof PrivateLetterSendPayMessage$Result) {
                    PrivateLetterSendPayMessage$Result res = (PrivateLetterSendPayMessage$Result) obj;
                    send.extra = this.this$0.chatPresenter.assembleMessagePaymentExtra1(send.extra, finalPrice);
                    LetterCallbackHolder.getInstance().callback.onParcelResult(send, 69);
                    this.this$0.mainHandler.post(new WhisperDispatchRunnable(0, this, res));
                    this.this$0.chatPresenter.reSendMsg(send, peer, finalPrice);
                } else {
                    // Any other outcome goes to handleSendResult, which toasts known error codes.
                    this.this$0.handleSendResult(obj);
                }
            });
        }
    }
}
