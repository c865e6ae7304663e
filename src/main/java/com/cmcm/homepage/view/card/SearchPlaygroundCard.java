/*
 * Renders a home-page card that hosts a SearchPlaygroundView. createViewHolder builds the view at
 * the card's inherited width and height. bindViewHolder looks up the card's entry in the home-page
 * data list for the given seed and refills the view's adapter with the entry's video programs
 * followed by its videos. It then hands the view the card's click listener. The card object is
 * stored on each view under the card_id tag key.
 */
package com.cmcm.homepage.view.card;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.live.R;
import com.cmcm.search.adapter.SearchPlaygroundAdapter;
import com.cmcm.search.bean.SearchPlaygroundResult;
import com.cmcm.search.impl.OnVideoClickListener;
import com.cmcm.search.view.SearchPlaygroundView;

import java.util.ArrayList;

public class SearchPlaygroundCard extends BaseCard {
    /**
     * Public field set from outside the card. It is passed to the view on every bind, including
     * binds that find no playground data, so the view receives null while it is unset.
     */
    public OnVideoClickListener videoClickListener;

    SearchPlaygroundCard() {
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mSeed) {
        SearchPlaygroundView view = new SearchPlaygroundView(context, cardWidth, cardHeight);
        view.setTag(R.id.card_id, this);
        return new SearchPlaygroundCardHolder(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Context context,
                                     String mSeed) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        // Last valid index of the seed's data list: a list of 5 entries gives 4, so positions 0 to
        // 4 pass the check below and any other position returns without binding.
        final int dataSize = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, mSeed)
                .size() - 1;
        if (position < 0 || position > dataSize) {
            return;
        }
        final CardDataBO data = (CardDataBO) HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE,
                mSeed).get(position);
        SearchPlaygroundView playgroundView = (SearchPlaygroundView) holder.itemView;

        if (data != null) {
            Object obj = data.content;
            if (obj instanceof SearchPlaygroundResult) {
                SearchPlaygroundResult searchPlaygroundResult = (SearchPlaygroundResult) obj;
                if (playgroundView.adapter != null) {
                    SearchPlaygroundAdapter adapter = playgroundView.adapter;
                    ArrayList<CardDataBO> videoPrograms = searchPlaygroundResult.videoPrograms;
                    ArrayList<CardDataBO> videos = searchPlaygroundResult.videos;
                    // Items are replaced, not appended, so a recycled view does not keep the
                    // previous card's entries. Programs are added before videos, which fixes their
                    // display order.
                    if (adapter.items != null) {
                        adapter.items.clear();
                    }
                    if (videoPrograms != null && videoPrograms.size() > 0) {
                        adapter.items.addAll(videoPrograms);
                    }
                    if (videos != null && videos.size() > 0) {
                        adapter.items.addAll(videos);
                    }
                    playgroundView.adapter.notifyDataSetChanged();
                }
            }
        }
        playgroundView.setOnVideoClickListener(this.videoClickListener);
    }

    @Override
    public final View getPlaceholderView(int position, View view, String mSeed, Context context) {
        return null;
    }

    public static class SearchPlaygroundCardHolder extends RecyclerView.ViewHolder {
        public SearchPlaygroundCardHolder(View view) {
            super(view);
        }
    }
}
