/*
 * Shows a list of mixed items, handing each row to the binder that the registry holds for the
 * item's class. getItemViewType asks the registry for the binder's index. RecyclerView passes that
 * index back as viewType when it creates a row, and the holder's view type picks the same binder
 * again when binding. Binders must therefore be registered before items are shown, and their order
 * of registration fixes the view type numbers.
 */
package com.app.dynamic.view.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter for mixed items: each item is shown by the ItemBinder registered for its class (see
 * {@link BinderRegistry}). A click or long click on a row is handed to the listeners set here, unless the
 * row's view holder handles its own click.
 */
public class DynamicRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public List<T> items = new ArrayList<>();
    public BinderRegistry typePool = new BinderRegistry();
    public OnItemClickListener clickListener;
    public OnItemClickListener itemClickListener;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener longClickListener;

    public DynamicRecyclerAdapter() {
        // The adapter's own registry learns its adapter, so each binder added through it is handed
        // this adapter.
        typePool.adapter = this;
    }

    /** Takes over the binders of a registry; they are handed this adapter. */
    public final void registerBinders(BinderRegistry registry) {
        // The registry's three parallel lists are copied entry by entry and appended after binders
        // already here. Since a view type is a binder's index, existing registrations keep their
        // numbers.
        for (int i = 0; i < registry.classes.size(); i++) {
            typePool.register(registry.classes.get(i), registry.binders.get(i), registry.resolvers.get(i));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = typePool.viewTypeOf(items.get(position));
        // An item whose class and superclasses have no binder fails here, naming the class, before
        // any row is made.
        if (type < 0) {
            throw new IllegalStateException("No binder for " + items.get(position).getClass().getName());
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the index that getItemViewType returned, so the same binder makes the row.
        final RecyclerView.ViewHolder holder = typePool.binders.get(viewType)
                .createViewHolder(LayoutInflater.from(parent.getContext()), parent);
        // a row that handles its own click (the moment rows hand it to their binder's callback) keeps it
        if (!holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    // A holder that is being removed or is not laid out yet has no adapter
                    // position, and the click is dropped.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Each of the three click listeners is called in turn, when it is set, with
                    // the same view and position.
                    if (clickListener != null) {
                        clickListener.onItemClick(v, position);
                    }
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                // Returning false leaves the long press unconsumed, so the release that follows
                // can still count as a plain click.
                if (longClickListener == null || position == RecyclerView.NO_POSITION) {
                    return false;
                }
                longClickListener.onItemLongClick(v, position);
                return true;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        typePool.binders.get(holder.getItemViewType()).bindView(holder, items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        ItemBinder binder = typePool.binders.get(holder.getItemViewType());
        // An empty payload list asks for a full bind; otherwise the binder gets the payloads for a
        // partial update.
        if (payloads.isEmpty()) {
            binder.bindView(holder, items.get(position));
        } else {
            binder.bindViewWithPayloads(holder, items.get(position), payloads);
        }
    }
}
