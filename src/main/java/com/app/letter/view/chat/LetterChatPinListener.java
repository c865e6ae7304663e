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
        String messageId = info.messageId;
        adapter.updateMessage(info.peerId, messageId, info.msgStatus, info.msgTime);
    }

    @Override
    public void showPinLoading() {
        LetterChatAct$14.forwardPinRefresh((LetterChatAct$14) this.owner);
    }
}
