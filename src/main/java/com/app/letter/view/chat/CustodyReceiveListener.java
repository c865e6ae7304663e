package com.app.letter.view.chat;

import java.util.LinkedList;

/**
 * Listens to a received gold custody card: after a reply changed the card's message
 * (GoldCustodyResultCallback), the row of that message is bound again.
 */
class CustodyReceiveListener implements GoldCustodyReceiveViewHolder.OnGoldCustodyActionListener {
    final LetterChatAdapter adapter;

    public CustodyReceiveListener(LetterChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGoldCustodyNeedRefresh(LetterChatInfo info) {
        LinkedList<LetterChatInfo> list = adapter.messages;
        int index = list.indexOf(info);
        if (index < 0) {
            return;
        }
        // messages are kept newest first, so the adapter position is counted from the end
        adapter.notifyItemChanged(list.size() - 1 - index);
    }
}
