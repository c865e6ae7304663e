/*
 * Shows a square cover tile for a finished replay video in the home-page grid. bindData
 * bounds-checks the position, binds the item through updateView, and then passes the same item to
 * reportCardClick. updateView sizes the view to gridItemWidth on each side before doing anything
 * else. It then fills the cover, badge, name and info views from the item's first video and sets
 * the click handler.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;

public final class ReplayEndVideoCard extends BaseCard {

    /**
     * The height equals gridItemWidth, matching the square size that setViewSize applies.
     */
    @Override // com.app.homepage.view.card.BaseCard
    public final int getCardHeight() {
        return gridItemWidth;
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String pageCategoryId) {
        if (holder != null) {
            View itemView = holder.itemView;
            if (itemView != null && context != null) {
                int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, pageCategoryId).size() - 1;
                if (position >= 0 && position <= size) {
                    CardDataBO cardDataBO = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, pageCategoryId, position);
                    updateView(holder.itemView, cardDataBO, position, context);
                    // This runs on every bind in range, right after the view is updated, not on a
                    // user click.
                    reportCardClick(pageCategoryId, cardDataBO, position);
                }
            }
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String pageCategoryId) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.item_video_replay_end, parent, false);
        inflate.setTag(R$id.card_id, this);
        return new ReplayEndVideoCard$ReplayEndVideoCardHolder(inflate);
    }

    /** The card is a square of the grid cell's width (three to a row). */
    private void setViewSize(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet attached to a parent may have no layout params. In that case they are
        // created here, then forced to gridItemWidth on both sides.
        if (params == null) {
            params = new ViewGroup.LayoutParams(gridItemWidth, gridItemWidth);
        }
        params.width = gridItemWidth;
        params.height = gridItemWidth;
        view.setLayoutParams(params);
    }

    public final void updateView(View view, CardDataBO cardDataBO, int position, Context context) {
        setViewSize(view);
        Object obj = view.getTag();
        // If the unkeyed tag does not hold the holder, the method returns after sizing and leaves
        // this.data unchanged.
        if (obj == null || !(obj instanceof ReplayEndVideoCard$ReplayEndVideoCardHolder)) {
            return;
        }
        ReplayEndVideoCard$ReplayEndVideoCardHolder replayEndVideoCardHolder = (ReplayEndVideoCard$ReplayEndVideoCardHolder) obj;
        this.data = cardDataBO;
        // Only videos.get(0) is shown. A null or empty list leaves the holder's views and the
        // click listener as they were.
        if (cardDataBO.videos != null && cardDataBO.videos.size() > 0) {
            VideoDataInfo videoInfo = cardDataBO.videos.get(0);
            replayEndVideoCardHolder.coverImg.displayImage(videoInfo.getCaptureUrl(), 0, null);
            // The badge loads through AppHelper.loadImageSafe, with a callback that receives the
            // video and the holder.
            AppHelper.loadImageSafe(videoInfo.getBadgeUrl(), new ReplayEndVideoCard$2(this, videoInfo, replayEndVideoCardHolder));
            ReplayEndVideoCard$ReplayEndVideoCardHolder.getUnameView(replayEndVideoCardHolder).setAppText(videoInfo.getUname());
            ReplayEndVideoCard$ReplayEndVideoCardHolder.getVideoInfoView(replayEndVideoCardHolder).setVideoDataInfo(videoInfo);
            // The click listener captures this video and its position.
            view.setOnClickListener(new ReplayEndVideoCard$1(this, videoInfo, position));
        }
    }
}
