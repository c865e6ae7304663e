/*
 * Carries a callback, an emoji and an action selector onto the main thread, then runs the chosen
 * list update. The selector must match the callback's class: 0 expects an EmojiReorderCallback and
 * any other value an EmojiRemoveCallback, or the cast fails.
 */
package com.app.anchor.subscription.view;

import app.exchange.ExchangeItem;

import com.app.common.common.ResultCallback;

public final class ResultRunnable implements Runnable {
    public final int position;
    public final ResultCallback callback;
    public final ExchangeItem emoji;

    public ResultRunnable(ResultCallback callback, ExchangeItem emoji, int position) {
        this.position = position;
        this.callback = callback;
        this.emoji = emoji;
    }

    // 0 reorders the emoji, anything else removes it
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.position;
        if (i == 0) {
            EmojiReorderCallback.runReorder((EmojiReorderCallback) this.callback, this.emoji);
        } else {
            EmojiRemoveCallback.runRemove((EmojiRemoveCallback) this.callback, this.emoji);
        }
    }
}
