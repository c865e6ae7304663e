/*
 * Shows topic videos as fixed-size square cards in a horizontal RecyclerView, one card per
 * CardDataBO in items, each using only its first video. onCreateViewHolder always inflates the
 * same layout and forces it to a 160dp square; onBindViewHolder loads the cover and badge, sets
 * the user name, watch count and title, and wires a click that launches the video player.
 * sourceType is passed to the player and also selects the event codes reported on a click, which
 * only happens while topicVideoInfo is set. pageVisibility tells the cover view whether the page
 * is on screen and by default always answers yes.
 */
package com.app.user.topic.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.homepage.R;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.PageShowCallback;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.user.VideoListRepository;
import com.app.view.ListAnimImageView;
import com.app.view.VideoWatchNumView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.model.item.TopicData;
import app.textutil.ChatTextUtils;

public class TopicVideoHorizontalScrollAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate cards and to launch the player; fixed at construction.
     */
    public final Context context;
    /**
     * Passed to the player on click; the value 62 switches the reported event codes.
     */
    public int sourceType;
    /**
     * Each entry is cast to CardDataBO at bind time, so it must hold only that class.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Topic whose id goes into click events; while it is null a click still opens the player but
     * reports nothing.
     */
    public TopicData topicVideoInfo;

    /**
     * The default always answers visible; replace it to make cover loading follow whether the page
     * is really shown.
     */
    public PageShowCallback pageVisibility = new PageShowCallback() {
        @Override
        public boolean isCurrentPageShow() {
            return true;
        }
    };

    public TopicVideoHorizontalScrollAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (holder instanceof TopicVideoViewHolder) {
            TopicVideoViewHolder viewHolder = (TopicVideoViewHolder) holder;
            if (items == null || position >= items.size()) {
                return;
            }
            CardDataBO data = (CardDataBO) items.get(position);
            VideoDataInfo info = null;
            // Only the first video of a card is used; a card with no videos skips all binding
            // below, leaving the recycled holder's views and listener as they were.
            if (data.videos.size() > 0) {
                info = data.videos.get(0);
            }

            if (info != null) {
                // Lets the cover view retry after a failed load.
                viewHolder.coverImg.setRetryAfterFailed(true);
                ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
                urlData.url = BaseCard.getVideoCover(info);
                // Positions passed to the cover are 1-based, so the first card reports 1.
                urlData.position = position + 1;
                urlData.beginTime = System.currentTimeMillis();
                // A null callback counts as visible.
                viewHolder.coverImg.setIsVisibleToUser(pageVisibility != null ?
                        pageVisibility.isCurrentPageShow() : true);
                viewHolder.coverImg.loadImageWithCallback(urlData, null);

                final String badgeUrl = info.getBadgeUrl();
                AppHelper.loadImageSafe(badgeUrl,
                        new ImageUtils$LoadImageCallback() {
                            @Override
                            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                                // The URL check matters because holders are recycled: a late
                                // result for an earlier row's badge is hidden instead of appearing
                                // on this card.
                                if (bitmap != null && s.equals(badgeUrl)) {
                                    viewHolder.verifyImg.setVisibility(View.VISIBLE);
                                    viewHolder.verifyImg.setImageBitmap(bitmap);
                                } else {
                                    viewHolder.verifyImg.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onLoadingFailed(String s, View view, ExceptionHolder exceptionHolder) {
                                viewHolder.verifyImg.setVisibility(View.GONE);
                            }
                        }
                );
                viewHolder.userName.setAppText(info.getUname());
                viewHolder.numView.setVideoDataInfo(info);

                // An empty title hides the description; otherwise it is made visible again, since
                // a recycled holder may have hidden it.
                if (TextUtils.isEmpty(info.getTitle())) {
                    viewHolder.videoDesc.setVisibility(View.GONE);
                } else {
                    viewHolder.videoDesc.setVisibility(View.VISIBLE);
                    viewHolder.videoDesc.setAppText(info.getTitle());
                }

                final VideoDataInfo finalInfo = info;
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Opens the player with a new VideoListRepository, the cover view's
                        // captured image and the adapter's sourceType.
                        LiveVideoPlayerFragment.launchVideoPlayer(context, finalInfo,
                                new VideoListRepository(), viewHolder.coverImg.getCapture(),
                                sourceType);
                        // Default codes are type 2, id 206, module 201; when sourceType is 62 they
                        // become type 4, id 403, module 0.
                        if (topicVideoInfo != null) {
                            int eventType = 2;
                            int eventId = 206;
                            int module = 201;
                            if (sourceType == 62) {
                                eventType = 4;
                                eventId = 403;
                                module = 0;
                            }
                            ChatTextUtils.reportEvent(eventType, eventId,
                                    module, topicVideoInfo.topicId, finalInfo.getVideoId(), finalInfo.getUserId(),
                                    0);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored because every item uses the same card layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_video, parent, false);
        return new TopicVideoViewHolder(view);
    }

    public static class TopicVideoViewHolder extends RecyclerView.ViewHolder {
        private final ListAnimImageView coverImg;
        private final VideoWatchNumView numView;
        private final ImageView verifyImg;
        private final LMTextView userName, videoDesc;
        /**
         * Applied to both width and height, so each card is a 160dp square.
         */
        public static final int ITEM_HEIGHT_SQUARE = DisplayUtils.dipToPxRounded(160.0F);

        public TopicVideoViewHolder(View itemView) {
            super(itemView);

            coverImg = itemView.findViewById(R.id.img_video_shot);
            numView = itemView.findViewById(R.id.num_view);
            verifyImg = itemView.findViewById(R.id.verify_img);
            userName = itemView.findViewById(R.id.user_name_tv);
            videoDesc = itemView.findViewById(R.id.video_desc_tv);

            // A view inflated against a parent normally has params already; the fallback covers
            // one without them, and both sizes are then overwritten with 160dp.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            params.width = ITEM_HEIGHT_SQUARE;
            params.height = ITEM_HEIGHT_SQUARE;
            itemView.setLayoutParams(params);
        }
    }
}
