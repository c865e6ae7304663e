/*
 * Binds a video row on the home page. bindData checks the holder, view, context and position,
 * binds the item through bindRecently and then calls reportCardClick. bindRecently updates the
 * label through BaseVideoCard, loads the guest cover and fills the info view, name, title and a
 * count. It also sets a click listener that carries the video and position. For each video,
 * isShowHeat decides whether the count shows heat or the number of viewers.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.view.ListAnimImageView;

public final class VideoRecentlyCard extends BaseVideoCard {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mCardTag) {
        View itemView = LayoutInflater.from(context).inflate(R$layout.video_recently_adapter,
                parent, false);
        itemView.setTag(R$id.card_id, this);
        return new VideoRecentlyCard$VideoFollowCardHolder(itemView);
    }

    @Override
    public void bindData(RecyclerView.ViewHolder vh, int position, Context context, String mCardTag) {
        if (vh != null && vh.itemView != null && context != null) {
            int totalCount = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, mCardTag).size();
            // Same bounds as the other cards, written as nested conditions: 0 to size-1, and none
            // when the list is empty.
            if (position >= 0 && position <= totalCount - 1) {
                CardDataBO cardDataBO = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, mCardTag, position);
                bindRecently(vh.itemView, cardDataBO, position, context);
                reportCardClick(mCardTag, cardDataBO, position);
            }
        }
    }

    public final void bindRecently(View view, CardDataBO cardDataBO, final int position, final Context context) {
        Object tag = view.getTag();
        if (tag != null && tag instanceof VideoRecentlyCard$VideoFollowCardHolder) {
            final VideoRecentlyCard$VideoFollowCardHolder holder = (VideoRecentlyCard$VideoFollowCardHolder) tag;
            final VideoDataInfo dataInfo = cardDataBO.videos.get(0);

            BaseVideoCard.updateLabel(dataInfo, holder);

            ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
            // Uses the guest cover, unlike GoldGameCard and SearchInterestCard, which use
            // getVideoCover.
            urlData.url = getGuestCover(dataInfo);
            urlData.position = position + 1;
            urlData.beginTime = System.currentTimeMillis();
            VideoRecentlyCard$VideoFollowCardHolder.getCoverImage(holder).setIsVisibleToUser(isPageShowing());
            VideoRecentlyCard$VideoFollowCardHolder.getCoverImage(holder).loadImageWithCallback(urlData, null);
            // Unlike the other holder views, the info view is null-checked, so the row still binds
            // when it is absent.
            if (VideoRecentlyCard$VideoFollowCardHolder.getVideoInfoView(holder) != null) {
                VideoRecentlyCard$VideoFollowCardHolder.getVideoInfoView(holder).setVideoDataInfo(dataInfo);
            }
            // Falls back to the host name when the guest name is empty or null. For example, an
            // empty guest name with a set uname shows the uname.
            VideoRecentlyCard$VideoFollowCardHolder.getNameText(holder).setAppText(TextUtils.isEmpty(dataInfo.getGuest_uname()) ? dataInfo.getUname() : dataInfo.getGuest_uname());
            VideoRecentlyCard$VideoFollowCardHolder.getTitleText(holder).setAppText(dataInfo.getTitle());
            view.setOnClickListener(new VideoRecentlyCard$1(this, dataInfo, position));
            // Each branch sets both the text and the icon, so a recycled row never keeps the other
            // branch's icon. Both values become text through string concatenation.
            if (dataInfo.isShowHeat()) {
                VideoRecentlyCard$VideoFollowCardHolder.getCountText(holder).setAppText("" + dataInfo.getHeat());
                VideoRecentlyCard$VideoFollowCardHolder.getCountText(holder).setTypeface(Typeface.DEFAULT_BOLD);
                VideoRecentlyCard$VideoFollowCardHolder.getCountIcon(holder).setImageResource(R$drawable.video_heat_shadow_icon);
            } else {
                VideoRecentlyCard$VideoFollowCardHolder.getCountText(holder).setAppText("" + dataInfo.getWatchLivePerson());
                VideoRecentlyCard$VideoFollowCardHolder.getCountText(holder).setTypeface(Typeface.DEFAULT_BOLD);
                VideoRecentlyCard$VideoFollowCardHolder.getCountIcon(holder).setImageResource(R$drawable.video_heat_viewer_icon);
            }
        }
    }


}
