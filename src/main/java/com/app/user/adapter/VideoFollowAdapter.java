/*
 * Supplies a RecyclerView with cards for a follow feed. Every item comes from the shared
 * HomePageDataMgr list stored under HOME_PAGE with ServiceKeys.fallbackKey. Each card's mType
 * picks a CardType, and that CardType's ordinal serves as the view type. onCreateViewHolder turns
 * the ordinal back into a card through CardFactory. onBindViewHolder fetches the card from the
 * item view's tag, gives it listeners, a handler and page state, and lets the card bind itself
 * from the same list. A grid span lookup widens every card that is not a video, and while follow
 * video cards are bound their videos are also gathered per mType in videosByType.
 */
package com.app.user.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.ServiceKeys;
import com.app.homepage.FondStringCipher;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardClickListener;
import com.app.homepage.view.card.CardFactory;

import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.VideoClickListener;
import com.app.homepage.view.card.VideoFollowCard;
import com.app.homepage.view.card.VideoFollowRecommendCard;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.beam.data.BeamDataUtils;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoFollowAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {

    public final Context context;

    /**
     * Maps a card's mType, boxed as an Integer, to a list of VideoDataInfo collected during
     * binding, with each videoId kept at most once; clear() leaves this map as it is.
     */
    public final HashMap videosByType = new HashMap();

    /**
     * Page state given to each VideoLastCard as loadState on bind; it starts at 1 here and is
     * replaced by onPageChanged.
     */
    public int category;
    /**
     * Copied to the layoutMode of each card made in onCreateViewHolder, so a change reaches only
     * cards created afterwards; cardStyle is copied to priority in the same way.
     */
    public byte cardLayout;
    
    public VideoFollowAdapter(Context context) {
        this.category = 1;
        this.followHeader = null;
        // Only onVideoClick does any work: it forwards the click to the inherited listener when
        // one is set, and the other callbacks are left empty.
        this.videoListener = new CardEventListener() {

            @Override
            public void onItemVisible(CardDataBO data, int position) {

            }

            public void onDislikeLongClick(VideoDataInfo videoDataInfo, int position) {

            }

            public void onVideoCardError(Object o, int position) {

            }

            public void onDislikeClick(boolean isDislike, VideoDataInfo videoDataInfo, int position) {

            }

            @Override
            public void onVideoClick(VideoDataInfo videoDataInfo, Bitmap videoCover, int position) {
                if (listener != null) {
                    listener.OnClick(videoDataInfo, videoCover, position);
                }
            }

            @Override
            public void onGetViewInList(ListAnimImageView.UrlData data) {

            }
        };
        this.context = context;
        // Stable ids let RecyclerView match items across data changes through getItemId.
        setHasStableIds(true);
    }

    @Override
    public final void onPageChanged(int i) {
        String key = BeamDataUtils.concat("", "", StringDecryptor.decrypt("", ""), "", "");
        FondStringCipher.decrypt(key, StringDecryptor.decrypt("", ""));
        this.category = i;
    }

    @Override
    public final int getItemCount() {
        // The list is looked up afresh on each call, so the count follows the manager's current
        // list and is 0 while that list is absent.
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, ServiceKeys.fallbackKey);
        if (cards != null) {
            return cards.size();
        } else {
            return 0;
        }
    }

    @Override
    public final long getItemId(int position) {
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, ServiceKeys.fallbackKey);
        // Takes the list as present and the position as in range, since RecyclerView asks only for
        // positions below getItemCount; the id is the card's hashCode, so two cards with equal
        // hashes share an id.
        CardDataBO card = cards.get(position);
        return card.hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, ServiceKeys.fallbackKey);
        // Positions outside the list, and cards whose mType matches no branch, fall through to
        // CARD_UNDEFINED_TYPE_CARD.
        if ((cards != null) && (position < cards.size())) {
            CardDataBO card = cards.get(position);
            // The last-item flag is checked before mType, so a flagged card with mType 1 still
            // becomes CARD_VIDEO_LAST.
            if (card.isLastVideoItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            }
            if (card.mType == 1) {
                // Example: mType 1 with mExtraType 1 yields CARD_RECOMMEND_LIVE, while mType 1
                // with any other mExtraType yields CARD_VIDEO_FOLLOW.
                if (card.mExtraType == 1) {
                    return BaseCard.CardType.CARD_RECOMMEND_LIVE.ordinal();
                } else {
                    return BaseCard.CardType.CARD_VIDEO_FOLLOW.ordinal();
                }
            } else if (card.mType == 1049) {
                return BaseCard.CardType.CARD_FOLLOW_TITLE_ITEM.ordinal();
            } else if (card.mType == 1031) {
                return BaseCard.CardType.CARD_FOLLOW_ACTIVE_ITEM.ordinal();
            } else if (card.mType == 1063) {
                return BaseCard.CardType.CARD_FOLLOW_EMPTY_LIVE.ordinal();
            } else if (card.mType == 1080) {
                return BaseCard.CardType.CARD_FOLLOW_NO_LIVE.ordinal();
            }
        }

        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The lookup is installed only when the RecyclerView already has a GridLayoutManager; with
        // any other layout manager, or none yet, span sizes are left alone.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(
                    new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            List<CardDataBO> cards =
                                    HomePageDataMgr.getInstance()
                                            .getOrCreateCards(
                                                    HomePageDataMgr.DataType.HOME_PAGE,
                                                    ServiceKeys.fallbackKey);
                            if (cards != null
                                    && position >= 0
                                    && position < cards.size()) {
                                CardDataBO card = cards.get(position);
                                // A card with mType 1 takes one span and every other card,
                                // including out-of-range positions, takes two; with a span count
                                // of 2, two video cards share a row while every other card fills a
                                // row alone.
                                if (card.mType == 1) {
                                    return 1;
                                }
                            }
                            return 2;
                        }
                    });
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            // Only item views tagged with a BaseCard under R.id.card_id are bound; other holders
            // are left untouched.
            Object cardObj = holder.itemView.getTag(R.id.card_id);
            if (cardObj != null && cardObj instanceof BaseCard) {
                BaseCard card = (BaseCard) cardObj;

                // Both video card kinds get the click-forwarding listener, while a VideoLastCard
                // gets the current page state instead.
                if (card instanceof VideoFollowCard || card instanceof VideoFollowRecommendCard) {
                    card.itemVisibleListener = this.videoListener;
                } else if (card instanceof VideoLastCard) {
                    ((VideoLastCard) card).loadState = category;
                }

                // These are assigned on every bind because holders are reused, so a recycled card
                // reports to the current header callback and visibility checker.
                card.setCardCallback(this.followHeader);
                card.pageVisibility = this.pageShowChecker;
                card.handler = HandlerProvider.getHandler(context);
                // The card reads its own data by position from the list under the same key the
                // adapter counts.
                card.bindData(holder, position, context, ServiceKeys.fallbackKey);
            }
            if (cardObj != null && cardObj instanceof BaseCard) {
                BaseCard card = (BaseCard) cardObj;
                // The card data is fetched again here only to record its videos, after bindData
                // has already run.
                CardDataBO bo = HomePageDataMgr.getInstance()
                        .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE,
                                ServiceKeys.fallbackKey).get(position);
                if (bo != null && card instanceof VideoFollowCard) {
                    // The list for this mType is created on first use and stored, so later binds
                    // of the same type append to it.
                    List list = (List) this.videosByType.get(bo.mType);
                    if (list == null) {
                        list = new ArrayList();
                        this.videosByType.put(bo.mType, list);
                    }

                    // 按 videoId 去重后记录该类型的视频
                    if (bo.videos != null && !bo.videos.isEmpty()) {
                        // Each incoming video is compared by videoId with the stored ones, and on
                        // a match the labelled continue moves on to the next incoming video.
                        // Example: with stored ids a and b and incoming b and c, only c is
                        // appended.
                        nextVideo:
                        for (VideoDataInfo vdi : bo.videos) {
                            if (vdi == null) {
                                return;
                            }

                            for (Object listVideo : list) {
                                if (listVideo != null && listVideo instanceof VideoDataInfo
                                        && TextUtils.equals(((VideoDataInfo) listVideo).getVideoId(), vdi.getVideoId())) {
                                    continue nextVideo;
                                }
                            }
                            list.add(vdi);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses getItemViewType: the view type is a CardType ordinal, so it must stay below
        // values().length.
        BaseCard card = CardFactory.createCard(BaseCard.CardType.values()[viewType]);
        card.priority = cardStyle;
        card.layoutMode = cardLayout;
        return card.createViewHolder(parent, context, ServiceKeys.fallbackKey);
    }

    public byte cardStyle;

    /**
     * Calls removeConfig on the shared manager for three keys, the last being
     * ServiceKeys.fallbackKey, the key this adapter reads its cards under.
     */
    public final void clear() {

        HomePageDataMgr.getInstance()
                .removeConfig(
                        FondStringCipher.decrypt(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));

        HomePageDataMgr.getInstance()
                .removeConfig(
                        FondStringCipher.decrypt(
                                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        HomePageDataMgr.getInstance().removeConfig(ServiceKeys.fallbackKey);
    }

    /**
     * 视频点击事件
     */
    public final CardEventListener videoListener;


    /**
     * 传给卡片的回调
     */
    public CardClickListener followHeader;

}
