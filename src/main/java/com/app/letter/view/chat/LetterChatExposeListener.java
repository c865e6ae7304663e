/*
 * Lets one LetterChatAct serve three callback roles. As a Supplier it reports whether the activity
 * is destroyed. As a withdraw listener it passes message withdrawals to the activity's UI handler.
 * As an exposure listener it reports image-text messages when their list row becomes visible.
 */
package com.app.letter.view.chat;

import androidx.core.util.Supplier;

import app.AppGlobals;
import com.app.letter.Presenter.MsgPresenter$OnMessageWithDrawListener;
import com.app.livesdk.StringDecoder;
import com.app.live.utils.RecycleItemExposeUtil;
import com.app.live.StringDecryptor;

import java.util.HashMap;

public final class LetterChatExposeListener implements RecycleItemExposeUtil.OnShowListener, MsgPresenter$OnMessageWithDrawListener,
        Supplier {

    public final LetterChatAct activity;

    public LetterChatExposeListener(LetterChatAct letterChatAct) {
        this.activity = letterChatAct;
    }

    @Override
    public Object get() {
        // Returns a boxed Boolean that is true once the activity has been destroyed.
        return this.activity.isDestroyed();
    }

    @Override
    public void onMessageWithDraw(String str, String str_1, int i, String str_2) {
        LetterChatAct letterChatAct = this.activity;
        // Posted to uiHandler, so the withdrawal is handled on that handler's thread whatever
        // thread calls this. Note the task takes i before str_1, unlike this method's parameter
        // order.
        letterChatAct.uiHandler.post(new androidx.media3.exoplayer.drm.k_2(letterChatAct, str, i, str_1, str_2));
    }

    @Override
    public void onShow(int i_5) {
        String string = "";
        LetterChatAdapter letterChatAdapter = this.activity.adapter;
        // Positions outside the adapter's messages, such as -1 or messages.size(), are ignored.
        if (i_5 < 0 || i_5 >= letterChatAdapter.messages.size()) {
            letterChatAdapter.getClass();
            return;
        }
        LetterChatInfo letterChatInfo = (LetterChatInfo) letterChatAdapter.messages.get(i_5);
        if (letterChatInfo != null) {
            LetterChatInfo.ImageTextMsg warningsData = letterChatInfo.imageTextMsg;
            // Only messages that carry an imageTextMsg are reported.
            if (warningsData == null) {
                return;
            }
            String str = warningsData.title;
            LetterChatInfo.SysSkipInfo skipInfo = warningsData.sysSkipInfo;
            if (skipInfo != null) {
                // The URL stays empty when the message has no skip info.
                string = skipInfo.url;
            }
            HashMap<String, Object> rPlusExtras = new HashMap<>();
            rPlusExtras.put(StringDecryptor.decrypt(StringDecoder.decode("", ""), StringDecoder.decode("", "")), str);
            // Reported with codes 101 and 1, the URL, and the title under a single extra key.
            AppGlobals.commonInfo.reportLMActivityEntrance(101, 1, string, rPlusExtras);
        }
    }
}
