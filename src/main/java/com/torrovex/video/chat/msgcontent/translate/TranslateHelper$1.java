/*
 * Callback for a translation request. onResult sorts the server reply into one of four outcome
 * codes and stores the translated text on the chat message only on success. It then posts a
 * ResultDispatchTask through MainThreadHandler, so the consumer gets its Boolean from that posted
 * task and not from inside onResult.
 */
package com.torrovex.video.chat.msgcontent.translate;

import android.text.TextUtils;

import androidx.core.util.Consumer;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.immsg.msg.ChatMsgContent;
import com.app.letter.translate.LetterTranslateTxtMessage$Result;

class TranslateHelper$1 implements ResultCallback {
    final ChatMsgContent chatInfo;
    final Consumer consumer;

    public TranslateHelper$1(ChatMsgContent chatInfo, Consumer consumer) {
        this.chatInfo = chatInfo;
        this.consumer = consumer;
    }

    /**
     * The four static notify methods are what ResultDispatchTask calls. Three of them send the
     * same FALSE, so a consumer cannot tell codes 1, 2 and 3 apart.
     */
    public static void notifyTrue(Consumer consumer) {
        consumer.accept(Boolean.TRUE);
    }

    public static void notifyFalseOne(Consumer consumer) {
        consumer.accept(Boolean.FALSE);
    }

    public static void notifyFalseTwo(Consumer consumer) {
        consumer.accept(Boolean.FALSE);
    }

    public static void notifyFalseThree(Consumer consumer) {
        consumer.accept(Boolean.FALSE);
    }

    @Override
    public void onResult(int code, Object result) {
        // Code 3 covers a reply whose code is not 1 or whose payload is not a
        // LetterTranslateTxtMessage$Result. In that case the chat message is left untouched.
        if (code != 1 || !(result instanceof LetterTranslateTxtMessage$Result)) {
            MainThreadHandler.post(new ResultDispatchTask(this.consumer, 3));
        } else if (((LetterTranslateTxtMessage$Result) result).status != 0 && ((LetterTranslateTxtMessage$Result) result).status != 1004) {
            MainThreadHandler.post(new ResultDispatchTask(this.consumer, 2));
        } else if (TextUtils.isEmpty(((LetterTranslateTxtMessage$Result) result).content)) {
            MainThreadHandler.post(new ResultDispatchTask(this.consumer, 1));
        } else {
            ChatMsgContent chatMsgContent = this.chatInfo;
            String str;
            // status 1004 keeps the translation that is already there
            if (((LetterTranslateTxtMessage$Result) result).status != 0) {
                str = chatMsgContent.getTranslateContent();
            } else {
                str = ((LetterTranslateTxtMessage$Result) result).content;
            }
            chatMsgContent.setTranslateContent(str);
            MainThreadHandler.post(new ResultDispatchTask(this.consumer, 0));
        }
    }
}
