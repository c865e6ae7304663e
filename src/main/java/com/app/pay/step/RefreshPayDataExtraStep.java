/*
 * Decides whether a payment flow needs an extra step that re-reads the current user's account, and
 * performs that refresh when the step runs. isMeetCondition gates the step by request type, server
 * alias and pending orders. runStep starts refreshGold, and the server's answer is handled on the
 * main thread. There the cached account type and VIP level are updated, and then the step is
 * ended.
 */
package com.app.pay.step;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.AccountRequests;
import com.lorbenix.lmpaymentcomponent.PaymentExtraStep;
import com.lorbenix.lmpaymentcomponent.PaymentState;
import com.lorbenix.lmpaymentcomponent.PaymentRequest;

/**
 * 刷新用户数据。
 */

public class RefreshPayDataExtraStep extends PaymentExtraStep {
    /**
     * Main-looper handler, so the account answer, which may arrive on another thread, is applied
     * on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    @Override
    public boolean isMeetCondition(@NonNull PaymentRequest request, @NonNull PaymentState state) {
        // Types 2 and 100 qualify outright, and type 3 needs at least one order in state. In every
        // case serverAlias must be the same object (==) as the decoded alias; otherwise false is
        // returned.
        if (request.requestType == 2 && request.serverAlias == StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")) ){
            return true;
        }
        if (request.requestType == 3 && request.serverAlias == StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")) ){
            state.getOrders();
            if (state.getOrders().size() > 0){
                return true;
            }
        }
        if (request.requestType == 100 && request.serverAlias == StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")) ){
            return true;
        }
        return false;
    }

    @Override
    public void runStep() {
        // The refresh's true or false result is ignored, and callEnd runs either way, so a failed
        // refresh still ends the step.
        refreshGold (isOk -> callEnd());
    }

    /** runStep's callback in static form (ValueCallbackDispatcher kind 1): the refresh's answer, either way, ends the step. */
    public static void onInvokeJsResult(RefreshPayDataExtraStep step, Boolean isOk) {
        step.callEnd();
    }

    // Re-fetches the account info and updates the cached account data on the main thread.
    private void refreshGold(@NonNull ValueCallback<Boolean> callback){
        // Asks the server for the account of the user id that is signed in when the request
        // starts.
        AccountRequests.follow(AccountManager2.instance.getUserId(), new ResultCallback() {

            @Override
            public void onResult(final int resultCode, final Object obj) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (resultCode == 1 && obj instanceof AccountInfo) {
                            AccountInfo info = (AccountInfo) obj;
                            // The account type and VIP level are written only when the answer's
                            // userId equals the current user id.
                            if(AccountManager2.instance.getUserId().equals(info.userId)){
                                AccountManager2.instance.setAccountType(info.ageValue2);
                                AccountManager2.instance.setVipLevelInfo(info.vipLevelInfo);
                            }
                            // true is reported even when the ids differ and nothing was written.
                            callback.onReceiveValue(true);
                        }else{
                            callback.onReceiveValue(false);
                        }
                    }
                });

            }

        }, null);
    }
}
