/*
 * A card that binds nothing, and whose createViewHolder returns null, so this card type supplies
 * no view holder to its caller.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 空卡片
 */
public final class EmptyCard extends BaseCard
{
    @Override
    public void bindData(RecyclerView.ViewHolder holder, int index, Context context, String pageType)
    {

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context,String pageType)
    {
        return null;
    }
}
