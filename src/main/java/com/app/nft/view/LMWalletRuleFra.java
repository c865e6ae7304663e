/*
 * Help overlay for the wallet dialog: a back button and a RecyclerView of four title and
 * description pairs built from string resources. onViewCreated zips the two resource arrays into
 * RuleItem objects for RuleAdapter. The back button casts the listener to LMWalletDialog, shows
 * its wallet group again and removes the dialog's ruleFragment, undoing the steps the dialog takes
 * on help.
 */
package com.app.nft.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.user.fra.BaseFra;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;

import java.util.ArrayList;
import java.util.List;

public class LMWalletRuleFra extends BaseFra implements View.OnClickListener {
    public LMCommonImageView backButton;
    public RuleListener listener;

    /**
     * Parallel to descResIds: onViewCreated loops over this array's length and indexes the other
     * with the same i, so both need the same length.
     */
    public final int[] titleResIds = {
            R.string.nft_wallet_rule_title1,
            R.string.nft_wallet_rule_title2,
            R.string.nft_wallet_rule_title3,
            R.string.nft_wallet_rule_title4,
    };
    public final int[] descResIds = {
            R.string.nft_wallet_rule_desc1,
            R.string.nft_wallet_rule_desc2,
            R.string.nft_wallet_rule_desc3,
            R.string.nft_wallet_rule_desc4,
    };

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            if (listener == null) {
                return;
            }
            // The cast requires the listener to be an LMWalletDialog, which is how that dialog
            // sets it.
            LMWalletDialog dialog = (LMWalletDialog) listener;
            dialog.walletGroup.setVisibility(View.VISIBLE);
            // Without ruleFragment there is nothing to remove, and only the wallet group is shown
            // again.
            if (dialog.ruleFragment != null) {
                dialog.getInnerFragmentManager().beginTransaction().remove(dialog.ruleFragment).commitAllowingStateLoss();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fra_wallet_rule, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        backButton = rootView.findViewById(R.id.back);
        backButton.setOnClickListener(this);
        List<RuleItem> dataSource = new ArrayList<>();
        for (int i = 0; i < titleResIds.length; i++) {
            // Entry i pairs title i with description i, e.g. index 0 pairs nft_wallet_rule_title1
            // with nft_wallet_rule_desc1.
            RuleItem item = new RuleItem(titleResIds[i], descResIds[i]);
            dataSource.add(item);
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_desc);
        RuleAdapter adapter = new RuleAdapter(dataSource);
        recyclerView.setAdapter(adapter);
    }

    public interface RuleListener {

    }

    public static final class RuleItem {
        public int titleResId;
        public int descResId;

        public RuleItem(int titleResId, int descResId) {
            this.titleResId = titleResId;
            this.descResId = descResId;
        }
    }

    /**
     * Every holder it creates is a RuleViewHolder, which makes the cast in onBindViewHolder hold.
     */
    public class RuleAdapter extends RecyclerView.Adapter {
        public List<RuleItem> items;

        public RuleAdapter(List<RuleItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_rule, parent, false);
            return new RuleViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            RuleItem item = items.get(position);
            RuleViewHolder ruleViewHolder = (RuleViewHolder) holder;
            ruleViewHolder.titleView.setText(item.titleResId);
            ruleViewHolder.descView.setText(item.descResId);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return items == null ? 0 : items.size();
        }
    }

    public static class RuleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public RuleViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder, and onBindViewHolder only sets their text.
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }
    }
}
