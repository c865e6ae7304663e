package com.app.common.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a BaseRecyclerAdapter: the adapter puts the item of the row in mData and asks the holder to show it
 * (refreshView); recycle() is called when the row leaves the list.
 */
public abstract class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {

    public final Context mContext;
    public T mData;

    public BaseRecyclerViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
    }

    public T getData() {
        return mData;
    }

    public abstract void refreshView(int position);

    public void recycle() {
        onRecycled();
    }

    // a hook: holders that hold something to let go of override it
    public void onRecycled() {
    }
}
