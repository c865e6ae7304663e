/*
 * Shows supporter rankings as pages, one RecyclerView page for each entry in tabTypes. Each page
 * has its own vertical list backed by a NewPkRankAdapter. A tab type of 1 shows firstTabSupporters
 * and any other value shows secondTabSupporters. updateFollowState edits the follow flags in both
 * lists in place and then rebinds every page.
 */
package com.app.game.pk.rendabex.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.NewPkRankAdapter;
import com.app.game.pk.rendabex.net.RendaBexRankMessage$Supporter;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PKRankTabAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Holds one Integer per page, and its size is the page count, so it must be set before the
     * adapter is queried.
     */
    public ArrayList tabTypes;
    public ArrayList firstTabSupporters;
    public ArrayList secondTabSupporters;
    /**
     * Read when each ViewHolder is created, so a later change affects only holders created
     * afterwards.
     */
    public boolean isPkOwner;
    public NewPkRankAdapter.ClickCallBack clickCallBack;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = this.context;
        return new ViewHolder(context, LayoutInflater.from(context).inflate(R$layout.item_recylerview, parent, false), clickCallBack);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        List supporters;
        if (((Integer) tabTypes.get(position)).intValue() == 1) {
            supporters = firstTabSupporters;
        } else {
            supporters = secondTabSupporters;
        }
        // A null list hides both the list and the empty text, while an empty list shows only the
        // empty text.
        if (supporters == null) {
            holder.mRecyclerView.setVisibility(View.GONE);
            holder.emptyView.setVisibility(View.GONE);
        } else if (supporters.isEmpty()) {
            holder.mRecyclerView.setVisibility(View.GONE);
            holder.emptyView.setVisibility(View.VISIBLE);
        } else {
            holder.mRecyclerView.setVisibility(View.VISIBLE);
            // The inner adapter gets the same list object, so in-place edits such as those in
            // updateFollowState appear after its notify.
            holder.mAdapter.supporters = supporters;
            holder.mAdapter.notifyDataSetChanged();
            holder.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return tabTypes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;
        private NewPkRankAdapter mAdapter;
        private View emptyView;

        public ViewHolder(Context context, @NonNull View itemView, NewPkRankAdapter.ClickCallBack clickCallBack) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R$id.recycler_view);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // As an inner class, the holder reads the outer isPkOwner here, and each page builds
            // its own NewPkRankAdapter.
            mAdapter = new NewPkRankAdapter(context, isPkOwner, false, clickCallBack);
            mRecyclerView.setAdapter(mAdapter);
            emptyView = itemView.findViewById(R$id.txt_empty);
        }
    }

    /**
     * Sets isFollow on every supporter whose uid equals userId in either list, so a user who
     * appears in both tabs stays consistent. TextUtils.equals also lets a null userId match null
     * uids.
     */
    public final void updateFollowState(String userId, boolean isFollow) {
        if (firstTabSupporters != null) {
            Iterator iterator = firstTabSupporters.iterator();
            while (iterator.hasNext()) {
                RendaBexRankMessage$Supporter rankData = (RendaBexRankMessage$Supporter) iterator.next();
                if (TextUtils.equals(rankData.uid, userId)) {
                    rankData.isFollow = isFollow;
                }
            }
        }
        if (secondTabSupporters != null) {
            Iterator iterator2 = secondTabSupporters.iterator();
            while (iterator2.hasNext()) {
                RendaBexRankMessage$Supporter rankData2 = (RendaBexRankMessage$Supporter) iterator2.next();
                if (TextUtils.equals(rankData2.uid, userId)) {
                    rankData2.isFollow = isFollow;
                }
            }
        }
        // The full refresh rebinds every page, which hands each list back to its inner adapter and
        // redraws the changed follow states.
        notifyDataSetChanged();
    }
}
