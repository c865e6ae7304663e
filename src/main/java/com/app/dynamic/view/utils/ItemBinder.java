package com.app.dynamic.view.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Makes and fills the rows of one kind of item in a DynamicRecyclerAdapter. The adapter that it is
 * registered with is handed to it, so that a row can reach the list it stands in.
 */
public abstract class ItemBinder {

    public DynamicRecyclerAdapter adapter;

    public abstract RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent);

    public abstract void bindView(RecyclerView.ViewHolder holder, Object item);

    /** A partial update; without its own handling the whole row is bound again. */
    public void bindViewWithPayloads(RecyclerView.ViewHolder holder, Object item, List payloads) {
        bindView(holder, item);
    }

    public final DynamicRecyclerAdapter getAdapter() {
        return adapter;
    }
}
