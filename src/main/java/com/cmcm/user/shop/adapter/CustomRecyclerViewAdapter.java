/*
 * Adapter that turns a list of BaseItem rows into RecyclerView rows, using each item's layout id
 * as the view type. RecyclerView asks getItemViewType for a position, passes that layout id to
 * onCreateViewHolder to inflate a BaseHolder, then onBindViewHolder hands the holder to the item
 * at that position to fill in.
 */
package com.cmcm.user.shop.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CustomRecyclerViewAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list reference is kept, not copied.
     */
    List<BaseItem> items = null;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(items == null) {
            return null;
        } else {
            // viewType holds a layout resource id. The view is inflated against the parent for
            // layout params but not attached to it, as RecyclerView requires.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return  new BaseHolder(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast relies on every holder coming from onCreateViewHolder.
        BaseHolder baseHolder = (BaseHolder) holder;
        // A position past the end of the list is ignored rather than throwing.
        if(items == null || items.size() <= position) {
            return;
        }
        final BaseItem item = items.get(position);
        if(item != null){
            item.bindViewHolder(baseHolder);
        }

    }

    public CustomRecyclerViewAdapter(List<BaseItem> items) {
        super();
        this.items = items;
    }

    // The view type is the item's layout id, so onCreateViewHolder can inflate it directly.
    @Override
    public final int getItemViewType(int position) {
        if(items == null || items.size() <= position){
            return super.getItemViewType(position);
        }
        return items.get(position).getLayoutId();
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
