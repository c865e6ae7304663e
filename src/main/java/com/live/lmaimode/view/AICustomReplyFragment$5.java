/*
 * Handles the reply to a save request. On code 1 with an AICustomSaveContentMessage$Result, it
 * stores the returned gold on the account, passes the returned theme to the host listener and
 * shows a success toast. Every other reply is read as a JSON string, and its integer code picks an
 * error toast. Code 9999 also asks the host to recharge. A non-string payload gets the generic
 * failure toast, an empty string gets no message, and a JSON parse error is only printed.
 */
package com.live.lmaimode.view;

import android.text.TextUtils;

import app.crypto8.CipherHelper;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.live.lmaimode.R$string;
import com.live.lmaimode.aiiamge.AICustomSaveContentMessage$Result;

import org.json.JSONObject;

class AICustomReplyFragment$5 implements Runnable {
    final AICustomReplyFragment this$0;
    final int val$result;
    final Object val$objParam;

    public AICustomReplyFragment$5(AICustomReplyFragment fragment, int result, Object objParam) {
        this.this$0 = fragment;
        this.val$result = result;
        this.val$objParam = objParam;
    }

    @Override // java.lang.Runnable
    public void run() {
        AICustomReplyFragment fragment = this.this$0;
        // A code-1 reply whose payload is not the expected type falls through to the error
        // handling below.
        if (this.val$result == 1) {
            Object obj = this.val$objParam;
            if (obj instanceof AICustomSaveContentMessage$Result) {
                AICustomSaveContentMessage$Result result = (AICustomSaveContentMessage$Result) obj;
                // Writing the returned gold into the shared account keeps later checkBalance calls
                // in line with what the server charged.
                AccountManager2.AccountUtil.getAccount().gold = result.gold;
                AICustomReplyFragment.OnToFragmentListener onToFragmentListener = fragment.listener;
                if (onToFragmentListener != null) {
                    onToFragmentListener.onSaveSuccess(result.aiModeTheme);
                }
                ToastUtils.showToastResId(fragment.getContext(), R$string.ai_custom_save_success, 1);
                return;
            }
        }
        try {
            Object obj2 = this.val$objParam;
            if (!(obj2 instanceof String)) {
                ToastUtils.showToastResId(fragment.getContext(), R$string.upload_failed, 0);
                return;
            }
            String str = (String) obj2;
            // An empty reply ends here with no toast at all.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            // optInt yields 0 when the key is absent or not numeric, which lands in the final
            // generic-failure branch. A string that is not valid JSON throws and is caught below
            // without any toast.
            int optInt = new JSONObject((String) this.val$objParam).optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // 9999 is handled like a short balance in checkBalance: the recharge callback runs
            // first, then the insufficient-money toast is shown.
            if (optInt == 9999) {
                AICustomReplyFragment.OnToFragmentListener onToFragmentListener2 = fragment.listener;
                if (onToFragmentListener2 != null) {
                    onToFragmentListener2.onRecharge();
                }
                ToastUtils.showToastResId(fragment.getContext(), R$string.market_buy_content_money, 0);
                return;
            }
            if (optInt == 400) {
                ToastUtils.showToastResId(fragment.getContext(), R$string.ai_custom_content_empty, 0);
                return;
            } else if (optInt == 4004) {
                ToastUtils.showToastResId(fragment.getContext(), R$string.upgrade_words_consored, 0);
                return;
            } else {
                ToastUtils.showToastResId(fragment.getContext(), R$string.upload_failed, 0);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
