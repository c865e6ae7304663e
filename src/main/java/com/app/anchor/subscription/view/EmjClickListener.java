/*
 * Routes a tap to one of two private EmjViewHolder handlers through its static forwarders, chosen
 * by a kind fixed at construction. bindData builds a kind-1 instance for the delete button, and
 * confirmDelete builds a kind-0 instance for the confirmation dialog.
 */
package com.app.anchor.subscription.view;

import android.view.View;

import app.exchange.ExchangeItem;

public final class EmjClickListener implements View.OnClickListener {
    public final int kind;
    public final AnchorSubscriptionEmojiAdapter.EmjViewHolder holder;
    public final ExchangeItem emoji;

    public EmjClickListener(AnchorSubscriptionEmojiAdapter.EmjViewHolder holder, ExchangeItem emoji, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.emoji = emoji;
    }

    // 0 sends the delete request, anything else asks for confirmation first
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            AnchorSubscriptionEmojiAdapter.EmjViewHolder.onUnsubscribeClick(this.holder, this.emoji, view);
        } else {
            AnchorSubscriptionEmojiAdapter.EmjViewHolder.onDeleteClick(this.holder, this.emoji, view);
        }
    }
}
