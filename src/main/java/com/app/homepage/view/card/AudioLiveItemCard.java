/*
 * Builds and fills home-page cards for audio live rooms in a RecyclerView. createViewHolder
 * inflates the layout, tags the root view with this card under R.id.card_id and wraps it in
 * AudioLiveItemCardHolder, whose constructor stores itself as the view's plain tag. bindData later
 * reads that tag back to reach the child views. It then fills them from the first video of the
 * CardDataBO that HomePageDataMgr holds for the HOME_PAGE type and the given tab.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.activity.VideoDataInfo;
import com.app.view.FrescoImageWarpper;
import com.app.view.ListAnimImageView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.app.homepage.presenter.bo.CardDataBO;

public class AudioLiveItemCard extends HomeCommonCard {

    /**
     * Looks up the child views once per inflated view so that each bind reuses them instead of
     * searching again.
     */
    public static class AudioLiveItemCardHolder extends HomeCommonCardHolder {
        public final ListAnimImageView videoShot;
        public final FrescoImageWarpper verifyImage;
        public final LMTextView userNameView;
        public final LMTextView videoDescView;

        public AudioLiveItemCardHolder(View v) {
            super(v);
            videoShot = (ListAnimImageView) v
                    .findViewById(R.id.img_video_shot);
            verifyImage = (FrescoImageWarpper) v
                    .findViewById(R.id.verify_img);
            userNameView = (LMTextView) v
                    .findViewById(R.id.user_name_tv);
            videoDescView = (LMTextView) v
                    .findViewById(R.id.video_desc_tv);

            // hide the label group
            if (mLabelLayout instanceof Group) {
                ((Group) mLabelLayout).setReferencedIds(new int[]{R.id.label_layout_bg, R.id.label_txt, R.id.label_img});
                // Setting the Group to GONE hides all three referenced views together; a label
                // layout of any other type is left unchanged.
                mLabelLayout.setVisibility(View.GONE);
            }
            // bindData depends on this tag: a view without it is never filled with video data.
            v.setTag(this);
        }
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Context context, String tabId) {
        // Without a holder, view or context there is nothing to bind, so the method returns before
        // reading any data.
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        int size = HomePageDataMgr.getInstance().getItems(HomePageDataMgr.DataType.HOME_PAGE, tabId).size();
        // Valid positions are 0 to size - 1; with 5 items, position 5 or -1 returns here, which
        // also covers an empty list (size 0).
        if(position<0 || position>size -1){
            return;
        }

        // data
        CardDataBO item = HomePageDataMgr.getInstance().getItems(HomePageDataMgr.DataType.HOME_PAGE, tabId).get(position);
        View v = holder.itemView;
        adjustViewHeight(v);
        Object tag = v.getTag();
        if (tag instanceof AudioLiveItemCardHolder) {
            AudioLiveItemCardHolder cardHolder = (AudioLiveItemCardHolder) tag;
            // The item is stored only when the view carries the expected holder tag.
            this.data = item;

            // Only the first video is shown; with a null or empty list the views are not refilled
            // and no click listener is set.
            if (item.videos != null && item.videos.size() > 0) {
                VideoDataInfo video = item.videos.get(0);

                bindLabel(video, cardHolder);

                cardHolder.videoShot.setRetryAfterFailed(true);
                ListAnimImageView.UrlData params = new ListAnimImageView.UrlData();
                params.url = BaseCard.getVideoCover(video);
                // position starts at 1
                params.position = (position + 1);
                params.beginTime = System.currentTimeMillis();
                // The page's current visibility is passed to the image view along with the URL
                // data.
                cardHolder.videoShot.setIsVisibleToUser(isPageShowing());
                cardHolder.videoShot.setSource(0);
                cardHolder.videoShot.loadImageWithCallback(params, null);

                // 认证
                if (TextUtils.isEmpty(video.getBadgeUrl())) {
                    cardHolder.verifyImage.setVisibility(View.GONE);
                } else {
                    cardHolder.verifyImage.setVisibility(View.VISIBLE);
                    cardHolder.verifyImage.setIsVisibleToUser(isPageShowing());
                    cardHolder.verifyImage.displayImage(video.getBadgeUrl(), 0, null);

                }

                //用户名
                cardHolder.userNameView.setAppText(video.getUname());

                //视频描述
                if (TextUtils.isEmpty(video.getTitle())) {
                    cardHolder.videoDescView.setVisibility(View.GONE);
                } else {
                    cardHolder.videoDescView.setVisibility(View.VISIBLE);
                    cardHolder.videoDescView.setAppText(video.getTitle());
                }


                //onClick
                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener is read when the tap happens, so whichever listener is set
                        // at that moment receives the click.
                        CardEventListener listener = itemVisibleListener;
                        if (listener != null) {
                            // The captured video and adapter position from this bind are passed
                            // on, together with the cover's current capture.
                            listener.onVideoClick(video, cardHolder.videoShot.getCapture(), position);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }

        // report
        BaseCard.reportCardClick(tabId, item, position);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String tabId) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view;
        view = layoutInflater.inflate(R.layout.item_audio_constraint, viewGroup, false);
        view.setTag(R.id.card_id, this);
        return new AudioLiveItemCardHolder(view);
    }
}
