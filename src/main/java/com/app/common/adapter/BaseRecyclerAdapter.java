/*
 * Adapter over its own copy of the items in dataList. Creating a row goes to
 * onCreateRecyclerHolder. Binding a row puts its item in a BaseRecyclerViewHolder's mData and
 * calls refreshView. While normalItem holds and a listener is set, binding also gives the row a
 * click handler that reports its current position. Recycled rows get recycle().
 */
package com.app.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that keeps its items (dataList), hands each row's item to its BaseRecyclerViewHolder and tells the
 * item click listener which row was tapped.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final Context context;
    /**
     * mContext and mLayoutInflater are the same objects as context and inflater.
     */
    public final Context mContext;
    public final LayoutInflater inflater;
    public final LayoutInflater mLayoutInflater;
    public final List<T> dataList = new ArrayList<>();
    public AdapterItemClickListener itemClickListener;
    /** False where the rows' own holders take their clicks (the room's entry and game-center rows): the adapter then sets no row click. */
    public boolean normalItem = true;

    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    public BaseRecyclerAdapter(Context context, AdapterItemClickListener listener) {
        this.context = context;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mLayoutInflater = inflater;
        this.itemClickListener = listener;
    }

    public void setData(List<T> list) {
        // Items are copied in, so later changes to the caller's list don't reach the adapter; a
        // null list leaves it empty.
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Replaces the item at position and redraws its row. */
    public void set(int position, T item) {
        // Out-of-range positions are ignored, so set never adds a row.
        if (position >= 0 && position < dataList.size()) {
            dataList.set(position, item);
            notifyItemChanged(position);
        }
    }

    public void setNormalItem(boolean normalItem) {
        this.normalItem = normalItem;
    }

    public List<T> getData() {
        return dataList;
    }

    public T getItem(int position) {
        // Returns null for a position outside the list, such as -1 or size().
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    /** Subclasses make their holder here or override onCreateViewHolder itself. */
    public BaseRecyclerViewHolder onCreateRecyclerHolder(ViewGroup parent, int viewType) {
        // Reached only when a subclass overrides neither this method nor onCreateViewHolder.
        throw new IllegalStateException("onCreateViewHolder is not overridden");
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (VH) onCreateRecyclerHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder instanceof BaseRecyclerViewHolder) {
            BaseRecyclerViewHolder<T> recyclerHolder = (BaseRecyclerViewHolder<T>) holder;
            // The item is set before refreshView so the holder reads this row's item, not the last
            // one it showed.
            recyclerHolder.mData = getItem(position);
            recyclerHolder.refreshView(position);
        }
        if (normalItem && itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, since rows can move after binding.
                    // NO_POSITION means the row is being removed, and the tap is dropped.
                    int current = holder.getBindingAdapterPosition();
                    if (current != RecyclerView.NO_POSITION && itemClickListener != null) {
                        itemClickListener.onItemClick(v, current);
                    }
                }
            });
        }
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        if (holder instanceof BaseRecyclerViewHolder) {
            ((BaseRecyclerViewHolder) holder).recycle();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
