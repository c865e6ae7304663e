/*
 * Fragment for the first wallet-dialog page, showing in a RecyclerView the list that
 * ServerApi.getWalletList returns for the injected context. It also acts as the adapter's
 * selection listener.
 */
package com.app.nft.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.user.fra.BaseFra;
import com.cmcm.live.R;

import java.util.List;

import support.ServerApi;

public class LMWalletListFra extends BaseFra implements WalletListAdapter.WalletSelectListener {
    public RecyclerView recyclerView;
    public ListListener listener;
    /**
     * Set by LMWalletDialog before the view is created; onViewCreated passes it to
     * ServerApi.getWalletList.
     */
    public Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View dialogView = inflater.inflate(R.layout.fra_wallet_list, container, false);
        return dialogView;
    }

    @Override
    public void onViewCreated(View dialogView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(dialogView, savedInstanceState);
        // The returned list goes unchanged to WalletListAdapter, with this fragment as its
        // selection listener.
        List data = ServerApi.getWalletList(context);
        recyclerView = dialogView.findViewById(R.id.recycler_wallet);
        WalletListAdapter adapter = new WalletListAdapter(data, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Empty contract; a listener is stored but no calls go through it here.
     */
    public interface ListListener {

    }
}
