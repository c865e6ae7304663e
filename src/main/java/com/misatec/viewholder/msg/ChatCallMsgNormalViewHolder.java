/*
 * Holds one row view and caches its text view with id tv_content in a public final field, so
 * binding code can set message text.
 */
package com.misatec.viewholder.msg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.component.view.textview.LMTextView;
import com.misatec.R;

public class ChatCallMsgNormalViewHolder extends RecyclerView.ViewHolder {
    public final LMTextView contentView;

    public ChatCallMsgNormalViewHolder(View itemView) {
        super(itemView);

        contentView = itemView.findViewById(R.id.tv_content);
    }
}
