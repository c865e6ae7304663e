/*
 * Handles the server reply to a paid private letter send. A success, meaning result 1 with a
 * PrivateLetterSendPayMessage result, is posted to the main handler together with the original
 * data and argument. Any other reply is parsed as a JSON string, and a code read from it chooses a
 * toast text. For the price-change code, the new price and show flag are first copied into the
 * cached paid message info. The chosen toast is then posted as deferred task 5; a reply that is
 * not a JSON string, including null, is only printed.
 */
package com.app.letter.view.chat;

import com.app.chatview.R$string;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.letter.message.PrivateLetterSendPayMessage$Result;
import com.app.live.StringDecryptor;

import com.app.apollo.KeyDecoder;

import org.json.JSONObject;

/**
 * 私信付费发送结果回调
 */
public final class PrivateLetterSendCallback implements ResultCallback {
    
    public final LetterChatAct act;
	public final int arg;
	public final Object data;
	
	public PrivateLetterSendCallback(LetterChatAct letterChatAct, Object obj, int i) {
		this.act = letterChatAct;
		this.data = obj;
		this.arg = i;
	}

    @Override
	public final void onResult(int i, Object obj) {
		LetterChatAct letterChatAct = this.act;
		Object obj2 = this.data;
		int i2 = this.arg;
		String str = LetterChatAct.LOG_TAG;
        letterChatAct.getClass();
        // Both conditions are needed: result 1 whose payload is not the expected result type falls
        // through to the error parsing below.
        if (i == 1 && (obj instanceof PrivateLetterSendPayMessage$Result)) {
            letterChatAct.mainHandler.post(new LetterChatRunnable(letterChatAct, i2, obj, obj2, 1));
            return;
        }
        try {
            JSONObject jSONObject = new JSONObject((String)obj);
            int optInt = jSONObject.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            String toast = "";
            // Code 10044 also refreshes the cached price and show flag, but only when paid info is
            // already cached and the reply has a data object.
            if (optInt == 10044) {
                if (letterChatAct.paidMessageResult != null) {
                    JSONObject data = jSONObject.optJSONObject(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (data != null) {
                        int show = data.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        letterChatAct.paidMessageResult.setPrice(String.valueOf(show));
                        letterChatAct.paidMessageResult.setShow(data.optInt(KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1);
                    }
                }

                toast = ResourceManager.getInstance().getString(R$string.paid_letter_price_is_change_send_again);
            } else if (optInt == 688) {
                toast = ResourceManager.getInstance().getString(R$string.market_buy_content_money);
            } else if (optInt == 10045) {
                toast = ResourceManager.getInstance().getString(R$string.upgrade_words_consored);
            } else if (optInt == 50802) {
                toast = ResourceManager.getInstance().getString(R$string.risk_other);
            } else if (optInt == 10047) {
                toast = ResourceManager.getInstance().getString(R$string.letter_chat_send_fail_block_self);
            } else if (optInt == 50800) {
                toast = ResourceManager.getInstance().getString(R$string.risk_freeze);
            }

            // Posted even when the toast is empty, that is, for an unknown code.
            letterChatAct.mainHandler.post(new LetterChatDeferredTask(5, letterChatAct, toast));

        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return;
    }
}
