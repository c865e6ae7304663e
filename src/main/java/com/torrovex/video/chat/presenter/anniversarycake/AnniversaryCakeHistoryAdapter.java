/*
 * Shows anniversary cake history rows in a RecyclerView. Each holder inflates one row layout, and
 * each row is bound from the items list with a rank equal to its position plus one.
 */
package com.torrovex.video.chat.presenter.anniversarycake;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.presenter.anniversarycake.bean.AnniversaryCakeItemBean;

import java.util.ArrayList;

public class AnniversaryCakeHistoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Backing list for getItemCount and onBindViewHolder; an entry's index in it decides the rank
     * its row shows.
     */
    public final ArrayList<AnniversaryCakeItemBean> items = new ArrayList<>();

    public static class AnniversaryCakeHistoryViewHolder extends RecyclerView.ViewHolder {
        private LMCommonImageView mSelfAvatar;
        private LMAppCompatTextView mSelfCoin;
        private LMAppCompatTextView mSelfName;
        private LMAppCompatTextView mSelfRank;

        public AnniversaryCakeHistoryViewHolder(@NonNull View view) {
            super(view);
            initView(view);
        }

        /**
         * Looks up the four row views once per holder, so binding does not search the view tree
         * again.
         */
        private void initView(View view) {
            this.mSelfAvatar = (LMCommonImageView) view.findViewById(R.id.iv_self_avatar);
            this.mSelfName = (LMAppCompatTextView) view.findViewById(R.id.tv_nick_name);
            this.mSelfCoin = (LMAppCompatTextView) view.findViewById(R.id.tv_self_coin_count);
            this.mSelfRank = (LMAppCompatTextView) view.findViewById(R.id.tv_rank);
        }

        /**
         * A null entry leaves the holder's views untouched, so a recycled row keeps the previous
         * row's content.
         */
        public void bindData(AnniversaryCakeItemBean anniversaryCakeItemBean, int i) {
            if (anniversaryCakeItemBean != null) {
                this.mSelfAvatar.loadImage(-1, anniversaryCakeItemBean.giftName);
                this.mSelfName.setAppText(anniversaryCakeItemBean.userName);
                this.mSelfCoin.setAppText(anniversaryCakeItemBean.avatarUrl);
                // Position 0 shows rank 1, and position 4 shows rank 5.
                this.mSelfRank.setAppText(String.valueOf(i + 1));
            }
        }
    }

    public AnniversaryCakeHistoryAdapter(Context context2) {
        this.context = context2;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        AnniversaryCakeHistoryViewHolder anniversaryCakeHistoryViewHolder = (AnniversaryCakeHistoryViewHolder) viewHolder;
        // Positions at or beyond the list size are skipped rather than throwing from
        // ArrayList.get.
        if (this.items.size() > i) {
            anniversaryCakeHistoryViewHolder.bindData(this.items.get(i), i);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the holder's view itself; passing
        // the parent still lets the row's layout params apply.
        return new AnniversaryCakeHistoryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_anniversary_history_layout, viewGroup, false));
    }
}
