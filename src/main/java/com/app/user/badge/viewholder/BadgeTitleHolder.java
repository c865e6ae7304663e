/*
 * View holder for a badge title row; it looks up the title text view once, at creation, so binding
 * can set text without searching again.
 */
package com.app.user.badge.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R$id;
import com.component.view.textview.LMTextView;

public class BadgeTitleHolder extends RecyclerView.ViewHolder {
    public final LMTextView titleView;

    public BadgeTitleHolder(View itemView) {
        super(itemView);
        titleView = (LMTextView) itemView.findViewById(R$id.tv_badge_title);
    }
}
