/*
 * Backs a RecyclerView of game video cards for one game type. It holds no data itself and reads
 * the card list from the shared HomePageDataMgr, under a key built from the game type and the show
 * type. Each card's type picks a view type ordinal, and CardFactory builds the holder. Binding
 * hands the card the shared listeners, the layout mode and a handler before calling bindData. In a
 * grid, game video cards take one span and all other cards take two.
 */
package com.app.record.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;

import com.app.homepage.view.card.BannerCard;
import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.VideoGameCardBinder;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R$id;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;
import com.app.widget.banner.OnItemShowListener;

import java.util.ArrayList;
import java.util.List;

public class GameVideoAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    /**
     * Every read concatenates "" + listKey, which yields the same string as listKey.
     */
    public final String listKey;
    public final Context context;
    public final HomePageDataMgr dataManager;
    /**
     * Largest position bound so far; it only grows, and clear does not reset it.
     */
    public int maxBoundPosition;
    /**
     * Last page from onPageChanged, copied into each VideoLastCard's loadState at bind time.
     */
    public int cardLayoutMode = 0;
    /**
     * Only video clicks are acted on, and only when the inherited listener is set; the other
     * events do nothing.
     */
    public final CardEventListener cardListener = new CardEventListener() {
        public void onDislikeClick(boolean operate, VideoDataInfo videoData, int position) {
        }

        public void onDislikeLongClick(VideoDataInfo videoData, int position) {
        }

        @Override
        public void onItemVisible(CardDataBO cardItem, int position) {
        }

        @Override
        public void onVideoClick(VideoDataInfo videoData, Bitmap cover, int position) {
            if (GameVideoAdapter.this.listener != null) {
                GameVideoAdapter.this.listener.OnClick(videoData, cover, position);
            }
        }

        @Override
        public void onGetViewInList(ListAnimImageView.UrlData data) {
        }

        public void onVideoCardError(Object cardObj, int position) {
        }
    };
    public OnItemShowListener bannerManager;

    public GameVideoAdapter(Context context, int gameType, int showType) {
        this.context = context;
        // showType 1 selects the secondary key format; any other value selects the primary one.
        this.listKey = showType == 1 ? GameTag.formatSecondaryKey(gameType) : GameTag.formatPrimaryKey(gameType);
        this.dataManager = HomePageDataMgr.getInstance();
        // Stable ids come from getItemId, which uses each card object's hashCode.
        setHasStableIds(true);
    }

    public final void clear() {
        // Drops the manager's stored config under a key derived from listKey, then redraws every
        // item.
        this.dataManager.removeConfig(android.support.v4.media.a_2.q(new StringBuilder(), this.listKey, ""));
        notifyDataSetChanged();
    }

    @Override
    public final void onPageChanged(int page) {
        this.cardLayoutMode = page;
    }

    public final ArrayList getVideoList() {
        return HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, "" + this.listKey);
    }

    @Override
    public final int getItemViewType(int position) {
        // Checks run in order: the last-item flag wins over mType, then mType 1, 1020 and 1046 map
        // to video game, banner and game operation. Other types and out-of-range positions become
        // the undefined card. Example: mType 1020 with isLastVideoItem true gives CARD_VIDEO_LAST.
        List list = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, "" + this.listKey);
        if (list != null && position < list.size()) {
            CardDataBO item = (CardDataBO) list.get(position);
            if (((CardDataBO) list.get(position)).isLastVideoItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            }
            if (item.mType == 1) {
                return BaseCard.CardType.CARD_VIDEO_GAME.ordinal();
            }
            if (item.mType == 1020) {
                return BaseCard.CardType.CARD_BANNER_ITEM.ordinal();
            }
            if (item.mType == 1046) {
                return BaseCard.CardType.CARD_GAME_OPERATION_ITEM.ordinal();
            }
        }
        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        // A null list counts as zero items.
        List list = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, "" + this.listKey);
        if (list != null) {
            count = list.size();
        }
        return count;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is always an ordinal from getItemViewType, so values()[viewType] recovers the
        // same CardType.
        return CardFactory.createCard(BaseCard.CardType.values()[viewType]).createViewHolder(parent, this.context, this.listKey);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            View convertView = holder.itemView;
            if (convertView != null) {
                // Views without a BaseCard under the card_id tag are not bound, but they still
                // count toward maxBoundPosition.
                Object obj = convertView.getTag(R$id.card_id);
                if (obj != null && (obj instanceof BaseCard)) {
                    BaseCard card = (BaseCard) obj;
                    if (card instanceof VideoLastCard) {
                        ((VideoLastCard) card).loadState = this.cardLayoutMode;
                    } else if (card instanceof VideoGameCardBinder) {
                        ((VideoGameCardBinder) card).itemVisibleListener = this.cardListener;
                    }
                    card.pageVisibility = this.pageShowChecker;
                    // The handler is fetched from HandlerProvider on every bind, not cached.
                    card.handler = HandlerProvider.getHandler(this.context);
                    if ((card instanceof BannerCard) && this.bannerManager != null) {
                        ((BannerCard) card).itemShowListener = this.bannerManager;
                    }
                    // The card fields are set above first, so bindData sees the current listener,
                    // layout mode and handler.
                    card.bindData(holder, position, this.context, this.listKey);
                }
                if (position > this.maxBoundPosition) {
                    this.maxBoundPosition = position;
                }
            }
        }
    }

    @Override
    public final long getItemId(int position) {
        // The id comes from the card object at the position, so it follows that card rather than
        // the position.
        return HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, "" + this.listKey).get(position).hashCode();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Span sizes are set only for a GridLayoutManager; other layout managers keep their own
        // sizing.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    List gameList = GameVideoAdapter.this.getVideoList();
                    // Example: cards [banner 1020, game 1, game 1] get spans 2, 1, 1; null lists
                    // and out-of-range positions also get 2.
                    if (gameList != null && position >= 0 && position < gameList.size() && ((CardDataBO) gameList.get(position)).mType == 1) {
                        return 1;
                    }
                    return 2;
                }
            });
        }
    }
}
