/*
 * ViewHolder that carries its row's data binding, set by LegionBaseRecyclerAdapter right after
 * inflation so that bind calls can reach the row's views.
 */
package com.app.legion.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LegionBindingHolder extends RecyclerView.ViewHolder
{
    public ViewDataBinding binding;
    
    public LegionBindingHolder(View view)
    {
        super(view);
    }
}
