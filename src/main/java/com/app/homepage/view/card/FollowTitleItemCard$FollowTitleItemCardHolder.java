/*
 * ViewHolder for a FollowTitleItemCard item. It looks up the title text and spacing view once,
 * tags the item view with itself, and exposes both views through static getters.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;
import com.component.view.textview.LMTextView;

class FollowTitleItemCard$FollowTitleItemCardHolder extends RecyclerView.ViewHolder {

    /**
     * Both fields are final and assigned only in the constructor, so a holder always refers to the
     * views of the layout it was built from.
     */
    private final LMTextView mTitleTv;
    private final View mItemSpace;

    public FollowTitleItemCard$FollowTitleItemCardHolder(View itemView) {
        super(itemView);

        mTitleTv = itemView.findViewById(R$id.follow_title_tv);
        mItemSpace = itemView.findViewById(R$id.item_space);
        itemView.setTag(this);
    }

    public static View getItemSpace(FollowTitleItemCard$FollowTitleItemCardHolder holder) {
        return holder.mItemSpace;
    }

    public static LMTextView getTitleTv(FollowTitleItemCard$FollowTitleItemCardHolder holder) {
        return holder.mTitleTv;
    }
}
