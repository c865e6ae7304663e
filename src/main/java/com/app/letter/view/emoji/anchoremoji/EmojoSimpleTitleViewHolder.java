/*
 * Holder that keeps the plain title view for binding. The locked title view is hidden once at
 * construction, so rows built with this holder never show it, the reverse of
 * EmojoSimpleClickViewHolder.
 */
package com.app.letter.view.emoji.anchoremoji;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chatcommon.R$id;
import com.component.view.textview.LMTextView;

public class EmojoSimpleTitleViewHolder extends RecyclerView.ViewHolder {
    public final LMTextView titleView;

    public EmojoSimpleTitleViewHolder(View itemView) {
        super(itemView);
        this.titleView = (LMTextView) itemView.findViewById(R$id.tv_emoji_title);
        ((LMTextView) itemView.findViewById(R$id.tv_title_locked)).setVisibility(View.GONE);
    }


}
