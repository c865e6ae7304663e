/*
 * Implements two listener interfaces, and the owner's type depends on which callback fires: a
 * gold-custody refresh casts it to a LetterChatAdapter, and pin loading casts it to
 * LetterChatAct$14. An instance therefore works only for the interface that matches the owner it
 * was built with.
 */
package com.app.letter.view.chat;

import com.app.letter.view.presenter.LMPinPresenter$LoadingListener;

public final class LetterChatPinListener implements LMPinPresenter$LoadingListener, GoldCustodyReceiveViewHolder.OnGoldCustodyActionListener {
    public final Object owner;

    public LetterChatPinListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onGoldCustodyNeedRefresh(LetterChatInfo info) {
        String logTag = LetterChatAdapter.LOG_TAG;
        LetterChatAdapter adapter = (LetterChatAdapter) this.owner;
        adapter.getClass();
        // the card's message changed (its content was rewritten): the row of that message takes it
        adapter.updateMessage(info.msgType, info.msgId, info.extend, info.content);
    }

    @Override
    public void showPinLoading() {
        LetterChatAct$14.dispatchPinRefresh((LetterChatAct$14) this.owner);
    }
}
