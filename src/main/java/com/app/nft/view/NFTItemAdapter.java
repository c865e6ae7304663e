/*
 * RecyclerView adapter for NFT grid items. Both holder-creation callbacks go through
 * newViewHolder, so each path builds the same NFTViewHolder, inflated from nft_item_layout and
 * given the selection callback and column count.
 */
package com.app.nft.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.adapter.BaseRecyclerAdapter;
import com.app.common.adapter.BaseRecyclerViewHolder;
import com.cmcm.live.R;

import listeners.ItemListener;

public class NFTItemAdapter extends BaseRecyclerAdapter {
    public NFTViewHolder.SelectionCallback listener;
    public int columns;

    public NFTItemAdapter(Context context, int columns, ItemListener listener, NFTViewHolder.SelectionCallback selectListener) {
        // The ItemListener argument is not passed on; the superclass gets null in its place.
        super(context, null);
        this.listener = selectListener;
        this.columns = columns;
    }

    @Override
    public BaseRecyclerViewHolder onCreateRecyclerHolder(ViewGroup parent, int viewType) {
        final NFTViewHolder h = newViewHolder(parent);
        return h;
    }

    /**
     * Uses the inflater and context fields from BaseRecyclerAdapter; each holder gets the same
     * listener and columns from construction.
     */
    public NFTViewHolder newViewHolder(ViewGroup container) {
        View currentView = this.inflater.inflate(R.layout.nft_item_layout, container, false);
        NFTViewHolder retH = new NFTViewHolder(currentView, this.context, listener, columns);
        return retH;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final NFTViewHolder h = newViewHolder(parent);
        return h;
    }
}
