package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A short video's cell in the short-video tab (CARD_VIDEO_SHORT), and the cell of the short video
 * being uploaded at the top of it (CARD_UPLOAD_SHORT_VIDEO): the cover, the owner's name and the
 * upload mark with its two player views, which the tab's adapter and VideoShortFra switch as the
 * upload runs or fails. Layout: item_video_short_card.
 */
public final class VideoShortCard extends BaseVideoCard {
    /** The tab's card settings, set by VideoShortTagAdapter on each bind (its type, CardConfig, is not in the tree yet). */
    public Object cardConfig;
    /** Where the tab is shown (8: a tag page), handed on with a click. */
    public int source;
    public boolean isTagPage;
    public boolean isShortVideoTag;

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String advId) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_short_card, parent, false);
        view.setTag(R.id.card_id, this);
        return new VideoShortCardHolder(view);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder item, int position, Context context, String advId) {
        if (!(item instanceof VideoShortCardHolder) || context == null) {
            return;
        }
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, advId);
        if (position < 0 || position >= cards.size() || cards.get(position) == null) {
            return;
        }
        CardDataBO cardBO = cards.get(position);
        bindVideoShort((VideoShortCardHolder) item, cardBO, position);
        reportCardClick(advId, cardBO, position);
    }

    /**
     * A partial update (a new screen mode): the cell takes its height again and its cover its
     * visibility, without loading the cover or reporting the row once more.
     */
    public void bindPayloads(RecyclerView.ViewHolder item, List<Object> payloads) {
        if (!(item instanceof VideoShortCardHolder)) {
            return;
        }
        VideoShortCardHolder holder = (VideoShortCardHolder) item;
        adjustViewHeight(holder.itemView);
        if (holder.mCoverView != null) {
            holder.mCoverView.setIsVisibleToUser(isPageShowing());
        }
    }

    private void bindVideoShort(final VideoShortCardHolder holder, CardDataBO cardBO, final int position) {
        adjustViewHeight(holder.itemView);
        this.data = cardBO;
        boolean uploading = cardBO.mType == CardDataBO.TYPE_V_UPLOAD_SHORT_VIDEO_ITEM;
        if (holder.mUploadingView != null) {
            holder.mUploadingView.setVisibility(uploading ? View.VISIBLE : View.INVISIBLE);
        }
        if (holder.mNewPlayer != null) {
            holder.mNewPlayer.setVisibility(View.VISIBLE);
        }
        if (holder.mNewActionPlayer != null) {
            holder.mNewActionPlayer.setVisibility(View.INVISIBLE);
        }
        if (cardBO.videos == null || cardBO.videos.isEmpty()) {
            holder.itemView.setOnClickListener(null);
            return;
        }
        final VideoDataInfo videoDataInfo = cardBO.videos.get(0);
        if (itemVisibleListener != null) {
            itemVisibleListener.onItemVisible(cardBO, position);
        }
        if (holder.mCoverView != null) {
            ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
            urlData.url = getVideoCover(videoDataInfo);
            urlData.position = position;
            urlData.beginTime = System.currentTimeMillis();
            holder.mCoverView.setIsVisibleToUser(isPageShowing());
            holder.mCoverView.loadImageWithCallback(urlData, null);
        }
        if (holder.mNameView != null) {
            holder.mNameView.setText(videoDataInfo.getUname());
        }
        updateLabel(videoDataInfo, holder);
        updateStarBorder(videoDataInfo, holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemVisibleListener != null) {
                    itemVisibleListener.onVideoClick(videoDataInfo,
                            holder.mCoverView != null ? holder.mCoverView.getCapture() : null, position);
                }
            }
        });
    }

    /** The views of item_video_short_card. */
    public static class VideoShortCardHolder extends HomeCommonCard.HomeCommonCardHolder {
        public final ListAnimImageView mCoverView;
        public final TextView mNameView;
        /** Shown while the cell's video uploads. */
        public final View mUploadingView;
        /** The player mark of a video that plays; a failed upload swaps it for mNewActionPlayer. */
        public final View mNewPlayer;
        public final View mNewActionPlayer;

        public VideoShortCardHolder(View view) {
            super(view);
            mCoverView = view.findViewById(R.id.img_video_shot);
            mNameView = view.findViewById(R.id.tv_user_name);
            mUploadingView = view.findViewById(R.id.uploading_view);
            mNewPlayer = view.findViewById(R.id.new_player);
            mNewActionPlayer = view.findViewById(R.id.new_action_player);
        }
    }
}
