/*
 * Holds the title text, the "more" text and the "more" icon of a section title row, each found by
 * id once. It stores itself as the row's tag. Unlike the card holders here, it extends
 * RecyclerView.ViewHolder directly and sets no height. Static accessors return the final view
 * fields.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;

class WorldTitleCard$ViewHolder extends RecyclerView.ViewHolder {
    private final LMTextView mTitleTv;
    private final LMTextView mMoreTv;
    private final BaseImageView mMoreIco;

    public WorldTitleCard$ViewHolder(View v) {
        super(v);
        mTitleTv = (LMTextView) v.findViewById(R$id.social_title_tv);
        mMoreTv = (LMTextView) v.findViewById(R$id.social_more_tv);
        mMoreIco = (BaseImageView) v.findViewById(R$id.social_more_icon);
        // Lets binding code recover this holder from the row view.
        v.setTag(this);
    }

    public static BaseImageView getMoreIco(WorldTitleCard$ViewHolder holder) {
        return holder.mMoreIco;
    }

    public static LMTextView getMoreTv(WorldTitleCard$ViewHolder holder) {
        return holder.mMoreTv;
    }

    public static LMTextView getTitleTv(WorldTitleCard$ViewHolder holder) {
        return holder.mTitleTv;
    }
}
