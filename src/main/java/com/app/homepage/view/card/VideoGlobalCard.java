/*
 * Renders a homepage card for one video, showing a cover image, user level, name, title and video
 * info. getCardHeight derives the card height from the screen width. bindData bounds-checks the
 * position, binds through bindVideo and then calls BaseCard.reportCardClick. bindVideo uses only
 * the first entry of bo.videos and attaches a VideoGlobalCard$1 click listener that carries the
 * holder, the video and the position.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.util.LevelUtils;
import com.app.view.ListAnimImageView;

import java.util.ArrayList;

public class VideoGlobalCard extends BaseCard {
    @Override
    public int getCardHeight() {
        AppGlobals.application.getApplicationContext();
        // The height is the width that calcColumnWidth returns for the current screen width with
        // arguments 27 and 2, rounded to the nearest pixel by adding 0.5 before truncating.
        return (int) (RendaBexUtils.calcColumnWidth(27.0f, DisplayUtils.metrics.widthPixels, 2) + 0.5f);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Context context, String cardId) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        if (position >= 0 && position <= HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, cardId).size() - 1) {
            CardDataBO bo = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, cardId, position);
            bindVideo(holder.itemView, bo, position, context);
            // The report runs on every successful bind, not on a tap, and only when the position
            // was in range.
            BaseCard.reportCardClick(cardId, bo, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String cardId) {
        View root = LayoutInflater.from(context).inflate(R$layout.global_item_video_info_item, parent, false);
        root.setTag(R$id.card_id, this);
        return new VideoGlobalCard$VideoGlobalCardHolder(root);
    }

    public void bindVideo(View convertView, CardDataBO bo, int position, Context context) {
        // The height is adjusted before the holder check, so it applies even when nothing else is
        // bound.
        adjustViewHeight(convertView);
        this.data = bo;
        Object objHolder = convertView.getTag();
        if (objHolder != null && (objHolder instanceof VideoGlobalCard$VideoGlobalCardHolder)) {
            // The visibility callback fires on every bind that finds a holder, even when bo has no
            // videos and nothing else is drawn.
            if (this.itemVisibleListener != null) {
                this.itemVisibleListener.onItemVisible(bo, position);
            }
            VideoGlobalCard$VideoGlobalCardHolder holder = (VideoGlobalCard$VideoGlobalCardHolder) objHolder;
            ArrayList<VideoDataInfo> videos = bo.videos;
            if (videos != null && videos.size() > 0) {
                // Only the first video is shown, and any later entries are ignored.
                VideoDataInfo video = videos.get(0);
                VideoGlobalCard$VideoGlobalCardHolder.getCoverImage(holder).setType(2);
                VideoGlobalCard$VideoGlobalCardHolder.getCoverImage(holder).setRetryAfterFailed(true);
                ListAnimImageView.UrlData data = new ListAnimImageView.UrlData();
                data.url = BaseCard.getVideoCover(video);
                // The adapter position is zero-based but the image request gets a one-based value,
                // so position 0 is sent as 1; beginTime marks when the load started.
                data.position = position + 1;
                data.beginTime = System.currentTimeMillis();
                VideoGlobalCard$VideoGlobalCardHolder.getCoverImage(holder).loadImageWithCallback(data, null);
                // The left corner label is cleared on each bind so a recycled view does not keep
                // an old label.
                VideoGlobalCard$VideoGlobalCardHolder.getCardLeftApp(holder).setAppText("");
                LevelUtils.applyLevelImage(VideoGlobalCard$VideoGlobalCardHolder.getLevelImage(holder), (int) video.getmUserLevel());
                VideoGlobalCard$VideoGlobalCardHolder.getTipImage(holder).setVisibility(View.GONE);
                VideoGlobalCard$VideoGlobalCardHolder.getTvName(holder).setAppText(video.getUname());
                // An empty or null title hides the title view instead of showing blank text.
                if (!TextUtils.isEmpty(video.getTitle())) {
                    VideoGlobalCard$VideoGlobalCardHolder.getTvTitle(holder).setAppText(video.getTitle());
                } else {
                    VideoGlobalCard$VideoGlobalCardHolder.getTvTitle(holder).setVisibility(View.GONE);
                }
                VideoGlobalCard$VideoGlobalCardHolder.getVideoInfoView(holder).setVideoDataInfo(video);
                // A new listener is attached on each bind, so a click uses the video and position
                // bound most recently.
                convertView.setOnClickListener(new VideoGlobalCard$1(this, holder, video, position));
            }
        }
    }
}
