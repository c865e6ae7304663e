/*
 * Shows one fixed-size square cell for each card in videoList, built from that card's first video:
 * its cover, a verification badge, the user name, the watch count and an optional title. The
 * caller fills the public fields: context for inflating item_search_common, videoList with
 * CardDataBO items, and clickListener to receive taps. SearchCommonViewHolder looks up the child
 * views once and sets the cell size, and onBindViewHolder reaches those views through its static
 * getters. The badge loads asynchronously, and a tag on the badge view lets its callbacks drop a
 * result meant for a holder that has since been rebound.
 */
package com.app.search.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.uicommon.R;
import com.app.live.utils.AppHelper;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.view.ListAnimImageView;
import com.app.view.ServerFrescoImage;
import com.app.view.VideoWatchNumView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.video.listener.VideoClickListener;

public class SearchCommonVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Raw list; each element is cast to CardDataBO on bind, so it must hold only those. A null
     * list shows no items.
     */
    public ArrayList videoList;
    public VideoClickListener clickListener;


    /**
     * Computed once when the class loads: 108 dp rounded to pixels, for example 216 px at a
     * density of 2.0.
     */
    public static final int itemWidth = DisplayUtils.dipToPxRounded(108.0f);
    /**
     * Equal to the width, which makes every cell square.
     */
    public static final int itemHeight = itemWidth;

    @Override
    public int getItemCount() {
        return videoList == null ? 0 : videoList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null || !(holder instanceof SearchCommonViewHolder)) {
            return;
        }
        // A position beyond the list leaves the holder showing what it was last bound to.
        if (videoList == null || position >= videoList.size()) {
            return;
        }
        SearchCommonViewHolder viewHolder = (SearchCommonViewHolder) holder;
        CardDataBO cardDataBO = (CardDataBO) videoList.get(position);
        VideoDataInfo info = null;
        // Only the first video of the card is shown. A card with no videos hides the cell and
        // clears its click listener.
        if (cardDataBO.videos.size() > 0) {
            info = cardDataBO.videos.get(0);
        }

        if (info == null) {
            // INVISIBLE rather than GONE keeps the cell's space in the grid.
            viewHolder.itemView.setVisibility(View.INVISIBLE);
            viewHolder.itemView.setOnClickListener(null);
        }

        if (info != null) {
            viewHolder.itemView.setVisibility(View.VISIBLE);
            SearchCommonViewHolder.getCoverImg(viewHolder).setRetryAfterFailed(true);
            ListAnimImageView.UrlData data = new ListAnimImageView.UrlData();
            data.url = BaseCard.getVideoCover(info);
            // The loader gets a one-based position and the time this load started.
            data.position = position + 1;
            data.beginTime = System.currentTimeMillis();
            SearchCommonViewHolder.getCoverImg(viewHolder).loadImageWithCallback(data, null);

            String badgeUrl = info.getBadgeUrl();
            String TAG = FeedbackUtils.TAG;
            // The URL is stored as the view's tag before loading starts. The callbacks compare
            // against it because the holder may be recycled and rebound to another video before
            // the load finishes.
            SearchCommonViewHolder.getVerifyImg(viewHolder).setTag(badgeUrl);
            AppHelper.loadImageSafe(badgeUrl, new ImageUtils$LoadImageCallback() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (!TextUtils.equals(badgeUrl, (String) SearchCommonViewHolder.getVerifyImg(viewHolder).getTag())) {
                        return;
                    }
                    // The badge is shown only when a bitmap came back for exactly this URL;
                    // otherwise it is hidden.
                    if (loadedImage != null && imageUri.equals(badgeUrl)) {
                         SearchCommonViewHolder.getVerifyImg(viewHolder).setVisibility(View.VISIBLE);
                         SearchCommonViewHolder.getVerifyImg(viewHolder).setImageBitmap(loadedImage);
                    } else {
                          SearchCommonViewHolder.getVerifyImg(viewHolder).setVisibility(View.GONE);
                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
                    if (!TextUtils.equals(badgeUrl, (String) SearchCommonViewHolder.getVerifyImg(viewHolder).getTag())) {
                        return;
                    }
                     // A failed load for the current URL hides the badge.
                     SearchCommonViewHolder.getVerifyImg(viewHolder).setVisibility(View.GONE);
                }
            });

            SearchCommonViewHolder.getUserName(viewHolder).setAppText(info.getUname());
            SearchCommonViewHolder.getNumView(viewHolder).setVideoDataInfo(info);

            // A null or empty title hides the description line.
            if (TextUtils.isEmpty(info.getTitle())) {
                SearchCommonViewHolder.getVideoDesc(viewHolder).setVisibility(View.GONE);
            } else {
                 SearchCommonViewHolder.getVideoDesc(viewHolder).setVisibility(View.VISIBLE);
                 SearchCommonViewHolder.getVideoDesc(viewHolder).setAppText(info.getTitle());
            }

            // The listener captures this video and the bind-time position, so a tap reports the
            // position the row had when it was last bound.
            VideoDataInfo finalInfo = info;
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    if (clickListener != null) {
                        clickListener.onVideoClick(finalInfo, position);
                    }
                    // The tap is tracked whether or not clickListener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent but not attached, so RecyclerView can add the view itself;
        // context must be set by this point.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_search_common, parent, false);
        return new SearchCommonViewHolder(itemView);
    }


    /**
     * Looks up the child views once for each inflated cell and sets its size from itemWidth and
     * itemHeight.
     */
    public static class SearchCommonViewHolder extends RecyclerView.ViewHolder {

        private final ListAnimImageView coverImg;
        private final VideoWatchNumView numView;
        private final ServerFrescoImage verifyImg;
        private final LMTextView userName;
        private final LMTextView videoDesc;

        public SearchCommonViewHolder(View view) {
            super(view);


            coverImg = view.findViewById(R.id.img_video_shot);
            numView = view.findViewById(R.id.num_view);
            verifyImg = view.findViewById(R.id.verify_img);
            userName = view.findViewById(R.id.user_name_tv);
            videoDesc = view.findViewById(R.id.video_desc_tv);

            // Give the item a fixed square size
            ViewGroup.LayoutParams rootParams = view.getLayoutParams();
            // A view with no layout params gets wrap-content params, so the fixed size still has
            // params to go on.
            if (rootParams == null) {
                rootParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            rootParams.width = itemWidth;
            rootParams.height = itemHeight;
            view.setLayoutParams(rootParams);

        }

        /**
         * Static getters give the adapter access to the private view fields.
         */
        public static ListAnimImageView getCoverImg(SearchCommonViewHolder holder) {
            return holder.coverImg;
        }

        public static VideoWatchNumView getNumView(SearchCommonViewHolder holder) {
            return holder.numView;
        }

        public static LMTextView getUserName(SearchCommonViewHolder holder) {
            return holder.userName;
        }

        public static ServerFrescoImage getVerifyImg(SearchCommonViewHolder holder) {
            return holder.verifyImg;
        }

        public static LMTextView getVideoDesc(SearchCommonViewHolder holder) {
            return holder.videoDesc;
        }
    }
}
