/*
 * Builds and fills a home-page card for one talent video, following the same inflate,
 * cache-views-in-tag, then bind-by-position flow as the other video cards. The whole row, not just
 * a cover, is sized to BaseCard.coverWidth, and only the image reacts to clicks. A missing title
 * hides the description instead of showing fallback text. The badge loads through
 * AppHelper.loadImageSafe with a callback. Each in-range bind also notifies itemVisibleListener
 * and calls BaseCard.reportCardClick.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.view.ListAnimImageView;
import com.app.view.ServerFrescoImage;
import com.app.view.VideoWatchNumView;
import com.cmcm.live.R;
import com.lorbenix.lmviewcomponent.textview.LMTextView;

import com.app.homepage.presenter.bo.CardDataBO;

public class VideoGenderTalentCard extends BaseCard {
    public static class VideoGenderTalentCardHolder extends RecyclerView.ViewHolder {
        public ListAnimImageView videoShotImage;
        public VideoWatchNumView watchNumView;
        public ServerFrescoImage verifyImage;
        public LMTextView userNameText;
        public LMTextView videoDescText;

        public VideoGenderTalentCardHolder(View itemView) {
            super(itemView);
            this.videoShotImage = (ListAnimImageView) itemView.findViewById(R.id.img_video_shot);
            this.watchNumView = (VideoWatchNumView) itemView.findViewById(R.id.num_view);
            this.verifyImage = (ServerFrescoImage) itemView.findViewById(R.id.verify_img);
            this.userNameText = (LMTextView) itemView.findViewById(R.id.user_name_tv);
            this.videoDescText = (LMTextView) itemView.findViewById(R.id.video_desc_tv);
            // The row's height is set to the coverWidth value, so its height follows the shared
            // cover width.
            BaseCard.setViewHeight(BaseCard.coverWidth, itemView);
            itemView.setTag(this);
        }
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Context context, String tabFlag) {
        if (holder != null && holder.itemView != null && context != null) {
            // Positions outside 0 to size minus 1 return before anything is bound or reported. An
            // empty list therefore reports nothing.
            if (position < 0
                    || position > HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, tabFlag).size() - 1) {
                return;
            }
            CardDataBO item = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, tabFlag).get(position);
            View view = holder.itemView;
            // This class does not override adjustViewHeight, so this call uses BaseCard's version.
            adjustViewHeight(view);
            // data is assigned before the tag check, so it holds the item even when the tag is not
            // this card's holder.
            this.data = item;
            Object tag = view.getTag();
            if (tag != null && (tag instanceof VideoGenderTalentCardHolder)) {
                // When a listener is set, it hears about every bound item with its list position.
                // A null listener is skipped.
                VideoClickListener listener = this.itemVisibleListener;
                if (listener != null) {
                    listener.onItemVisible(item, position);
                }
                final VideoGenderTalentCardHolder holder0 = (VideoGenderTalentCardHolder) view.getTag();
                final VideoDataInfo videoDataInfo = item.videos.get(0);
                final ListAnimImageView.UrlData homeVideoAnimParams = new ListAnimImageView.UrlData();
                homeVideoAnimParams.url = BaseCard.getVideoCover(videoDataInfo);
                // As in the other cards, the animation position is one-based.
                homeVideoAnimParams.position = position + 1;
                homeVideoAnimParams.beginTime = System.currentTimeMillis();
                holder0.videoShotImage.loadImageWithCallback(homeVideoAnimParams, null);
                // Only the video image takes clicks. Its listener is replaced on each bind, so a
                // recycled row carries the current video and position.
                holder0.videoShotImage.setOnClickListener(new GenderTalentClickListener(this, videoDataInfo, position));
                holder0.watchNumView.setVideoDataInfo(videoDataInfo);
                holder0.userNameText.setAppText(videoDataInfo.getUname());
                // An empty or null title hides the description with GONE, and a present one makes
                // it visible again after recycling.
                if (TextUtils.isEmpty(videoDataInfo.getTitle())) {
                    holder0.videoDescText.setVisibility(View.GONE);
                } else {
                    holder0.videoDescText.setVisibility(View.VISIBLE);
                    holder0.videoDescText.setAppText(videoDataInfo.getTitle());
                }
                // verifyImage is not touched here. The badge URL goes to AppHelper.loadImageSafe
                // together with GenderTalentVerifyCallback, which receives the card, video and
                // holder.
                AppHelper.loadImageSafe(videoDataInfo.getBadgeUrl(), new GenderTalentVerifyCallback(this, videoDataInfo, holder0));
            }
            // Runs on every bind that passes the range check, whether or not the tag matched.
            BaseCard.reportCardClick(tabFlag, item, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String tabFlag) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_video_gender_talent, parent, false);
        // Stores the card under card_id, separate from the plain tag that the holder sets on the
        // same root.
        root.setTag(R.id.card_id, this);
        return new VideoGenderTalentCardHolder(root);
    }
}
