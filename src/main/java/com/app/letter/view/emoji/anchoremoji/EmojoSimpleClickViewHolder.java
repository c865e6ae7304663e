/*
 * Holder for a row that shows only the locked title. The plain title view is hidden once at
 * construction, and the locked title view is kept for later binding.
 */
package com.app.letter.view.emoji.anchoremoji;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chatcommon.R$id;
import com.component.view.textview.LMTextView;

public class EmojoSimpleClickViewHolder extends RecyclerView.ViewHolder {
    public final LMTextView lockedTitleView;

    public EmojoSimpleClickViewHolder(View itemView) {
        super(itemView);
        LMTextView titleView = itemView.findViewById(R$id.tv_emoji_title);
        // The hide is done once here rather than per bind, because every row built with this
        // holder uses the locked title.
        titleView.setVisibility(View.GONE);
        lockedTitleView = itemView.findViewById(R$id.tv_title_locked);
    }
}
