/*
 * Holder for a single message text view. The view is looked up by id once at construction so
 * binding code can set text without repeated lookups.
 */
package com.app.letter.view.emoji.anchoremoji;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.chatcommon.R$id;
import com.component.view.textview.LMTextView;

public class EmojoSimpleMsgViewHolder extends RecyclerView.ViewHolder {
    public final LMTextView msgView;

    public EmojoSimpleMsgViewHolder(View itemView) {
        super(itemView);
        msgView = itemView.findViewById(R$id.tv_msg);
    }


}
