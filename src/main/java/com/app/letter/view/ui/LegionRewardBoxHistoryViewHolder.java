/*
 * Holds the five views of one reward history row, looked up once from
 * item_legion_reward_box_history_layout, so LegionRewardBoxHistoryAdapter can fill them on each
 * bind without searching again.
 */
package com.app.letter.view.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.chatview.R;
import com.app.view.LMCommonImageView;

public class LegionRewardBoxHistoryViewHolder extends RecyclerView.ViewHolder {

    public final LMCommonImageView avatarView;
    public final AppCompatTextView userNameText;
    public final AppCompatTextView timeText;
    public final LMCommonImageView giftIconView;
    public final AppCompatTextView countText;


    /**
     * findViewById returns null for an id that is missing from the row layout, and that only
     * surfaces when the adapter writes to that field.
     */
    public LegionRewardBoxHistoryViewHolder(View itemView) {
        super(itemView);

        avatarView = itemView.findViewById(R.id.iv_history_avatar);
        userNameText = itemView.findViewById(R.id.tv_user_name);
        timeText = itemView.findViewById(R.id.tv_receive_time);
        giftIconView = itemView.findViewById(R.id.iv_receive_gift_icon);
        countText = itemView.findViewById(R.id.tv_receive_count);
    }
}
