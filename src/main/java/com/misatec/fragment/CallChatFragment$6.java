/*
 * Handles the result after the user picks a translation language. On success it stores the choice
 * on the account, restarts translation when possible and shows a success toast. Any other result
 * shows a failure toast and leaves the setting unchanged.
 */
package com.misatec.fragment;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.ToastUtils;
import com.app.user.account.AccountManager2;
import com.misatec.R$string;
import com.misatec.manager.TranslationController;

class CallChatFragment$6 implements ResultCallback {
    final CallChatFragment this$0;
    final String val$selectedLanguage;

    public CallChatFragment$6(CallChatFragment chatFragment2, String str) {
        super();
        this.this$0 = chatFragment2;
        this.val$selectedLanguage = str;
    }

    @Override // com.app.common.common.ResultCallback
    public void onResult(int i, Object obj) {
        // Only result code 1 counts as success; any other code, including 0, takes the failure
        // branch.
        if (i == 1) {
            AccountManager2.instance.getCurrentAccount().translateLanguage = this.val$selectedLanguage;
            TranslationController translationController = this.this$0.chatServiceManager;
            // Retranslation needs both a controller and a logged-in service; otherwise the saved
            // language is picked up when CallChatFragment$4 next starts translation.
            if (translationController != null && translationController.service.loggedIn) {
                translationController.translateWhenReady(this.this$0.userInfo.language, this.val$selectedLanguage);
            }
            // Both toasts are posted to the main-thread handler instead of being shown directly
            // from the callback.
            MainThreadHandler.post(() -> ToastUtils.show(this.this$0.getContext(), 0, ResourceManager.getInstance().getString(R$string.save_success)));
        } else {
            MainThreadHandler.post(() -> ToastUtils.show(this.this$0.getContext(), 0, ResourceManager.getInstance().getString(R$string.operate_failed)));
        }
    }
}
