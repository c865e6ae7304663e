/*
 * Shows wallets in a RecyclerView, one row per WalletItem, from a list copied at construction.
 * Each row shows an icon, a name and a connect label hidden when connectStatus is 0. A click on a
 * row is handed to an ItemClick built from the holder and the item.
 */
package com.app.nft.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.view.LMCommonImageView;
import com.cmcm.live.R;

import java.util.ArrayList;
import java.util.List;

import viewutil.ImageLoader;

import clicks.ItemClick;

import nftmodel.WalletItem;

public class WalletListAdapter extends RecyclerView.Adapter {

    public interface WalletSelectListener {
    }

    /**
     * The adapter owns this list. The constructor copies the caller's elements into it, so later
     * changes to the caller's list do not reach the adapter.
     */
    public List<WalletItem> items = new ArrayList<>();

    public WalletSelectListener listener;

    public WalletListAdapter(List<WalletItem> items,WalletSelectListener listener){
        this.listener = listener;
        // A null or empty list leaves items empty, and getItemCount returns 0.
        if(items == null || items.size() == 0){
            return;
        }
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class WalletViewHolder extends RecyclerView.ViewHolder{

        public View root;
        public LMCommonImageView iconView;
        public TextView nameView;
        public TextView connectView;

        public WalletViewHolder(@NonNull View itemView) {
            super(itemView);
            this.root = itemView;
            iconView = itemView.findViewById(R.id.iv_wallet_icon);
            nameView = itemView.findViewById(R.id.tv_wallet_name);
            connectView = itemView.findViewById(R.id.tv_connect);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WalletViewHolder walletViewHolder = (WalletViewHolder) holder;
        WalletItem item = items.get(position);
        // Null entries return before any view is set or any listener is attached.
        if(item == null){
            return;
        }
        walletViewHolder.iconView.loadUrl(item.iconUrl);
        walletViewHolder.nameView.setText(item.name);
        walletViewHolder.connectView.setVisibility(item.connectStatus == 0 ? View.GONE : View.VISIBLE);
        walletViewHolder.itemView.setOnClickListener(new ItemClick(walletViewHolder, item, 4));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses item_wallet, and viewType is ignored, so onBindViewHolder can always cast
        // to WalletViewHolder.
        View view = ImageLoader.inflate(parent, R.layout.item_wallet,parent, false);
        return new WalletViewHolder(view);
    }
}
