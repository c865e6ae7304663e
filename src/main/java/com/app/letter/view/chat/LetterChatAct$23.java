/*
 * Paid-message listener for the chat, sharing its state with the activity through
 * chatAct.paidMessageResult. onUpdatePaidInfo parses a JSON payload into that object and posts
 * LetterChatAct23Task objects to refresh the paid keyboard. reSendPayForMessage sends a pay
 * request carrying a LetterChatForwardCallback that wraps this listener and the caller's callback.
 * onResendResult then posts applyPayResult to the main handler. Each UI refresh goes through
 * chatAct.mainHandler.
 */
package com.app.letter.view.chat;

import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.app.chatview.R$string;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.letter.message.PaidMessageInfoMessage$Result;
import com.app.letter.message.PrivateLetterSendPayMessage$Result;
import com.app.letter.message.SendPayLetterMessage;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.util.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.live.StringParts;

class LetterChatAct$23 implements LetterChatMessageHandler$OnPaidInfoUpDateListener {
    final LetterChatAct chatAct;

    public LetterChatAct$23(LetterChatAct letterchatact) {
        chatAct = letterchatact;
    }

    // accessors used by the task and callback objects created below
    public static void callApplyPayResult(LetterChatAct$23 listener, Object bean) {
        listener.applyPayResult(bean);
    }

    public static void callShowNotPaidToast(LetterChatAct$23 listener) {
        listener.showNotPaidToast();
    }

    public static void callOnResendResult(LetterChatAct$23 listener, ResultCallback callback, int event, Object bean) {
        listener.onResendResult(callback, event, bean);
    }

    public static void callRefreshPaidView(LetterChatAct$23 listener) {
        listener.refreshPaidView();
    }

    public static void callRefreshPaidViewAgain(LetterChatAct$23 listener) {
        listener.refreshPaidViewAgain();
    }

    private void showNotPaidToast() {
        ToastUtils.showToast(chatAct, 0, ResourceManager.getInstance().getString(R$string.paid_letter_price_user_not_paid));
    }

    private void refreshPaidView() {
        chatAct.updatePaidKeyboard();
    }

    private void refreshPaidViewAgain() {
        chatAct.updatePaidKeyboard();
    }

    private void applyPayResult(Object bean) {
        // onResendResult posts only beans of this type, so the cast holds on that path.
        PrivateLetterSendPayMessage$Result result = (PrivateLetterSendPayMessage$Result) bean;
        AccountManager2 accountManager = AccountManager2.instance;
        // The new value is the current account's ageValue2 minus the price, e.g. 100 minus a price
        // of 30 gives 70. The price and fans mode are then copied into paidMessageResult before
        // the keyboard refreshes.
        accountManager.setAccountType(accountManager.getCurrentAccount().ageValue2 - result.getPrice());
        chatAct.paidMessageResult.setPrice(String.valueOf(result.getPrice()));
        chatAct.paidMessageResult.setFansMode(result.isFansMode());
        chatAct.updatePaidKeyboard();
    }

    private void onResendResult(ResultCallback callback, int event, Object bean) {
        // Only event 1 with a pay result counts; any other event leaves the caller's callback
        // uncalled.
        if (event == 1 && (bean instanceof PrivateLetterSendPayMessage$Result)) {
            chatAct.mainHandler.post(new LetterChatDeferredTask(0, this, bean));
            if (callback != null)
                callback.onResult(1, "");
        }
    }

    @Override
    public boolean isNeedShow() {
        return LetterChatAct.shouldShowPaidGuide(chatAct);
    }

    @Override
    public void onUpdatePaidInfo(int action, String content) {
        // Updates are dropped while the activity is inactive or the config switch is off.
        if (!chatAct.isActive())
            return;
        if (!AppConfig.isFingerprintOn())
            return;
        // Action 288 posts an extra keyboard refresh, and the content is still processed
        // afterwards.
        if (action == 288)
            chatAct.mainHandler.post(new LetterChatAct23Task(this, 0));
        // Empty or null content clears the paid info, so getMessagePrice then returns an empty
        // string and openCheckDialog opens nothing.
        if (TextUtils.isEmpty(content)) {
            chatAct.paidMessageResult = null;
            chatAct.mainHandler.post(new LetterChatAct23Task(this, 1));
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(content);
            // Created on the first payload and updated in place afterwards.
            if (chatAct.paidMessageResult == null)
                chatAct.paidMessageResult = new PaidMessageInfoMessage$Result();
            // Each flag is true only when its field equals 1; missing keys read as 0 or empty
            // through optInt and optString.
            chatAct.paidMessageResult.setShow(jsonObject.optInt(StringParts.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1);
            chatAct.paidMessageResult.setFansMode(jsonObject.optInt(StringParts.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1);
            chatAct.paidMessageResult.setPrice(jsonObject.optString(StringParts.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            chatAct.paidMessageResult.setTotalFreeNum(jsonObject.optInt(StringParts.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            chatAct.paidMessageResult.setCurFreeNum(jsonObject.optInt(StringParts.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            chatAct.mainHandler.post(new LetterChatAct23Task(this, 2));
            // hide the soft keyboard the first time the paid guide is shown
            if (!chatAct.isFirstLoad2 && isNeedShow()) {
                chatAct.isFirstLoad2 = true;
                if (chatAct.getCurrentFocus() != null) {
                    ((InputMethodManager) chatAct.getSystemService(StringParts.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).hideSoftInputFromWindow(chatAct.getCurrentFocus().getWindowToken(), 0);
                    return;
                }
            }
        } catch (JSONException jsonexception) {
            // Malformed JSON fails in the constructor before any field is set, so
            // paidMessageResult keeps its previous values and the error is only printed.
            jsonexception.printStackTrace();
        }
    }

    @Override
    public String getMessagePrice() {
        // Falls back to an empty string when there is no paid info or no price.
        if (chatAct.paidMessageResult != null && !TextUtils.isEmpty(chatAct.paidMessageResult.getPrice()))
            return chatAct.paidMessageResult.getPrice();
        else
            return "";
    }

    @Override
    public void reSendPayForMessage(String activityId, ResultCallback callback) {
        // A request goes out only for a loaded partner with typeCode 1 and a known price;
        // otherwise the caller's callback is never called.
        if (chatAct.userInfo == null)
            return;
        if (chatAct.userInfo.typeCode != 1)
            return;
        if (chatAct.paidMessageResult != null && !TextUtils.isEmpty(chatAct.paidMessageResult.getPrice())) {
            // The price sent is the string stored in paidMessageResult, together with the
            // partner's id and the given activity id.
            SendPayLetterMessage sendpayforactivitymessage = new SendPayLetterMessage(chatAct.userInfo.userId, chatAct.paidMessageResult.getPrice(), activityId, new LetterChatForwardCallback(1, this, callback));
            sendpayforactivitymessage.initTag();
            HttpClient.getInstance();
            HttpClient.send(sendpayforactivitymessage);
        }
    }
}
