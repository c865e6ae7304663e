/*
 * Binds a grid card for one video: its cover, user name, the mNumView widget and an image chosen
 * by country code. bindData validates the position, fetches the item, binds it through
 * bindWorldAround and then reports it. bindWorldAround reads a WorldAroundHolder from the view's
 * plain tag, uses only the first video and attaches a click listener carrying the context, video,
 * holder and position.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.CountryCodes;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import app.video.listener.VideoClickListener;
import com.app.util.ActionReporter;
import com.app.view.ListAnimImageView;

import java.util.ArrayList;

import com.app.user.VideoListRepository;

public final class WorldAroundCard extends BaseVideoCard {
    public final ActionReporter postAlgDataUtil = new ActionReporter();
    public VideoClickListener clickListener;
    public VideoListRepository videoListRepository;

    static {
        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final int getCardHeight() {
        // Returns the grid item width as the height, so a card of that width is square.
        return BaseCard.gridItemWidth;
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String mParams) {
        if (holder == null || holder.itemView == null || context == null) return;
        // count is the last valid index, so an empty list (-1) rejects every position.
        int count = (HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, mParams).size()) - 1;
        if (position < 0 || position > count) return;

        CardDataBO item = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, mParams, position);
        bindWorldAround(holder.itemView, item, position, context);
        // Reporting runs after binding, even if binding stopped early.
        BaseCard.reportCardClick(mParams, item, position);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mParams) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_world_around, parent, false);
        view.setTag(R.id.card_id, this);
        return new WorldAroundCard$WorldAroundHolder(view);
    }

    public final void bindWorldAround(View view, CardDataBO cardBean, int position, Context context) {
        // Runs before any check, so it applies even when binding stops early.
        adjustViewHeight(view);

        // data is set before the tag check, and data.videos below reads this field, so cardBean
        // must not be null.
        this.data = cardBean;

        Object tag = view.getTag();
        if (tag != null && tag instanceof WorldAroundCard$WorldAroundHolder) {
            ArrayList<VideoDataInfo> mFriendsVideoInfos = data.videos;
            // An empty or missing video list stops binding; only the first entry is used.
            if (mFriendsVideoInfos == null || mFriendsVideoInfos.size() <= 0) return;
            WorldAroundCard$WorldAroundHolder viewHolder = (WorldAroundCard$WorldAroundHolder) tag;
            VideoDataInfo videoInfo = data.videos.get(0);
            // A null first entry also stops binding before any view is touched.
            if (videoInfo == null) return;

            viewHolder.mNumView.setVisibility(View.VISIBLE);
            viewHolder.mText.setAppText(videoInfo.getUname());
            viewHolder.mNumView.setVideoDataInfo(videoInfo);
            String countryCode = CountryCodes.buildUpperKey(videoInfo.getmCountryCode());

            boolean noCountryCode = TextUtils.isEmpty(countryCode);

            // An empty key hides mImg; a non-empty key is handed to displayImage as the image
            // source.
            if ( noCountryCode ) {
                viewHolder.mImg.setVisibility(View.GONE);
            }else {
                viewHolder.mImg.displayImage(countryCode, 0, null);
            }

            // Visibility and retry are set before loading, so the load can use both.
            viewHolder.mImageCover.setIsVisibleToUser(this.isPageShowing());
            viewHolder.mImageCover.setRetryAfterFailed(true);
            ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
            urlData.url = BaseCard.getVideoCover(videoInfo);
            // Sent 1-based; adapter position 0 becomes 1.
            urlData.position = position + 1;
            urlData.beginTime = System.currentTimeMillis();
            viewHolder.mImageCover.loadImageWithCallback(urlData, null);
            // A new listener is built on each bind, replacing the one from the previous item.
            view.setOnClickListener(new WorldAroundCardClickListener(this, context, videoInfo, viewHolder, position));
        }
    }
}
