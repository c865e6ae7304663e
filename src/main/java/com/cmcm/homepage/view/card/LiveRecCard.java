/*
 * Binds the live-recommendation card of the home page for both RecyclerView and ListView hosts.
 * Each path looks up the CardDataBO at the position and sizes the view to screen width. The height
 * is full or collapsed depending on the hidden flag. Each path then calls bindCardView, which
 * gives LiveRecommendView the video list repository, an empty card listener and the card data.
 */
package com.cmcm.homepage.view.card;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.VideoListRepository;
import com.cmcm.user.live.recommend.LiveRecommendView;

public class LiveRecCard extends BaseCard {
    /**
     * The view given to the most recent bindCardView call; overwritten on every bind.
     */
    private LiveRecommendView recommendView;
    private VideoListRepository videoListWrapper;

    /**
     * Package-private, so instances can only be created within this package.
     */
    LiveRecCard() {
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String keyTab) {
        LiveRecommendView itemView = new LiveRecommendView(context);
        itemView.setTag(R.id.card_id, this);
        return new LiveRecCardHolder(itemView);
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
        CardDataBO cardDataBO = (CardDataBO) HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, keyTab).get(position);
        // A hidden card is drawn at screen width with zero height. A visible card is drawn at screen
        // width and wraps its content.
        if (cardDataBO.hidden) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(DimenUtils.getScreenWidth(), 0));
        } else {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(DimenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        bindCardView(holder.itemView, cardDataBO, context);
    }

    @Override
    public final View getView(int position, View convertView, String keyTab, Context context) {
        // Unlike bindViewHolder, this path has no null or range checks, so position must be valid
        // for the keyTab list.
        CardDataBO cardDataBO = (CardDataBO) HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, keyTab).get(position);
        if (convertView == null) {
            convertView = new LiveRecommendView(context);
            if (cardDataBO.hidden) {
                // In the list path a hidden card is 1 pixel tall, where the RecyclerView path uses
                // 0.
                convertView.setLayoutParams(new AbsListView.LayoutParams(DimenUtils.getScreenWidth(), 1));
            } else {
                convertView.setLayoutParams(new AbsListView.LayoutParams(DimenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Records which tab the view was built for, using a layout id as the tag key.
            convertView.setTag(R.layout.live_recommend_video_online, keyTab);
        } else {
            Object obj = convertView.getTag(R.layout.live_recommend_video_online);
            // A recycled view without the tag, or one built for another tab, is replaced with a
            // new view. For example, a view tagged for tab A and offered for tab B is discarded.
            if (obj == null || !(obj instanceof String)
                    || !TextUtils.equals(keyTab, (String) obj)) {
                convertView = new LiveRecommendView(context);
                convertView.setTag(R.layout.live_recommend_video_online, keyTab);
            }

            // Hidden cards collapse to a minimal height
            if (cardDataBO.hidden) {
                convertView.setLayoutParams(new AbsListView.LayoutParams(DimenUtils.getScreenWidth(), 1));
            } else {
                convertView.setLayoutParams(new AbsListView.LayoutParams(DimenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        bindCardView(convertView, cardDataBO, context);

        return convertView;
    }

    private void bindCardView(View view, CardDataBO information, Context context) {
        recommendView = (LiveRecommendView) view;
        recommendView.setVideoListWrapper(videoListWrapper);
        // An anonymous listener that overrides nothing, so the interface's own behaviour applies.
        recommendView.setOnCardListener(new LiveRecommendView.OnCardListener() {});
        recommendView.setCardData(information);
    }

    public static class LiveRecCardHolder extends RecyclerView.ViewHolder {

        public LiveRecCardHolder(View itemView) {
            super(itemView);
        }
    }
}
