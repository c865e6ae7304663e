/*
 * Holds the title and more text views of a social title row, and stores itself as the item view's
 * plain tag so bind code can recover it with getTag(). Static accessors return each view.
 */
package com.app.user.social.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;
import com.component.view.textview.LMTextView;

class SocialTitleItemCard$SocialTitleItemCardHolder extends RecyclerView.ViewHolder {
    private final LMTextView mMoreTv;
    private final LMTextView mTitleTv;

    public SocialTitleItemCard$SocialTitleItemCardHolder(View itemView) {
        super(itemView);
        this.mTitleTv = (LMTextView) itemView.findViewById(R$id.social_title_tv);
        this.mMoreTv = (LMTextView) itemView.findViewById(R$id.social_more_tv);
        // Set after both lookups, so a holder read back from the tag already has its views.
        this.itemView.setTag(this);
    }

    public static LMTextView getMoreTv(SocialTitleItemCard$SocialTitleItemCardHolder holder) {
        return holder.mMoreTv;
    }

    public static LMTextView getTitleTv(SocialTitleItemCard$SocialTitleItemCardHolder holder) {
        return holder.mTitleTv;
    }
}
