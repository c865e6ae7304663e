/*
 * Feeds a grid of cards from the shared HomePageDataMgr card list stored under homeCardKey; the
 * adapter keeps no list of its own, so every count, id, view type and span lookup rereads the
 * manager's current list. getItemViewType maps each card's last-video flag or mType to a
 * BaseCard.CardType ordinal. onCreateViewHolder turns that ordinal back into the enum and lets
 * CardFactory build the card. On bind, the card is read back from the item view's R.id.card_id
 * tag, given this adapter's listeners and tab index according to its subtype, and left to bind
 * itself. tabIndex tracks onPageChanged from DataChanged.
 */
package com.app.user.World.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.FondStringCipher;
import com.app.homepage.presenter.HomePageDataMgr.DataChanged;
import com.app.homepage.presenter.HomePageDataMgr.DataType;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardClickListener;
import com.app.homepage.view.card.CardFactory;

import com.app.homepage.view.card.VideoLastCard;
import com.app.homepage.view.card.VideoWorldCard;
import com.app.homepage.view.card.WorldCurrentRankCard;
import com.app.homepage.view.card.WorldLastRankCard;
import com.app.homepage.view.card.WorldLowDataCard;
import com.app.homepage.view.card.WorldSelectCountryCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R;
import com.app.user.VideoListRepository;
import com.app.util.HandlerProvider;

import app.video.listener.VideoClickListener;

import java.util.ArrayList;
import java.util.List;

public class VideoWorldAdapter extends AbsRecyclerViewAdapter implements DataChanged {
    /**
     * Computed once when the class loads; it selects the card list in HomePageDataMgr and is
     * passed to every card's createViewHolder and bindData.
     */
    public final static String homeCardKey = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public Context context;
    /**
     * Handed on each bind to select-country cards as cardCallback and to last-rank cards as
     * listener.
     */
    public CardClickListener cardActionHandler;
    /**
     * Last index passed to onPageChanged; copied into each VideoLastCard's loadState on bind.
     */
    public int tabIndex;
    /**
     * Handed to current-rank cards as userInfo and to VideoWorldCard as userData.
     */
    public VideoListRepository worldCardListener;
    /** The page's listener for a tapped video of the world list (VideoWorldFra sets it). */
    public VideoClickListener videoClickListener;

    public final void setVideoClickListener(VideoClickListener listener) {
        this.videoClickListener = listener;
    }

    @Override
    public final void onPageChanged(int sIndex) {
        tabIndex = sIndex;
    }

    /**
     * Same lookup as the other overrides, exposed so the span lookup can read the list at layout
     * time.
     */
    public final ArrayList<CardDataBO> getHomeCards() {
        return HomePageDataMgr.getInstance().getOrCreateCards(DataType.HOME_PAGE, homeCardKey);
    }

    @Override
    public final int getItemCount() {
        // Read on every call rather than cached, so the count always matches the manager's current
        // list.
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(DataType.HOME_PAGE, homeCardKey);
        return cards != null ? cards.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(DataType.HOME_PAGE, homeCardKey);
        // Ids come from the card object's hashCode, so whether an id stays stable across updates
        // depends on CardDataBO.hashCode.
        return cards.get(position).hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(DataType.HOME_PAGE, homeCardKey);
        // A missing list or out-of-range position yields the undefined card type instead of
        // throwing.
        if (cards == null || position >= cards.size()) {
            return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
        }

        CardDataBO bo = cards.get(position);

        // Checked before mType, so a card flagged as the last video item becomes the last-video
        // card whatever its type code.
        if (bo.isLastVideoItem) {
            return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
        }

        if (bo.mType == 1075) {
            return BaseCard.CardType.CARD_WORLD_SELECT_COUNTRY.ordinal();
        }

        if (bo.mType == 1064) {
            return BaseCard.CardType.CARD_WORLD_LEADERBOARD.ordinal();
        }

        if (bo.mType == 1074) {
            return BaseCard.CardType.CARD_WORLD_LAST_RANK.ordinal();
        }

        if (bo.mType == 1066) {
            return BaseCard.CardType.CARD_WORLD_RANK_HEAD.ordinal();
        }

        if (bo.mType == 1076) {
            return BaseCard.CardType.CARD_WORLD_LOW_DATA_ITEM.ordinal();
        }

        if (bo.mType == 1067) {
            return BaseCard.CardType.CARD_WORLD_TITLE.ordinal();
        }

        // Two type codes share the current-rank card; any code not listed above falls through to
        // the undefined type.
        if (bo.mType == 1 || bo.mType == 1078) {
            return BaseCard.CardType.CARD_WORLD_CURRENT_RANK.ordinal();
        }

        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the lookup; full-width cards return 2, so with a span
        // count of 2 two one-span cards sit side by side.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    List<CardDataBO> current = getHomeCards();
                    // Positions the list no longer holds get full width instead of throwing.
                    if (current != null && position >= 0 && position < current.size()) {
                        CardDataBO cardDataBO = current.get(position);
                        // rank head and current rank items share a row, everything else spans it
                        if (cardDataBO.mType == 1066) {
                            return 1;
                        }

                        if (cardDataBO.mType == 1) {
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

            // A holder whose view carries no BaseCard under this tag is left unbound.
            Object tag = holder.itemView.getTag(R.id.card_id);
            if (tag instanceof BaseCard) {
                BaseCard baseCard = (BaseCard) tag;

                // Only the first matching branch runs, so the order decides which setup a card
                // subclass receiving several matches would get.
                if (baseCard instanceof VideoLastCard) {
                    ((VideoLastCard) baseCard).loadState = tabIndex;
                } else if (baseCard instanceof WorldSelectCountryCard) {
                    ((WorldSelectCountryCard) baseCard).cardCallback = cardActionHandler;
                } else if (baseCard instanceof WorldLastRankCard) {
                    ((WorldLastRankCard) baseCard).listener = cardActionHandler;
                } else if (baseCard instanceof WorldCurrentRankCard) {
                    ((WorldCurrentRankCard) baseCard).userInfo = worldCardListener;
                    // Priority and layoutMode are set to the same value for both the current-rank
                    // and video world cards.
                    baseCard.priority = 106;
                    baseCard.layoutMode = 106;
                } else if (baseCard instanceof VideoWorldCard) {
                    ((VideoWorldCard) baseCard).userData = worldCardListener;
                    baseCard.priority = 106;
                    baseCard.layoutMode = 106;
                } else  if (baseCard instanceof WorldLowDataCard) {
                    WorldLowDataCard worldLowDataCard = (WorldLowDataCard) baseCard;
                }

                // Set before bindData so the card has the page-visibility check and a handler
                // while it binds.
                baseCard.pageVisibility = pageShowChecker;
                baseCard.handler = HandlerProvider.getHandler(context);
                baseCard.bindData(holder, position, context, homeCardKey);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is always an ordinal produced by getItemViewType, which is what makes indexing
        // values() valid.
        BaseCard.CardType cardType = BaseCard.CardType.values()[viewType];
        BaseCard baseCard = CardFactory.createCard(cardType);
        // The card builds its own holder using this adapter's context, so context must be set
        // before layout.
        return baseCard.createViewHolder(parent, context, homeCardKey);
    }
}
