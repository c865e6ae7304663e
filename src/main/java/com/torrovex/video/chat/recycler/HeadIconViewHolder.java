/*
 * Caches the avatar, level image and contribution text views of one head icon row once at
 * construction, together with the adapter callback. The icon field holds the HeadIcon bound to the
 * row and stays null until it is assigned.
 */
package com.torrovex.video.chat.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R$id;
import com.app.user.view.UserAvartView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

public class HeadIconViewHolder extends RecyclerView.ViewHolder {

	public final UserAvartView avatarView;

	public final LowMemImageView levelIcon;
	public final LMTextView contributionView;
	public final HeadIconAdapter$HeadIconViewHolderCallBack callback;

	public HeadIcon icon;

	/**
	 * The view type constant, 0, for this holder.
	 */
	public static final int DEFAULT_VIEW_TYPE = 0;

	public HeadIconViewHolder(View itemView, HeadIconAdapter$HeadIconViewHolderCallBack callBack) {
		super(itemView);
		avatarView = (UserAvartView) itemView.findViewById(R$id.level_head_icon);

		levelIcon = (LowMemImageView) itemView.findViewById(R$id.level_head_ver);
		contributionView = (LMTextView) itemView.findViewById(R$id.chat_live_contribution);

		callback = callBack;
	}

}
