/*
 * Handles the result of a language-list request for CallChatFragment; the int passed to the
 * constructor picks the behaviour. Mode 0 only caches the list on the fragment, and only when
 * retCode is 1 and the payload is a List. Any other mode first hides the fragment's loading
 * indicator. On the same success test it then caches the list and opens a LanguageSelectDialog
 * filled with it. That dialog gets a mode-0 LanguageSelectListener, so a saved choice comes back
 * to the fragment. On failure it shows the net_err toast.
 */
package com.misatec.fragment;

import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.misatec.R$string;
import com.misatec.view.LanguageSelectDialog;

import java.util.List;

public final class CallChatResultCallback implements ResultCallback {
    /**
     * 0 caches silently; any other value opens the dialog or shows the error.
     */
    public final int switching;
    public final CallChatFragment fragment;

    public CallChatResultCallback(CallChatFragment callChatFragment, int i) {
        this.switching = i;
        this.fragment = callChatFragment;
    }

    @Override
    public final void onResult(int retCode, Object obj) {
        CallChatFragment callChatFragment = this.fragment;
        switch (this.switching) {
            case 0:
                String str = CallChatFragment.beautyParamsKey;
                callChatFragment.getClass();
                if (retCode == 1 && (obj instanceof List)) {
                    callChatFragment.languageList = (List) obj;
                    return;
                }
                return;
            default:
                String str2 = CallChatFragment.beautyParamsKey;
                callChatFragment.hideLoading();
                if (retCode == 1 && (obj instanceof List)) {
                    List list = (List) obj;
                    callChatFragment.languageList = list;
                    LanguageSelectDialog languageSelectDialog = new LanguageSelectDialog(callChatFragment.getContext());
                    if (list != null) {
                        languageSelectDialog.pendingLanguages = list;
                    }
                    languageSelectDialog.listener = new LanguageSelectListener(callChatFragment, 0);
                    languageSelectDialog.showDialog();
                    return;
                }
                ToastUtils.showToast(callChatFragment.getContext(), 0, ResourceManager.getInstance().getString(R$string.net_err));
                return;
        }
    }
}
