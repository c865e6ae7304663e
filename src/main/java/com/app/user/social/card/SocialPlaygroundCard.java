/*
 * A home page card that shows a set of games. `createViewHolder` makes a `SocialPlaygroundView`,
 * tags it with this card and wraps it in a holder. `bindData` takes the `CardDataBO` at the given
 * index from the scene's HOME_PAGE list. When that item's payload is `PlaygroundData`, it copies
 * the game list into the view's adapter and refreshes it. Any failed check returns without
 * touching the view.
 */
package com.app.user.social.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.match.dao.GameBean;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.view.card.BaseCard;
import com.app.user.social.adapter.SocialPlaygroundAdapter;
import com.app.user.social.view.SocialPlaygroundView;
import com.cmcm.live.R;

import com.app.homepage.presenter.bo.CardDataBO;

import java.util.ArrayList;

import playground.PlaygroundData;

public class SocialPlaygroundCard extends BaseCard {
    /**
     * The holder only carries the view and adds no state.
     */
    public static class SocialPlaygroundCardHolder extends RecyclerView.ViewHolder {

        public SocialPlaygroundCardHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, int index, Context context, String sceneId) {
        if (viewHolder == null || viewHolder.itemView == null || context == null)
            return;
        // The size is read first so the index can be bounds-checked. With 5 items only 0..4 pass.
        // With an empty list `size - 1` is -1, so every index returns.
        int size = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE,sceneId).size();
        if (index < 0 || index > size - 1)
            return;
        // The list is fetched again and is assumed unchanged since the size check.
        CardDataBO dataItem = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE,sceneId)
            .get(index);
        View itemView = viewHolder.itemView;
        if (!(itemView instanceof SocialPlaygroundView))
            return;

        SocialPlaygroundView playgroundView = (SocialPlaygroundView) itemView;
        if (dataItem == null)
            return;
        Object extraData = dataItem.object;
        if (extraData != null && extraData instanceof PlaygroundData) {
            PlaygroundData playgroundData = (PlaygroundData) extraData;
            SocialPlaygroundAdapter adapter = playgroundView.mAdapter;
            if (adapter != null) {
                ArrayList<GameBean> games = playgroundData.games;
                if (games != null) {
                    // The adapter list is created on first use.
                    if (adapter.games == null) {
                        adapter.games = new ArrayList<>();
                    }
                    // Clearing before `addAll` replaces the old games rather than appending, and
                    // the adapter keeps its own list instead of sharing the data list.
                    adapter.games.clear();
                    adapter.games.addAll(games);
                }
                // This also runs when `games` is null, redrawing with whatever list the adapter
                // already holds.
                playgroundView.mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String sceneId) {
        SocialPlaygroundView gameCenterView = new SocialPlaygroundView(context);
        // The `card_id` tag lets code holding the view find the card that built it.
        gameCenterView.setTag(R.id.card_id, this);
        return new SocialPlaygroundCard.SocialPlaygroundCardHolder(gameCenterView);
    }


}
