/*
 * Listener for the feed that pages in more items and drives video playback by list position.
 * onLoadMore requests the page after lastId only when more are known to exist and no load or
 * refresh is running. playVideo autoplays unlocked video posts on network type 1, and pauseVideo
 * reports how long the video played. The last list entry is the load-more footer, so both video
 * methods skip that index.
 */
package com.app.follow.fragment;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.NetworkUtil;
import com.app.dynamic.view.utils.LoadMoreProvider;
import com.app.follow.bean.DynamicBean;
import com.app.follow.bean.VideoInfo;
import com.app.follow.card.MomentVideoItemViewBinder;
import com.app.follow.impl.VideoLoadMoreListener;
import com.app.follow.impl.DynamicStatReporter;
import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;

class MomentsFragment$16 extends VideoLoadMoreListener {

    final MomentsFragment momentsFragment;

    public MomentsFragment$16(MomentsFragment fragment, Context context) {
        super(context);
        this.momentsFragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // hasMore must be 1 and lastId non-empty because lastId is the cursor passed to loadMore;
        // a refresh resets them to 0 and an empty string.
        if ((this.momentsFragment.hasMore == 1) && (!TextUtils.isEmpty(this.momentsFragment.lastId))) {
            if ((!this.momentsFragment.isLoadingMore) && (!this.momentsFragment.isRefreshing)) {
                // The footer goes to STATUS_NORMAL before the request; the result handler sets it
                // back to STATUS_END.
                this.momentsFragment.loadMoreBinder.setStatus(LoadMoreProvider.LoadMore.STATUS_NORMAL);
                this.momentsFragment.loadMore(this.momentsFragment.lastId);
            }
        }
    }

    @Override
    public void pauseVideo(int position) {
        // the last item is the load-more footer
        if (((this.momentsFragment.items.size() < 1) || (position < this.momentsFragment.items.size() - 1)) && (position != -1)) {
            RecyclerView.ViewHolder viewHolder = this.momentsFragment.recyclerView.findViewHolderForLayoutPosition(position);

            FondStringCipher.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Object object = this.momentsFragment.items.get(position);
            if (!(object instanceof DynamicBean)) {
                return;
            }
            DynamicBean dynamicBean = (DynamicBean) object;
            if ((viewHolder instanceof MomentVideoItemViewBinder.MomentVideoViewHolder)) {
                // Played time comes from the shared videoHolder, cut to an int; with no holder it
                // is 0.
                int playedTime = momentsFragment.videoHolder != null ? (int) this.momentsFragment.videoHolder.getCurrentTime() : 0;

                if ((dynamicBean != null) && (dynamicBean.getContent() != null) && (dynamicBean.getContent().getVideo() != null)) {
                    String duration = dynamicBean.getContent().getVideo().getDuration();

                    // Type 5 is reported as 6; every other type is reported unchanged.
                    if (this.momentsFragment.type == 5) {
                        DynamicStatReporter.reportDynamicDetail(dynamicBean,
                                playedTime,
                                6,
                                duration);
                    } else {
                        DynamicStatReporter.reportDynamicDetail(dynamicBean,
                                playedTime, this.momentsFragment.type,
                                duration);
                    }
                }
            }
        }
    }

    @Override
    public void playVideo(int position) {

        // Rejects negative and out-of-range positions and the footer; with 6 items only 0 to 4 get
        // through.
        if ((position < 0) || (position > this.momentsFragment.items.size() - 1) ||
                (position == this.momentsFragment.items.size() - 1)) {
            return;
        }
        DynamicBean dynamicBean = null;
        Object obj = this.momentsFragment.items.get(position);
        if ((obj instanceof DynamicBean)) {
            dynamicBean = (DynamicBean) obj;
        }
        if (dynamicBean == null) {
            return;
        }
        // Priced posts autoplay only once paid.
        if (dynamicBean.getPrice() > 0 && !dynamicBean.isPaymentPaid()) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = momentsFragment.recyclerView.findViewHolderForLayoutPosition(position);
        // Autoplay also needs network type 1 and a video view holder; otherwise nothing starts.
        if ((NetworkUtil.getNetworkType(momentsFragment.activity) == 1) && ((viewHolder instanceof MomentVideoItemViewBinder.MomentVideoViewHolder))) {
            MomentVideoItemViewBinder.MomentVideoViewHolder momentVideoViewHolder =
                    (MomentVideoItemViewBinder.MomentVideoViewHolder) viewHolder;
            try {
                VideoInfo videoVideoInfo = ((DynamicBean) this.momentsFragment.items.get(position)).getContent().getVideo();

                // The video URL and the shared videoPlayConfig go to startVideo, along with the
                // holder's layout, image and progress bar.
                MomentsFragment.startVideo(this.momentsFragment, momentVideoViewHolder.videoLayout,
                        momentVideoViewHolder.detachedImageView,
                        momentVideoViewHolder.videoProgressBar,
                        videoVideoInfo.getVideo_url(),
                        this.momentsFragment.videoPlayConfig);
            } catch (Exception e) {
                // playback failures are ignored
            }
        }
    }

    @Override
    public void reportData(int position) {
        // The position is not used: the whole latest page in dynamicList is reported.
        momentsFragment.reportExposure(momentsFragment.dynamicList);
    }
}
