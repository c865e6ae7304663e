/*
 * Shows one video as a card with a cover, a user view and a name, and opens the video on click.
 * bindData takes the CardDataBO at index from the home-page data for pageType, binds it through
 * bindVideoView and then calls reportCardClick for it. bindVideoView reads the
 * VideoFollowCardHolder from the view's tag and fills it from the card's first video.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;

/**
 * 关注页卡片
 */
public final class VideoFollowCard extends BaseVideoCard
{
    @Override
    public void bindData(RecyclerView.ViewHolder holder, int index, Context context, String pageType)
    {
        if (holder == null || holder.itemView == null || context == null){
            return;
        }
        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
        HomePageDataMgr.DataType ptype = HomePageDataMgr.DataType.HOME_PAGE;
        // With an empty list, sz - 1 is -1, so every index returns before any binding.
        int sz = presenter.getOrCreateCards(ptype, pageType).size();
        if (index < 0 || index > sz - 1) {
            return;
        }
        CardDataBO card = (CardDataBO)RendaBexUtils.getHomePageItem(ptype, pageType, index);
        bindVideoView(holder.itemView,card,index,context);
        // This runs on each successful bind, not from the click handler.
        BaseCard.reportCardClick(pageType,card,index);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context,String pageType)
    {
        View card = LayoutInflater.from(context).inflate(R.layout.video_follow_adapter, parent, false);
        card.setTag(R.id.card_id,this);
        return new VideoFollowCardHolder(card);
    }

    public final void bindVideoView(View cardView,final CardDataBO card, final int index, final Context context)
    {
        // The resize happens before the holder check, so a view without this holder is resized but
        // left unbound.
        adjustViewHeight(cardView);
        Object extra = cardView.getTag();
        if(extra == null || !(extra instanceof VideoFollowCardHolder)) {
            return;
        }
        VideoFollowCardHolder holder = (VideoFollowCardHolder) extra;
        // Only the first video is used; an empty videos list throws IndexOutOfBoundsException.
        final VideoDataInfo videoInfo = card.videos.get(0);
        BaseVideoCard.updateLabel(videoInfo, holder);
        ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
        // This card loads the guest cover, where the other cards here use getVideoCover.
        urlData.url = BaseCard.getGuestCover(videoInfo);
        urlData.position = index + 1;
        urlData.beginTime = System.currentTimeMillis();
        VideoFollowCardHolder.getCoverView(holder).setIsVisibleToUser(isPageShowing());
        VideoFollowCardHolder.getCoverView(holder).loadImageWithCallback(urlData, null);
        VideoFollowCardHolder.getUserView(holder).setVideoDataInfo(videoInfo);
        // The guest name is shown when it is set; otherwise getUname() is used.
        VideoFollowCardHolder.getNameView(holder).setAppText(TextUtils.isEmpty(videoInfo.getGuest_uname())? videoInfo.getUname():videoInfo.getGuest_uname());
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video is opened with the clicked view's context, not the context passed to
                // bind.
                enterVideo(videoInfo.getRid(), videoInfo, index, v.getContext());
            }
        });
    }

}
