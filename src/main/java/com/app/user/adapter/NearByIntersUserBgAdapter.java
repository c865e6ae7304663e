/*
 * RecyclerView adapter whose rows inflate item_near_by_bg into a plain anonymous ViewHolder. It
 * reports zero items and binds nothing.
 */
package com.app.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;

public class NearByIntersUserBgAdapter extends RecyclerView.Adapter {
    public NearByIntersUserBgAdapter() {
        super();


    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_near_by_bg, parent, false);
        // The anonymous holder only overrides toString to return the superclass result, so it acts
        // as a bare ViewHolder around the inflated view.
        return new RecyclerView.ViewHolder(view) {
            @Override
            public String toString() {
                return super.toString();
            }


        };
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public final int getItemCount() {
        // Fixed at zero, so the RecyclerView never calls onCreateViewHolder or onBindViewHolder
        // for this adapter.
        return 0;
    }


}
