/*
 * Runnable posted when a purchase fails. It hides loading, reads an integer code from the result
 * JSON string and shows one toast for that code on the chat activity.
 */
package com.app.letter.view.chat;

import com.app.live.StringDecryptor;

import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.StringPool;

import org.json.JSONObject;

class LetterChatAct$79$2 implements Runnable {

    final LetterChatAct$79 this$1;
    final Object val$objParam;

    public LetterChatAct$79$2(LetterChatAct$79 lettterchatact_79, Object obj) {
        this$1 = lettterchatact_79;
        val$objParam = obj;
    }

    @Override
    public void run() {
        this$1.this$0.hideLoading();
        try {
            // The object is cast to String before it is parsed, so anything that is not a JSON
            // string throws and ends in the catch. A missing key gives 0 through optInt, which
            // falls into the net_err branch.
            int i = (new JSONObject((String) val$objParam)).optInt(StringDecryptor.decrypt(StringPool.get("", ""), StringPool.get("", "")));
            // Four codes get their own strings; for example, 50800 shows risk_freeze. Every other
            // code shows net_err.
            if (i == 40004) {
                ToastUtils.showToast(this$1.this$0, 0, ResourceManager.getInstance().getString(R$string.dynamic_is_delete));
            } else if (i == 50801) {
                ToastUtils.showToast(this$1.this$0, 0, ResourceManager.getInstance().getString(R$string.risk_other));
            } else if (i == 40010) {
                ToastUtils.showToast(this$1.this$0, 0, ResourceManager.getInstance().getString(R$string.on_click_often));
            } else if (i == 50800) {
                ToastUtils.showToast(this$1.this$0, 0, ResourceManager.getInstance().getString(R$string.risk_freeze));
            } else {
                ToastUtils.showToast(this$1.this$0, 0, ResourceManager.getInstance().getString(R$string.net_err));
            }
        } catch (Exception exception) {
            ToastUtils.showToast(this$1.this$0, 0, ResourceManager.getInstance().getString(R$string.net_err));
            exception.printStackTrace();
        }
    }
}
