/*
 * Shows one square nearby-video tile in the home-page list. Unlike the other cards, bindData looks
 * up the card list by the string form of tabId rather than by advId, though advId is still passed
 * to reportCardClick after binding. bindVideoNearby takes the first video of the CardDataBO, fills
 * the holder's cover image, distance line and star border, hides the badge, and sets a
 * VideoNearbyClickListener on the whole item.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;

public final class VideoNearbyCard extends BaseVideoCard {
    /**
     * bindData uses String.valueOf(tabId) as the card-list key; tabId 7 looks up "7".
     */
    public int tabId;
    @Override
    public int getCardHeight(){
        // The grid item width is returned as the height, so the tile is square.
        return gridItemWidth;
    }
    @Override
    public void bindData(RecyclerView.ViewHolder item, int position, Context context, String advId) {
        if(item == null){
            return;
        }
        View view = item.itemView;
        if(view == null || context == null){
            return ;
        }
        int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, String.valueOf(tabId)).size();
        if(position<0 || position>(size-1)){
            return ;
        }

        // The list is fetched again by the same key, so the range check above only holds if that
        // list still has the same size.
        CardDataBO cardBO = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, String.valueOf(tabId)).get(position);
        bindVideoNearby(view, cardBO, position, context);
        reportCardClick(advId, cardBO, position);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String advId) {
        View view = LayoutInflater.from(context).inflate(R.layout.nearby_item_video_info_item, parent, false);
        view.setTag(R.id.card_id, this);
        return new VideoNearbyCardHolder(view);
    }

    public final void bindVideoNearby(final View view, CardDataBO cardBO, final int position, Context context) {

        adjustViewHeight(view);

        this.data = cardBO;
        Object tag = view.getTag();
        if(tag!=null&&tag instanceof VideoNearbyCardHolder) {
            final VideoNearbyCardHolder holder = (VideoNearbyCardHolder)tag;
            //更新数据
            if (cardBO.videos != null && cardBO.videos.size() > 0) {

                final VideoDataInfo videoDataInfo = cardBO.videos.get(0);
                //背景
                VideoNearbyCardHolder.getImageView(holder).setIsVisibleToUser(isPageShowing());
                VideoNearbyCardHolder.getImageView(holder).setType(1);
                VideoNearbyCardHolder.getImageView(holder).setRetryAfterFailed(true);
                ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
                {
                    urlData.url = getVideoCover(videoDataInfo);
                }
                // The image view gets a one-based position: the first tile, position 0, reports 1.
                urlData.position = (position + 1);
                urlData.beginTime = System.currentTimeMillis();
                VideoNearbyCardHolder.getImageView(holder).loadImageWithCallback(urlData, null);
                //Location
                String format;
                // A null or empty distance shows the unknown-location string; otherwise the
                // distance text is formatted into the nearby_location_str template.
                if (TextUtils.isEmpty(videoDataInfo.getDistance())) {
                    format = ResourceManager.getInstance().getString(R.string.nearby_header_location_unknown);
                } else {
                    format = ResourceManager.getInstance().formatString(R.string.nearby_location_str, videoDataInfo.getDistance());
                }
                VideoNearbyCardHolder.getTextView(holder).setAppText(format);

                // The badge is hidden on every bind, so no badge from a recycled holder stays
                // visible.
                VideoNearbyCardHolder.getBadgeView(holder).setVisibility(View.GONE);
                updateStarBorder(videoDataInfo, holder);
                //点击
                view.setOnClickListener(new VideoNearbyClickListener(this, holder, videoDataInfo, position));
            }
        }
    }
}
