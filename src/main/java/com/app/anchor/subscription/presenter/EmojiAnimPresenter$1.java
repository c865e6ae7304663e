/*
 * A Runnable that hands one stored object to EmojiAnimPresenter.enqueueEmoji when it runs, so a
 * caller can post it to defer the enqueue.
 */
package com.app.anchor.subscription.presenter;

class EmojiAnimPresenter$1 implements Runnable {
    final EmojiAnimPresenter presenter;
    final Object obj;

    public EmojiAnimPresenter$1(EmojiAnimPresenter emojiAnimPresenter, Object obj) {
        this.presenter = emojiAnimPresenter;
        this.obj = obj;
    }

    @Override
    public void run() {
        EmojiAnimPresenter emojiAnimPresenter = this.presenter;
        emojiAnimPresenter.enqueueEmoji(this.obj);
    }
}
