/*
 * Processes one heartbeat reply through the fragment's main handler. An ending reply finishes the
 * call. Any other reply derives a low-balance flag, recomputes callSeconds from the server
 * duration less any free seconds, and updates the money manager's warning, price and balance
 * display. It may also start the CallChatFragment$19 free-time countdown and refreshes the gift
 * panel's coins. Other results and payload types are ignored.
 */
package com.misatec.fragment;

import android.view.View;

import com.app.letter.view.chat.ChatGiftTabFragment;
import com.app.live.StringDecryptor;
import com.app.util.FreeVideoCallDelegate;
import com.misatec.data.ChatCallUserInfo;
import com.misatec.manager.room.gift.CallGiftManager;
import com.misatec.manager.room.money.CallMoneyManager;
import com.misatec.net.ChatCallHeartbeatMessage$Result;

import app.crypto9.StringCrypto;

class CallChatFragment$18$1 implements Runnable {
    final CallChatFragment$18 this$1;
    final int val$result;
    final Object val$objParam;

    public CallChatFragment$18$1(CallChatFragment$18 callback, int result, Object objParam) {
        this.this$1 = callback;
        this.val$result = result;
        this.val$objParam = objParam;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Only result 1 with a heartbeat result payload is handled. Anything else leaves all call
        // state as it was.
        if (this.val$result == 1) {
            Object data = this.val$objParam;
            if (data instanceof ChatCallHeartbeatMessage$Result) {
                ChatCallHeartbeatMessage$Result result = (ChatCallHeartbeatMessage$Result) data;
                // Code 40826 or a call status of 1 ends the call.
                if (result.code != 40826 && result.callStatus != 1) {
                    int totalIncome = result.billing_party_total_income;
                    int balance = result.balance;
                    ChatCallUserInfo chatCallUserInfo = this.this$1.this$0.userInfo;
                    int price;
                    boolean lowBalance;
                    // lowBalance is true when the balance covers fewer than two units of
                    // userInfo.level. For example, balance 150 at level 100 gives 150/100 = 1 in
                    // integer division, so true, while balance 200 gives 2, so false. A missing
                    // userInfo, or a level of 0 or below, gives false and skips the division.
                    if (chatCallUserInfo != null && (price = chatCallUserInfo.level) > 0 && balance / price < 2) {
                        lowBalance = true;
                    } else {
                        lowBalance = false;
                    }
                    StringCrypto.decryptString(
                        androidx.work.impl.workers.a_2.g(
                            "",
                            "",
                            androidx.work.impl.workers.a_2.g(
                                "",
                                "",
                                androidx.work.impl.workers.a_2.g(
                                    "",
                                    "",
                                    androidx.work.impl.workers.a_2.g(
                                        "",
                                        "",
                                        StringDecryptor.decrypt("", ""),
                                        "",
                                        ""
                                    ),
                                    "",
                                    ""
                                ),
                                "",
                                ""
                            ),
                            "",
                            ""
                        ),
                        StringDecryptor.decrypt("", "")
                    );
                    long freeSeconds = this.this$1.this$0.freeSeconds;
                    StringCrypto.decryptString(
                        androidx.work.impl.workers.a_2.g(
                            "",
                            "",
                            androidx.work.impl.workers.a_2.g(
                                "",
                                "",
                                StringDecryptor.decrypt("", ""),
                                "",
                                ""
                            ),
                            "",
                            ""
                        ),
                        StringDecryptor.decrypt("", "")
                    );
                    this.this$1.this$0.isFreeCall();
                    CallChatFragment callChatFragment = this.this$1.this$0;
                    long duration = result.callDuration;
                    // A positive startTime marks the first heartbeat handled. That pass sets
                    // callSeconds from the server duration and resets startTime to 0. Later
                    // heartbeats take the else branch, where callSeconds only falls below its
                    // current value through a free-time subtraction.
                    if (callChatFragment.startTime > 0L) {
                        // On the caller side, when free times and free seconds remain,
                        // isSpecialCallUser() is true, userState is 1, and the duration exceeds
                        // the free seconds, only the excess counts. For example, duration 300 with
                        // 60 free seconds gives callSeconds 240.
                        if (callChatFragment.isCaller()
                                && FreeVideoCallDelegate.getInstance().videoConfig.getRemainingFreeTimes() > 0
                                && CallChatFragment.getRemainingFreeSeconds() > 0
                                && callChatFragment.isSpecialCallUser()
                                && duration > CallChatFragment.getRemainingFreeSeconds()
                                && callChatFragment.userInfo.userState == 1) {
                            callChatFragment.callSeconds = duration - CallChatFragment.getRemainingFreeSeconds();
                        } else if (callChatFragment.userInfo.score > 0
                                && callChatFragment.isSpecialCallUser()
                                && !callChatFragment.isCaller()) {
                            // On the callee side with a positive score and a special-call user,
                            // userState 2 treats the score as free seconds. Duration 100 with
                            // score 30 gives 70, while a duration at or below the score, or any
                            // other state, counts in full.
                            ChatCallUserInfo info = callChatFragment.userInfo;
                            if (info.userState == 2) {
                                long freeDuration = info.score;
                                if (duration > freeDuration) {
                                    callChatFragment.callSeconds = duration - freeDuration;
                                } else {
                                    callChatFragment.callSeconds = duration;
                                }
                            } else {
                                callChatFragment.callSeconds = duration;
                            }
                        } else {
                            callChatFragment.callSeconds = duration;
                        }
                        // callSeconds goes to setRemainingTime only when the fragment's
                        // freeSeconds is 1 or less, so a running free period leaves that display
                        // untouched.
                        if (callChatFragment.freeSeconds <= 1L) {
                            callChatFragment.moneyManager.setRemainingTime(callChatFragment.callSeconds);
                        }
                        // Resetting startTime sends every later heartbeat to the else branch
                        // below.
                        callChatFragment.startTime = 0L;
                    } else {
                        if (callChatFragment.isCaller()
                                && FreeVideoCallDelegate.getInstance().videoConfig.getRemainingFreeTimes() > 0
                                && CallChatFragment.getRemainingFreeSeconds() > 0
                                && callChatFragment.isSpecialCallUser()
                                && duration > CallChatFragment.getRemainingFreeSeconds()
                                && callChatFragment.userInfo.userState == 1) {
                            callChatFragment.callSeconds = duration - CallChatFragment.getRemainingFreeSeconds();
                        } else if (callChatFragment.userInfo.score > 0
                                && callChatFragment.isSpecialCallUser()
                                && !callChatFragment.isCaller()) {
                            ChatCallUserInfo info = callChatFragment.userInfo;
                            long freeDuration = info.score;
                            // Unlike the first pass, a duration not above the score, or a
                            // userState other than 2, keeps the larger of the duration and the
                            // current callSeconds. So a heartbeat with a smaller duration cannot
                            // move the count back: current 120 and duration 110 keep 120.
                            if (duration > freeDuration && info.userState == 2) {
                                callChatFragment.callSeconds = duration - freeDuration;
                            } else {
                                callChatFragment.callSeconds = Math.max(duration, callChatFragment.callSeconds);
                            }
                        } else {
                            callChatFragment.callSeconds = Math.max(duration, callChatFragment.callSeconds);
                        }
                        if (callChatFragment.freeSeconds <= 1L) {
                            callChatFragment.moneyManager.setRemainingTime(callChatFragment.callSeconds);
                        }
                    }
                    // For paid calls, free_type is compared with two encrypted constants. Matching
                    // neither only updates the balance warning, and matching either may also start
                    // the free-time countdown.
                    if (!this.this$1.this$0.isFreeCall()) {
                        if (!result.free_type.equals(
                                StringCrypto.decryptString(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                ))
                                && !result.free_type.equals(
                                StringCrypto.decryptString(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                ))) {
                            CallChatFragment callChatFragment2 = this.this$1.this$0;
                            CallMoneyManager callMoneyManager = callChatFragment2.moneyManager;
                            if (callMoneyManager != null) {
                                boolean isCaller = callChatFragment2.isCaller();
                                ChatCallUserInfo info = this.this$1.this$0.userInfo;
                                int unitPrice = info.level;
                                callMoneyManager.updateBalanceWarning(info.userState, lowBalance, isCaller);
                            }
                        } else {
                            CallChatFragment callChatFragment2 = this.this$1.this$0;
                            boolean gestureActive = callChatFragment2.gestureActive;
                            // The countdown starts at most once. It does not start while one runs
                            // (gestureActive) or after one has finished (tipShown), and only with
                            // a positive score. It begins at the server's callDuration and counts
                            // up to the score.
                            if (!gestureActive) {
                                boolean tipShown = callChatFragment2.tipShown;
                                if (!tipShown) {
                                    int freeDuration = callChatFragment2.userInfo.score;
                                    int callDuration = result.callDuration;
                                    if (freeDuration > 0 && !gestureActive && !tipShown) {
                                        // gestureActive is set before posting so the next
                                        // heartbeat cannot start a second countdown.
                                        // CallChatFragment$19 clears it, together with
                                        // delayedTask, when it ends.
                                        callChatFragment2.gestureActive = true;
                                        callChatFragment2.tickState = callDuration;
                                        CallChatFragment$19 countdown = new CallChatFragment$19(callChatFragment2, freeDuration);
                                        callChatFragment2.delayedTask = countdown;
                                        callChatFragment2.mainHandler.post(countdown);
                                    }
                                }
                            }
                            CallChatFragment callChatFragment3 = this.this$1.this$0;
                            CallMoneyManager callMoneyManager = callChatFragment3.moneyManager;
                            if (callMoneyManager != null) {
                                boolean isCaller = callChatFragment3.isCaller();
                                ChatCallUserInfo info = this.this$1.this$0.userInfo;
                                int unitPrice = info.level;
                                callMoneyManager.updateBalanceWarning(info.userState, lowBalance, isCaller);
                            }
                        }
                    } else {
                        // Free calls skip the free_type check but still get the same
                        // balance-warning update as the other two branches.
                        CallChatFragment callChatFragment2 = this.this$1.this$0;
                        CallMoneyManager callMoneyManager = callChatFragment2.moneyManager;
                        if (callMoneyManager != null) {
                            boolean isCaller = callChatFragment2.isCaller();
                            ChatCallUserInfo info = this.this$1.this$0.userInfo;
                            int unitPrice = info.level;
                            callMoneyManager.updateBalanceWarning(info.userState, lowBalance, isCaller);
                        }
                    }
                    // The price and balance display changes only when a money manager exists and
                    // total income is positive. callRate then takes the server's total income.
                    CallMoneyManager moneyManager = this.this$1.this$0.moneyManager;
                    if (moneyManager != null && totalIncome > 0) {
                        moneyManager.callRate = result.billing_party_total_income;
                        // The arrow shows when the call is not gold-charged and hides when it is.
                        // The visibility checks avoid setting an unchanged value.
                        if (!moneyManager.isGoldCharged()) {
                            if (moneyManager.arrowImage.getVisibility() == View.GONE) {
                                moneyManager.arrowImage.setVisibility(View.VISIBLE);
                            }
                        } else if (moneyManager.arrowImage.getVisibility() == View.VISIBLE) {
                            moneyManager.arrowImage.setVisibility(View.GONE);
                        }
                        // hasFreeCall flips the mode mapping. With a free call, mode 1 shows the
                        // balance state and other modes show the diamond price. Without one, mode
                        // 1 shows the diamond price and other modes show the balance state.
                        if (moneyManager.hasFreeCall) {
                            if (moneyManager.callMode == 1L) {
                                CallMoneyManager.setCallState(result.balance);
                            } else {
                                moneyManager.showDiamondPrice(moneyManager.callRate, result.billing_party_call_income,
                                        result.billing_party_gift_income);
                            }
                        } else if (moneyManager.callMode == 1L) {
                            moneyManager.showDiamondPrice(moneyManager.callRate, result.billing_party_call_income,
                                    result.billing_party_gift_income);
                        } else {
                            CallMoneyManager.setCallState(result.balance);
                        }
                    }
                    // The gift panel's coins refresh on every handled heartbeat that does not end
                    // the call, even when income is zero.
                    CallGiftManager giftManager = this.this$1.this$0.giftManager;
                    if (giftManager != null) {
                        Object giftPanel = giftManager.giftFragment;
                        if (giftPanel != null) {
                            ((ChatGiftTabFragment) giftPanel).refreshCoins();
                        }
                    }
                } else {
                    // An ending heartbeat finishes the call and skips every billing and display
                    // update.
                    CallChatFragment callChatFragment = this.this$1.this$0;
                    String tag = CallChatFragment.TAG;
                    callChatFragment.finishCall();
                }
            }
        }
    }
}
