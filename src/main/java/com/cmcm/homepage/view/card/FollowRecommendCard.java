/*
 * Shows recommended users in a home-page card by copying the card's user list into the adapter
 * owned by FollowRecommendView. createViewHolder builds the view and tags it with this card.
 * bindViewHolder looks up the card at its position and replaces the adapter's contents with that
 * card's users. getView returns null, so the card works only when hosted by a RecyclerView.
 */
package com.cmcm.homepage.view.card;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.live.R;
import com.app.user.follow.adapter.FollowRecommendAdapter;
import com.cmcm.user.follow.view.FollowRecommendView;

import java.util.List;

public class FollowRecommendCard extends BaseCard {
    @Override
    public final View getView(int position, View convertView, String keyTab, Context context) {
        return null;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String keyTab) {
        FollowRecommendView itemview = new FollowRecommendView(context);
        itemview.setTag(R.id.card_id, this);
        return new FollowRecommendHolder(itemview);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Context context, String keyTab) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        // Positions outside the tab's current card list are ignored.
        if (position < 0 || position > HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, keyTab).size() - 1) {
            return;
        }
        CardDataBO cardDataBO = HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, keyTab).get(position);
        FollowRecommendView itemView = (FollowRecommendView) holder.itemView;
        if (cardDataBO != null && cardDataBO.object != null) {
            // Unchecked cast to a raw List; a payload of any other type throws ClassCastException.
            List users = (List) cardDataBO.object;
            if (itemView.adapter != null) {
                FollowRecommendAdapter adapter = itemView.adapter;
                if (users != null && adapter.anchorFriends != null) {
                    // Clearing first means the users are replaced, not appended, so a recycled
                    // view shows only this card's users.
                    adapter.anchorFriends.clear();
                    adapter.anchorFriends.addAll(users);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    final static class FollowRecommendHolder extends RecyclerView.ViewHolder {

        public FollowRecommendHolder(View itemView) {
            super(itemView);
            // Sets the untagged view tag to the holder; the card reference uses the separate
            // R.id.card_id key, so both tags coexist.
            itemView.setTag(this);
        }
    }
}
