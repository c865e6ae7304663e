/*
 * Gives a multi-view adapter its items: subclasses supply the item count and per-index rects, and
 * bind, fill and recycle item views. Change notices go through the adapter callback, which must be
 * set before either notify method is called.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.graphics.Rect;
import android.view.View;

import com.app.common.common.ResultCallback;

public abstract class MultiViewItemBase {
    public abstract void bindItem(int i, View view);

    public abstract void fillItem(int i, View view, Rect rect, ResultCallback resultCallback);

    public abstract int getCount();

    public abstract Rect getItemRect(int i);

    public abstract void recycleItem(int i, View view);

    /**
     * Adapter-side receiver of change notices. Both notify methods dereference it without a null
     * check.
     */
    public MultiViewBaseAdapter$MultiViewToAdapterCallBack callback;

    public final void notifyItemChanged(int dataIndex) {
        this.callback.notifyViewDataSetChangedItem(dataIndex);
    }

    public final void notifyVoiceChanged(int dataIndex) {
        this.callback.notifyVoiceDataSetChanged(dataIndex);
    }
}
