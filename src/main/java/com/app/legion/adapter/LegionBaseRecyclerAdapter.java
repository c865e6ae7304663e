/*
 * Base RecyclerView adapter for data-binding rows. Subclasses supply a layout per view type and
 * bind each row in two steps: bindViewModel first attaches a view model, then bindItem fills it
 * from the item. Rows are inflated with DataBindingUtil into a LegionBindingHolder that keeps the
 * binding. The raw items list is read through getItem.
 */
package com.app.legion.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class LegionBaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Assigned directly by observers and subclasses; null counts as zero items.
     */
    public List items;
    
    public interface OnItemClickListener<T>
    {
        void onItemClick(T item, int i);
    }

    public abstract int getLayoutId(int i);

    public abstract void bindItem(ViewDataBinding binding, int i, List payloads);

    public abstract void bindViewModel(ViewDataBinding binding, int viewType, int position);

    @SuppressWarnings("unchecked")
    public final T getItem(int position)
    {
        // Returns null when items is null or position is not below getItemCount.
        if(items != null && getItemCount() > position)
            return (T) items.get(position);
        return null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        final ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), getLayoutId(i), viewGroup, false);
        final LegionBindingHolder holder = new LegionBindingHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos)
    {
        // binding is done in the overload with payloads
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads)
    {
        final LegionBindingHolder mholder = (LegionBindingHolder)holder;
        // bindViewModel runs first, so bindItem finds the view model already set on the binding.
        bindViewModel(mholder.binding, getItemViewType(position), position);
        bindItem(mholder.binding, position, payloads);
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are the positions themselves, so an item's id changes when rows are inserted or
        // removed before it.
        return position;
    }

    @Override
    public int getItemCount()
    {
        int count = 0;
        if(items != null && items.size() > 0)
        {
            count = items.size();
        }
        return count;
    }
}
