/*
 * Wraps a GoldCustodyReceiveViewHolder in a MessageCallback whose modify-success hook only defers
 * to the base class.
 */
package com.app.letter.view.chat;

import com.app.letter.data.MessageCallback;

class GoldCustodyReceiveViewHolder$3 extends MessageCallback {
    final GoldCustodyReceiveViewHolder holder;

    public GoldCustodyReceiveViewHolder$3(GoldCustodyReceiveViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onModifyMessageSuccess() {
        super.onModifyMessageSuccess();
    }
}
