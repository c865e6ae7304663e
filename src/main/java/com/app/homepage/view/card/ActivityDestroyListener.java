/*
 * Binds a home-page card that shows one audio live entry. bindData checks the position against the
 * tab's card list, fetches the CardDataBO, binds it and then reports it. bindAudioLive reads an
 * AudioLiveItemCardHolder from the item view's plain tag and fills it from the item's first video:
 * cover, badge, user name and title. It also installs a click listener. If the tag holds no such
 * holder, or the item has no videos, binding stops quietly.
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

import java.util.ArrayList;

public final class ActivityDestroyListener extends BaseVideoCard {
    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String mParams) {
        if (holder == null || holder.itemView == null || context == null) return;
        // count is the last valid index, so an empty list gives -1 and every position is rejected
        // below.
        int count = (HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, mParams).size()) - 1;
        if (position < 0 || position > count) return;

        CardDataBO item = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, mParams, position);
        bindAudioLive(holder.itemView, item, position, context);
        // Reporting runs after binding, even when bindAudioLive returned early because the item
        // had no videos.
        BaseCard.reportCardClick(mParams, item, position);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mParams) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_audio_constraint, parent, false);
        // The card is stored under the card_id key, separate from the plain tag that bindAudioLive
        // reads the holder from.
        view.setTag(R.id.card_id, this);
        return new AudioLiveItemCard.AudioLiveItemCardHolder(view);
    }

    public final void bindAudioLive(View holder, CardDataBO bean, int position, Context context) {
        // This runs before the tag check, so it applies even when binding stops early.
        adjustViewHeight(holder);
        Object tag = holder.getTag();
        if (!(tag instanceof AudioLiveItemCard.AudioLiveItemCardHolder)) {
            return;
        }
        AudioLiveItemCard.AudioLiveItemCardHolder viewHolder = (AudioLiveItemCard.AudioLiveItemCardHolder) tag;
        // The card keeps this bean as its data even when nothing is drawn because the video list
        // is empty.
        this.data = bean;
        ArrayList<VideoDataInfo> mFriendsVideoInfos;
        mFriendsVideoInfos = bean.videos;

        if (mFriendsVideoInfos == null || mFriendsVideoInfos.size() <= 0) {
            return;
        }
        // Only the first video is shown; any further entries are ignored.
        VideoDataInfo info = bean.videos.get(0);
        BaseVideoCard.updateLabel(info,viewHolder);
        viewHolder.videoShot.setRetryAfterFailed(true);
        ListAnimImageView.UrlData data = new ListAnimImageView.UrlData();
        data.url = BaseCard.getVideoCover(info);
        // Adapter positions are 0-based but the loader gets them 1-based; for example, position 0
        // is sent as 1.
        data.position = position + 1;
        data.beginTime = System.currentTimeMillis();

        viewHolder.videoShot.setIsVisibleToUser(isPageShowing());
        viewHolder.videoShot.setSource(0);
        viewHolder.videoShot.loadImageWithCallback(data, null);
        // Both branches set the badge visibility, so a recycled holder does not keep the previous
        // item's badge state.
        if (TextUtils.isEmpty(info.getBadgeUrl())) {
            viewHolder.verifyImage.setVisibility(View.GONE);
        } else {
            viewHolder.verifyImage.setVisibility(View.VISIBLE);
            viewHolder.verifyImage.setIsVisibleToUser(isPageShowing());
            viewHolder.verifyImage.displayImage(info.getBadgeUrl(), 0, null);
        }

        viewHolder.userNameView.setAppText(info.getUname());
        if (TextUtils.isEmpty(info.getTitle())){
            viewHolder.videoDescView.setVisibility(View.GONE);
        }else {
            viewHolder.videoDescView.setVisibility(View.VISIBLE);
            viewHolder.videoDescView.setAppText(info.getTitle());
        }
        // A new listener is built on each bind, replacing the old one and capturing this item's
        // info and position.
        holder.setOnClickListener(new AudioLiveClickListener(this,viewHolder,info,position));
    }
}
