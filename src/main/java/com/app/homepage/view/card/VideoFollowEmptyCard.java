/*
 * Inflates the video_follow_empty layout into a VideoFollowEmptyCardHolder and stores this card on
 * it under card_id. bindData checks the holder, the context and the index range and looks up the
 * card, but puts nothing into the view.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;

public final class VideoFollowEmptyCard extends BaseVideoCard
{
    @Override
    public void bindData(RecyclerView.ViewHolder holder, int index, Context context, String pageType)
    {
        if (holder == null || holder.itemView == null || context == null){
            return;
        }
        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
        HomePageDataMgr.DataType ptype = HomePageDataMgr.DataType.HOME_PAGE;
        int sz = presenter.getOrCreateCards(ptype, pageType).size();
        // With an empty list, sz - 1 is -1 and every index returns early; otherwise valid indexes
        // run from 0 to sz - 1.
        if (index < 0 || index > sz - 1) {
            return;
        }
        CardDataBO card = (CardDataBO)RendaBexUtils.getHomePageItem(ptype, pageType, index);

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context,String pageType)
    {
        View card = LayoutInflater.from(context).inflate(R.layout.video_follow_empty, parent, false);
        // The card_id tag stores this card instance on the inflated view.
        card.setTag(R.id.card_id,this);
        return new VideoFollowEmptyCardHolder(card);
    }
}
