/*
 * Feeds a RecyclerView from the HOME_PAGE list that HomePageDataMgr holds for channelId, fetching
 * that list again on every count and type lookup. Each row's view type is a BaseCard.CardType
 * ordinal: onCreateViewHolder builds the card from it, and binding reads the card back from the
 * view's card_id tag. Before bindData, binding gives the card the adapter's config, callback,
 * bottom status and screen mode. The shared cardListener forwards clicks to mListener and adds
 * each feed id it sees shown to feedCounts.
 */
package com.app.user.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import shared.core.cards.AppCheckLogger;
import shared.core.feed.card.listener.CardCallback;
import shared.core.feed.card.listener.CardListener;
import shared.core.feed.data.entity.CardData;
import shared.core.live.CardConfig;
import tools.ScreenUtil;

import com.app.dynamic.presenter.bo.FeedBO;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.HomeVideoShortCard;
import com.app.homepage.view.card.VideoLastCard;
import com.app.homepage.view.card.VideoShortCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.uicommon.R$id;
import com.app.view.ListAnimImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class VideoShortTagAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataListener {
    public Activity activity;
    public CardConfig cardConfig;
    public String channelId;
    public String sourceTag;
    public int bottomStatus = 0;
    /**
     * Keys are feed ids in the order first shown, kept by LinkedHashMap insertion order; this
     * class only ever stores 0 as a value, and every access here locks on the map itself.
     */
    public LinkedHashMap<String, Integer> feedCounts = new LinkedHashMap<>();
    /**
     * Stays null until setCardCallback is called; each bind passes the current value to the card,
     * even when it is null.
     */
    public CardCallback cardCallback = null;
    public CardListener cardListener = new CardListener() {
        @Override
        public void onAnimStateChanged(ListAnimImageView.AnimState animState) {
        }

        @Override
        public void onVideoClick(VideoDataInfo videoDataInfo, Bitmap bitmap, int i) {
            // Without a listener the click is dropped.
            if (VideoShortTagAdapter.this.mListener != null) {
                VideoShortTagAdapter.this.mListener.onItemClick(videoDataInfo, bitmap, i);
            }
        }

        @Override
        public void onCardShow(CardData cardData, int i) {
            // Cards whose payload is missing or is not a FeedBO are not counted.
            if (cardData == null || cardData.data == null || !(cardData.data instanceof FeedBO)) {
                return;
            }
            FeedBO feedBO = (FeedBO) cardData.data;
            // Each shown feed is recorded once
            synchronized (VideoShortTagAdapter.this.feedCounts) {
                // The containsKey check leaves a feed that is shown again with its existing value
                // instead of resetting it to 0.
                if (!VideoShortTagAdapter.this.feedCounts.containsKey(feedBO.getFeedId())) {
                    VideoShortTagAdapter.this.feedCounts.put(feedBO.getFeedId(), 0);
                }
            }
        }
    };

    public VideoShortTagAdapter(Activity activity, CardConfig cardConfig, String channelId, String sourceTag) {
        this.activity = activity;
        this.cardConfig = cardConfig;
        this.channelId = channelId;
        this.sourceTag = sourceTag;
    }

    @Override
    public void onDataChanged() {
        // With no payload, every visible row goes through the full onBindViewHolder path.
        notifyItemRangeChanged(0, getItemCount());
    }

    public void reloadFeeds() {
        // The channel's data is reset in the manager first, so the full refresh that follows reads
        // the new list size and types.
        HomePageDataMgr.getInstance().resetData(this.channelId);
        notifyDataSetChanged();
    }

    public void clearFeedCounts() {
        synchronized (this.feedCounts) {
            this.feedCounts.clear();
        }
    }

    public LinkedHashMap<String, Integer> getFeedCounts() {
        LinkedHashMap<String, Integer> linkedHashMap;
        synchronized (this.feedCounts) {
            // This hands back the live map rather than a copy, so later onCardShow calls keep
            // changing what the caller holds.
            linkedHashMap = this.feedCounts;
        }
        return linkedHashMap;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        ArrayList<CardData> list = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, this.channelId);
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int i) {
        ArrayList<CardData> list = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, this.channelId);
        // A missing list or an index past its end gives -1, which onCreateViewHolder turns into an
        // empty placeholder row.
        if (list == null || i >= list.size()) {
            return -1;
        }
        CardData cardData = list.get(i);
        // isLast is checked before type, so a last-marker row is always CARD_VIDEO_LAST whatever
        // its type.
        if (cardData.isLast) {
            return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
        }
        int type = cardData.type;
        // Types map as follows: 4 or 1004 go to CARD_VIDEO_SHORT, 1009 to CARD_FEED_TOP_ITEM, 1026
        // to CARD_UPLOAD_SHORT_VIDEO, and any other, such as 7, gives -1.
        if (type == 4 || type == 1004) {
            return BaseCard.CardType.CARD_VIDEO_SHORT.ordinal();
        }
        if (type != 1026) {
            if (type == 1009) {
                return BaseCard.CardType.CARD_FEED_TOP_ITEM.ordinal();
            }
            String.format("getItemViewType: d.mType = %d", Integer.valueOf(type));
            return -1;
        }
        return BaseCard.CardType.CARD_UPLOAD_SHORT_VIDEO.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        View view;
        if (viewHolder != null && (view = viewHolder.itemView) != null) {
            Object tag = view.getTag(R$id.card_id);
            // Rows with no BaseCard in their tag, such as the plain placeholder View, are left
            // unbound.
            if (tag != null && (tag instanceof BaseCard)) {
                BaseCard baseCard = (BaseCard) tag;
                // VideoLastCard and HomeVideoShortCard are exclusive branches, but the
                // VideoShortCard check below stands on its own and runs whatever happened here.
                if (baseCard instanceof VideoLastCard) {
                    ((VideoLastCard) baseCard).bottomStatus = this.bottomStatus;
                } else if (baseCard instanceof HomeVideoShortCard) {
                    HomeVideoShortCard homeVideoShortCard = (HomeVideoShortCard) baseCard;
                    homeVideoShortCard.config = this.cardConfig;
                    homeVideoShortCard.pageSource = 6;
                    homeVideoShortCard.sourceTag = this.sourceTag;
                    homeVideoShortCard.cardListener = this.cardListener;
                }
                baseCard.setCardCallback(this.cardCallback);
                if (baseCard instanceof VideoShortCard) {
                    VideoShortCard videoShortCard = (VideoShortCard) baseCard;
                    videoShortCard.cardConfig = this.cardConfig;
                    videoShortCard.source = 8;
                    videoShortCard.isTagPage = true;
                    videoShortCard.isShortVideoTag = true;
                }
                // The screen mode is worked out again on each bind, before bindData, so a card
                // picks up a mode change when it is rebound.
                baseCard.screenMode = ScreenUtil.getScreenMode(this.activity);
                baseCard.bindData(viewHolder, i, this.activity, this.channelId);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is used as an index into CardType.values(), so it must be a real ordinal;
        // -1 is not a valid index and gets an empty placeholder row instead.
        if (i < 0) {
            return new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {
            };
        }
        // The view type is used directly as an index into CardType.values().
        return AppCheckLogger.createCard(BaseCard.CardType.values()[i]).createViewHolder(viewGroup, i, this.activity, this.channelId);
    }

    @Override
    public void setBottomStatus(int i) {
        // Only stored here; cards see the new value at their next full bind, since nothing is
        // notified.
        this.bottomStatus = i;
    }

    public void setCardCallback(CardCallback cardCallback) {
        this.cardCallback = cardCallback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List<Object> list) {
        // A null or empty payload list falls through to the full bind; otherwise only the screen
        // mode is refreshed, and only a VideoShortCard also gets bindPayloads.
        if (list != null && !list.isEmpty()) {
            Object tag = viewHolder.itemView.getTag(R$id.card_id);
            if (tag != null && (tag instanceof BaseCard)) {
                BaseCard baseCard = (BaseCard) tag;
                baseCard.screenMode = ScreenUtil.getScreenMode(this.activity);
                if (baseCard instanceof VideoShortCard) {
                    ((VideoShortCard) baseCard).bindPayloads(viewHolder, list);
                    return;
                }
                return;
            }
            return;
        }
        onBindViewHolder(viewHolder, i);
    }
}
