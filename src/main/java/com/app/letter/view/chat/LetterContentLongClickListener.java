/*
 * Long-click handler for chat content, with two modes chosen by the constructor. Built with an
 * anchor view, it passes that view and the message to the adapter's content click listener. Built
 * with a view holder and a type, it picks the anchor from the holder instead: the picture view for
 * types 0 to 3, the paid-message layout for type 4 and the dynamic item layout for any other type.
 * In both modes the result is the listener's return value, or false when the adapter has no
 * listener.
 */
package com.app.letter.view.chat;

import android.view.View;

class LetterContentLongClickListener implements View.OnLongClickListener {
    final LetterChatAdapter outer;
    final View anchorView;
    final LetterChatInfo letterChatInfo;
    /**
     * The holder-mode type; it is -1 in anchor mode, where it is not read because the holder is
     * null.
     */
    public final int type;
    public final LetterChatAdapter adapter;
    /**
     * This field alone decides which path onLongClick takes: it is null in anchor-view mode and
     * set in holder mode.
     */
    public final LetterChatViewHolder holder;
    public final LetterChatInfo info;


    /**
     * Anchor-view mode: the holder stays null and the type is -1, so onLongClick uses the fixed
     * anchorView.
     */
    public LetterContentLongClickListener(LetterChatAdapter letterChatAdapter, View anchorView, LetterChatInfo letterChatInfo) {
        this.outer = letterChatAdapter;
        this.anchorView = anchorView;
        this.letterChatInfo = letterChatInfo;
        this.type = -1;
        this.adapter = letterChatAdapter;
        this.holder = null;
        this.info = letterChatInfo;
    }

    /**
     * Holder mode leaves anchorView null. A non-null holder sends onLongClick straight to
     * onLongClickByType, so the null anchor is never passed on; a null holder would send it down
     * the anchor path with a null anchor.
     */
    public LetterContentLongClickListener(LetterChatAdapter letterChatAdapter, LetterChatViewHolder letterChatViewHolder, LetterChatInfo letterChatInfo, int i) {
        this.type = i;
        this.adapter = letterChatAdapter;
        this.holder = letterChatViewHolder;
        this.info = letterChatInfo;
        this.outer = letterChatAdapter;
        this.anchorView = null;
        this.letterChatInfo = letterChatInfo;
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.holder != null) {
            return onLongClickByType(v);
        }
        if (this.outer.contentClickListener != null) {
            return this.outer.contentClickListener.onLetterContentLong(this.anchorView, this.letterChatInfo);
        }
        return false;
    }

    // the anchor view is picked from the holder by type
    public final boolean onLongClickByType(View view) {
        LetterChatViewHolder letterChatViewHolder;
        switch (this.type) {
            // Types 0 through 3 behave the same way and all anchor on the holder's picture view.
            case 0:
                LetterChatAdapter letterChatAdapter = this.adapter;
                letterChatViewHolder = this.holder;
                LetterChatInfo letterChatInfo = this.info;
                boolean z = false;
                LetterChatAdapter.OnLetterContentClickListener onLetterContentClickListener = letterChatAdapter.contentClickListener;
                if (onLetterContentClickListener != null) {
                    z = onLetterContentClickListener.onLetterContentLong(letterChatViewHolder.pictureImage, letterChatInfo);
                }
                return z;
            case 1:
                LetterChatAdapter letterChatAdapter2 = this.adapter;
                letterChatViewHolder = this.holder;
                LetterChatInfo letterChatInfo2 = this.info;
                boolean z2 = false;
                LetterChatAdapter.OnLetterContentClickListener onLetterContentClickListener2 = letterChatAdapter2.contentClickListener;
                if (onLetterContentClickListener2 != null) {
                    z2 = onLetterContentClickListener2.onLetterContentLong(letterChatViewHolder.pictureImage, letterChatInfo2);
                }
                return z2;
            case 2:
                LetterChatAdapter letterChatAdapter3 = this.adapter;
                letterChatViewHolder = this.holder;
                LetterChatInfo letterChatInfo3 = this.info;
                boolean z3 = false;
                LetterChatAdapter.OnLetterContentClickListener onLetterContentClickListener3 = letterChatAdapter3.contentClickListener;
                if (onLetterContentClickListener3 != null) {
                    z3 = onLetterContentClickListener3.onLetterContentLong(letterChatViewHolder.pictureImage, letterChatInfo3);
                }
                return z3;
            case 3:
                LetterChatAdapter letterChatAdapter4 = this.adapter;
                letterChatViewHolder = this.holder;
                LetterChatInfo letterChatInfo4 = this.info;
                boolean z4 = false;
                LetterChatAdapter.OnLetterContentClickListener onLetterContentClickListener4 = letterChatAdapter4.contentClickListener;
                if (onLetterContentClickListener4 != null) {
                    z4 = onLetterContentClickListener4.onLetterContentLong(letterChatViewHolder.pictureImage, letterChatInfo4);
                }
                return z4;
            case 4:
                LetterChatAdapter letterChatAdapter5 = this.adapter;
                letterChatViewHolder = this.holder;
                LetterChatInfo letterChatInfo5 = this.info;
                boolean z5 = false;
                LetterChatAdapter.OnLetterContentClickListener onLetterContentClickListener5 = letterChatAdapter5.contentClickListener;
                if (onLetterContentClickListener5 != null) {
                    z5 = onLetterContentClickListener5.onLetterContentLong(letterChatViewHolder.paidMessageLayout, letterChatInfo5);
                }
                return z5;
            // Any type outside 0 to 4, including negative values, anchors on the dynamic item
            // layout.
            default:
                LetterChatAdapter letterChatAdapter6 = this.adapter;
                letterChatViewHolder = this.holder;
                LetterChatInfo letterChatInfo6 = this.info;
                boolean z6 = false;
                LetterChatAdapter.OnLetterContentClickListener onLetterContentClickListener6 = letterChatAdapter6.contentClickListener;
                if (onLetterContentClickListener6 != null) {
                    z6 = onLetterContentClickListener6.onLetterContentLong(letterChatViewHolder.dynamicItemLayout, letterChatInfo6);
                }
                return z6;
        }
    }
}
