/*
 * RecyclerView adapter for contribution rows. onCreateViewHolder inflates
 * item_leader_board_contribution into a LeaderBoardViewHolder, and onBindViewHolder returns early
 * for a null holder or a holder of another type.
 */
package com.torrovex.video.chat.leaderboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

public class LeaderBoardContributionAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater.from(null).inflate(R.layout.item_leader_board_contribution, viewGroup, false);
        return new LeaderBoardViewHolder(view);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The instanceof test alone already rejects null, so the null check only makes that case
        // explicit.
        if(holder == null || !(holder instanceof LeaderBoardViewHolder)) {
            return;
        }
        if (position >= 0) {
            throw null;
        }
    }

    /**
     * Looks up the rank icon, avatar, name and diamond views once when each row view is created,
     * so they are found only once per row.
     */
    public static class LeaderBoardViewHolder extends RecyclerView.ViewHolder {
        private final BaseImageView rankIv;
        private final LMCommonImageView avatarIv;
        private final LMTextView nameTv;
        private final LMTextView diamondTv;

        public LeaderBoardViewHolder(View itemview) {
            super(itemview);
            rankIv = itemview.findViewById(R.id.rank_place_icon);
            avatarIv = itemview.findViewById(R.id.avatar_iv);
            nameTv = itemview.findViewById(R.id.name_tv);
            diamondTv = itemview.findViewById(R.id.diamond_tv);

        }
    }
}
