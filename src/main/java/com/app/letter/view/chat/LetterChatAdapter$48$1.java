/*
 * Reacts to the accept or refuse button in the gold-card bid dialog. It writes the card's fields
 * as JSON into the message's extraJson and passes the updated message to LetterCallbackHolder's
 * callback with code 69. It then builds a type-63 letter naming the current account, sends it
 * through the adapter's message handler and refreshes the adapter. A null card skips all of this.
 */
package com.app.letter.view.chat;

import com.app.chatview.R$string;
import com.app.common.resource.ResourceManager;
import com.app.user.account.AccountManager2;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.message.rong.MessageTools$GoldCardMsg;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterMsgFactory;
import com.app.letter.view.ui.LMGoldCardBidReceivedDialog;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

import app.crypto2.StringFogCrypto;

class LetterChatAdapter$48$1 implements LMGoldCardBidReceivedDialog.onGoldCardBtnClicklistener {
    final LetterChatAdapter$48 this$1;

    public LetterChatAdapter$48$1(LetterChatAdapter$48 letterChatAdapter$48) {
        this.this$1 = letterChatAdapter$48;
    }

    @Override
    public void onBtnClick(MessageTools$GoldCardMsg goldCardMsg, int btnStatus) {
        // Every step depends on a non-null card: with null, extraJson is left alone, no letter is
        // sent and the list is not refreshed.
        if (goldCardMsg != null) {
            LetterChatInfo info = this.this$1.val$letterChatInfo;
            String tag = MessageJsonCodec.TAG;
            String json;
            // Nine card fields go into the object, including both button statuses, so extraJson
            // mirrors the card as passed to onBtnClick.
            try {
                JSONObject object = new JSONObject();
                object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), goldCardMsg.bid);
                object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), goldCardMsg.cardId);
                object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), goldCardMsg.buyerUname);
                object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), goldCardMsg.name);
                object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), goldCardMsg.url);
                object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), goldCardMsg.videoUrl);
                object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), goldCardMsg.coin);
                object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), goldCardMsg.acceptBtnStatus);
                object.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), goldCardMsg.refuseBtnStatus);
                json = object.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                json = "";
            }
            info.extraJson = json;
            // extraJson is assigned first so this callback receives the updated message. The
            // holder's callback must already be set here, because it is used without a check.
            LetterCallbackHolder.getInstance().callback.onParcelResult(this.this$1.val$letterChatInfo, 69);
            String name = AccountManager2.instance.getCurrentAccount().nickname;
            String content;
            // Only btnStatus 1 selects the accept text; any other value, for example 2, selects
            // the refuse text. Both texts format in the current account's nickname.
            if (btnStatus == 1) {
                content = ResourceManager.getInstance().formatString(R$string.letter_msg_card_accept_content, name);
            } else {
                content = ResourceManager.getInstance().formatString(R$string.letter_msg_card_refuse_content, name);
            }
            // The reply letter is created with type 63 for the adapter's userInfo, and its content
            // is then replaced with the chosen text.
            LetterMsg msg = LetterMsgFactory.createLetterMsg(63, this.this$1.this$0.userInfo);
            msg.content = content;
            // the answer letter is sent and shown (the chat handler's sendAndNotify)
            LetterChatMessageHandler helper = this.this$1.this$0.helper2;
            helper.sendAndNotify(msg, false, null);
            // A full notifyDataSetChanged rebinds every row, including the card's row, after the
            // reply has been handed off.
            this.this$1.this$0.notifyDataSetChanged();
        }
    }
}
