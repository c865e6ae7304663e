/*
 * Fills fixed-size video tiles from a list of cards, each tile showing the first video's cover,
 * uploader name, title and an optional badge. Tapping a tile opens the video player and then
 * notifies the optional listener. The owner assigns context, cards, listener and the two type
 * bytes directly. Both getItemCount and onBindViewHolder read cards, so the adapter must be
 * notified after that list is replaced.
 */
package com.app.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$string;
import com.app.user.VideoListRepository;
import com.app.view.ListAnimImageView;
import com.app.view.ServerFrescoImage;
import com.app.view.VideoWatchNumView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.video.listener.VideoClickListener;

public class SearchGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used both to inflate tiles and to launch the player, so it must be set before the first view
     * is created.
     */
    public Context context;
    public ArrayList<CardDataBO> cards;
    public VideoClickListener listener;
    /**
     * startType and endType are not read by this class; they are passed unchanged to the player
     * launch on every tap.
     */
    public byte startType;
    public byte endType;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Every row uses the same layout, whatever view type RecyclerView passes in.
        View view = LayoutInflater.from(context).inflate(R$layout.game_item_video_info_img, parent, false);
        return new SearchGameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder == null || !(holder instanceof SearchGameViewHolder))
            return;
        // Guards against positions that are stale because cards shrank before the adapter was
        // notified.
        if (cards == null || position >= cards.size())
            return;
        final SearchGameViewHolder h = (SearchGameViewHolder) holder;
        final CardDataBO data = cards.get(position);
        // Only the first video of a card is displayed; a card with no videos returns early and
        // leaves the holder as it was.
        final VideoDataInfo info = data.videos.size() > 0 ? data.videos.get(0) : null;
        if (info == null)
            return;
        ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
        urlData.url = BaseCard.getVideoCover(info);
        // The reported position is 1-based, so the first tile (position 0) loads with position 1.
        urlData.position = position + 1;
        urlData.beginTime  = System.currentTimeMillis();
        h.getCoverImg().loadImageWithCallback(urlData, null);
        // The watch-count view is hidden on every bind, not only when there is no count.
        h.getNumView().setVisibility(View.GONE);
        h.getAnchorName().setAppText(info.getUname());
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls back to the
        // localized default title.
        if (!TextUtils.isEmpty(info.getTitle())) {
            h.getVideoTitle().setAppText(info.getTitle());
        } else {
            h.getVideoTitle().setAppText(ResourceManager.getInstance().getString(R$string.live_game_video_playing_new));
        }

        // The badge is hidden explicitly in the else branch because holders are recycled and could
        // still show a previous item's badge.
        if (!TextUtils.isEmpty(info.getBadgeUrl())) {
            h.getVerifyImg().setVisibility(View.VISIBLE);
            h.getVerifyImg().loadImageWithPlaceholder(info.getBadgeUrl(), 0, null);
        } else {
            h.getVerifyImg().setVisibility(View.GONE);
        }

        // The listener captures this bind's info and position; a later bind of the same holder
        // replaces it.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The player is launched first, with the cover view's capture, a new repository
                // and the adapter's two type bytes; the optional listener is called afterwards.
                LiveVideoPlayerFragment.launchVideoPlayerWithBounds(context, info, new VideoListRepository(), h.getCoverImg().getCapture(),
                        45, -1, startType,endType);
                if (listener != null) {
                    listener.onVideoClick(info, position);
                }
                // Click tracking runs last, after both the launch and the listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    public static class SearchGameViewHolder extends RecyclerView.ViewHolder {
        private final View coverLayout;
        private final View rootView;
        private final ListAnimImageView coverImg;
        private final VideoWatchNumView numView;
        private final LMTextView anchorName;
        private final LMTextView videoTitle;
        private final ServerFrescoImage verifyImg;
        /**
         * The height derives from the width. For example, 166dp is 498px at 3x density, and
         * (int)(498 / 1.78f) truncates 279.78 to 279.
         */
        public static final int ITEM_WIDTH = DisplayUtils.dipToPxRounded(166);
        public static final int ITEM_HEIGHT = (int)(ITEM_WIDTH/1.78f);

        public SearchGameViewHolder(View v) {
            super(v);
            coverLayout = v.findViewById(R$id.cover_layout);
            rootView = v.findViewById(R$id.root_game);
            coverImg = v.findViewById(R$id.tag_img);
            numView = v.findViewById(R$id.num_view);
            anchorName = v.findViewById(R$id.tv_video_anchor_name);
            videoTitle = v.findViewById(R$id.tv_video_title);
            verifyImg = v.findViewById(R$id.verify_img);
            // The cover gets both fixed dimensions. The root gets only the fixed width, and its
            // height wraps the title text below the cover.
            setItemParams(coverLayout, ITEM_WIDTH, ITEM_HEIGHT);
            setItemParams(rootView, ITEM_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        public ListAnimImageView getCoverImg() {
            return coverImg;
        }

        public VideoWatchNumView getNumView() {
            return numView;
        }

        public LMTextView getVideoTitle() {
            return videoTitle;
        }

        public LMTextView getAnchorName() {
            return anchorName;
        }

        public ServerFrescoImage getVerifyImg() {
            return verifyImg;
        }

        /**
         * Creates wrap-content params when the view has none, then overwrites both sizes. Calling
         * setLayoutParams again makes the view pick up the change.
         */
        private void setItemParams(View v, int itemW, int itemH) {
            ViewGroup.LayoutParams coverParams = v.getLayoutParams();
            if(coverParams == null) {
                coverParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            coverParams.width = itemW;
            coverParams.height = itemH;
            v.setLayoutParams(coverParams);
        }
    }
}
