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
        int count = (HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, mParams).size()) - 1;
        if (position < 0 || position > count) return;

        CardDataBO item = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, mParams, position);
        bindAudioLive(holder.itemView, item, position, context);
        BaseCard.reportCardClick(mParams, item, position);
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String mParams) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_audio_constraint, parent, false);
        view.setTag(R.id.card_id, this);
        return new AudioLiveItemCard.AudioLiveItemCardHolder(view);
    }

    public final void bindAudioLive(View holder, CardDataBO bean, int position, Context context) {
        adjustViewHeight(holder);
        Object tag = holder.getTag();
        if (!(tag instanceof AudioLiveItemCard.AudioLiveItemCardHolder)) {
            return;
        }
        AudioLiveItemCard.AudioLiveItemCardHolder viewHolder = (AudioLiveItemCard.AudioLiveItemCardHolder) tag;
        this.data = bean;
        ArrayList<VideoDataInfo> mFriendsVideoInfos;
        mFriendsVideoInfos = bean.videos;

        if (mFriendsVideoInfos == null || mFriendsVideoInfos.size() <= 0) {
            return;
        }
        VideoDataInfo info = bean.videos.get(0);
        BaseVideoCard.updateLabel(info,viewHolder);
        viewHolder.coverImg.setRetryAfterFailed(true);
        ListAnimImageView.UrlData data = new ListAnimImageView.UrlData();
        data.url = BaseCard.getVideoCover(info);
        data.position = position + 1;
        data.beginTime = System.currentTimeMillis();

        viewHolder.coverImg.setIsVisibleToUser(isPageShowing());
        viewHolder.coverImg.setSource(0);
        viewHolder.coverImg.loadImageWithCallback(data, null);
        if (TextUtils.isEmpty(info.getBadgeUrl())) {
            AudioLiveItemCard.AudioLiveItemCardHolder.getBadgeImage(viewHolder).setVisibility(View.GONE);
        } else {
            AudioLiveItemCard.AudioLiveItemCardHolder.getBadgeImage(viewHolder).setVisibility(View.VISIBLE);
            AudioLiveItemCard.AudioLiveItemCardHolder.getBadgeImage(viewHolder).setIsVisibleToUser(isPageShowing());
            AudioLiveItemCard.AudioLiveItemCardHolder.getBadgeImage(viewHolder).displayImage(info.getBadgeUrl(), 0, null);
        }

        AudioLiveItemCard.AudioLiveItemCardHolder.getNameText(viewHolder).setAppText(info.getUname());
        if (TextUtils.isEmpty(info.getTitle())){
            AudioLiveItemCard.AudioLiveItemCardHolder.getTitleText(viewHolder).setVisibility(View.GONE);
        }else {
            AudioLiveItemCard.AudioLiveItemCardHolder.getTitleText(viewHolder).setVisibility(View.VISIBLE);
            AudioLiveItemCard.AudioLiveItemCardHolder.getTitleText(viewHolder).setAppText(info.getTitle());
        }
        holder.setOnClickListener(new AudioLiveClickListener(this,viewHolder,info,position));
    }
}
