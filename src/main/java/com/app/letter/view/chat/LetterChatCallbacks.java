/*
 * One callback object serves three listener interfaces. It holds an owner and a payload, and their
 * types depend on which callback is used. The token callback passes the banner item and the
 * received string to a ChatGiftTabFragment. The picture click passes a LetterChatInfo to the
 * owning adapter's content listener, and the recall click hands the info to LetterChatAct$14.
 */
package com.app.letter.view.chat;

import com.app.letter.view.adapter.PicAdapter;
import com.app.letter.view.ui.LetterRevertMessageDialog;
import com.torrovex.tasksystem.banner.BannerItemData;
import com.torrovex.tasksystem.banner.JumpRechargeUtils$TokenCallback;

public final class LetterChatCallbacks implements JumpRechargeUtils$TokenCallback, LetterRevertMessageDialog.OnRecallClickListener,
        PicAdapter.OnClickCallBack {
    /**
     * Cast in each method, so each instance must be built with the owner and payload types of the
     * callback it is registered as.
     */
    public final Object owner;
    public final Object payload;

    public LetterChatCallbacks(Object obj, Object obj2) {
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public void call(String str) {
        ((ChatGiftTabFragment) this.owner).postBannerClick((BannerItemData) this.payload, str);
    }

    @Override
    public void onClick() {
        LetterChatAdapter letterChatAdapter = (LetterChatAdapter) this.owner;
        LetterChatAdapter.OnLetterContentClickListener onLetterContentClickListener = letterChatAdapter.contentClickListener;
        // The adapter's listener may be unset, and the click is then ignored.
        if (onLetterContentClickListener != null) {
            onLetterContentClickListener.onClick((LetterChatInfo) this.payload);
        }
    }

    @Override
    public void onRecallClick() {
        LetterChatAct$14.dispatchRevertRequest((LetterChatAct$14) this.owner, (LetterChatInfo) this.payload);
    }
}
