/*
 * Handles the server reply to a translation-language change. Result code 1 stores the language on
 * the current account, starts or releases the RTC translation service to match the AI switch, asks
 * a logged-in controller to translate for the peer's location, and posts a success toast. Any
 * other code posts a failure toast.
 */
package com.misatec.fragment;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.user.account.AccountManager2;
import com.misatec.R$string;
import com.misatec.manager.TranslationController;

class CallChatFragment$10$1 implements ResultCallback {
    final CallChatFragment$10 this$1;
    final String val$selectedLanguage;
    final boolean val$isAiTranslationEnabled;

    public CallChatFragment$10$1(CallChatFragment$10 listener, String selectedLanguage, boolean isAiTranslationEnabled) {
        this.this$1 = listener;
        this.val$selectedLanguage = selectedLanguage;
        this.val$isAiTranslationEnabled = isAiTranslationEnabled;
    }

    /**
     * Static bridges to the private toast methods, callable from other classes in the package.
     */
    public static void runOnFailure(CallChatFragment$10$1 callback) {
        callback._lambda$onResult$1();
    }

    public static void runOnSuccess(CallChatFragment$10$1 callback) {
        callback._lambda$onResult$0();
    }

    private void _lambda$onResult$0() {
        ToastUtils.showToast(this.this$1.this$0.getContext(), 0, ResourceManager.getInstance().getString(R$string.save_success));
    }

    private void _lambda$onResult$1() {
        ToastUtils.showToast(this.this$1.this$0.getContext(), 0, ResourceManager.getInstance().getString(R$string.operate_failed));
    }

    @Override // com.app.common.common.ResultCallback
    public void onResult(int resultCode, Object obj) {
        // Every code other than 1 leaves the account's language unchanged.
        if (resultCode != 1) {
            MainThreadHandler.post(new ChatCallTaskRunnable(this, 1));
            return;
        }
        AccountManager2.instance.getCurrentAccount().translateLanguage = this.val$selectedLanguage;
        boolean aiTranslation = this.val$isAiTranslationEnabled;
        CallChatFragment callChatFragment = this.this$1.this$0;
        // AI on with no controller, or with one whose service is not logged in, starts the RTC
        // service. AI off releases it. AI on and already logged in changes nothing.
        if (aiTranslation && callChatFragment.chatServiceManager == null) {
            callChatFragment.startRtcService();
        } else if (aiTranslation && !callChatFragment.chatServiceManager.service.loggedIn) {
            callChatFragment.startRtcService();
        } else if (!aiTranslation) {
            String tag = CallChatFragment.TAG;
            callChatFragment.releaseRtcManager();
        }
        // The field is read again because the branch above may start or release the service.
        // Translation is requested only when a controller exists and is logged in.
        TranslationController translationController = this.this$1.this$0.chatServiceManager;
        if (translationController != null && translationController.service.loggedIn) {
            translationController.translateWhenReady(this.this$1.this$0.userInfo.getLocation(), this.val$selectedLanguage);
        }
        MainThreadHandler.post(new ChatCallTaskRunnable(this, 0));
    }
}
