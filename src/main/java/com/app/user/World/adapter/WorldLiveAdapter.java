/*
 * Feeds a grid of world live cards from the shared HomePageDataMgr list selected by its own
 * private homeCardKey, rereading that list on every count, id, type and span query instead of
 * holding a copy. Cards with the last-video flag become last-video cards, mType 1 becomes an
 * around card, 1067 a title, and anything else the undefined type. onCreateViewHolder turns the
 * type ordinal back into a CardFactory card. onBindViewHolder takes the card back from the view
 * tag, wires it up by subtype and lets it bind itself. The grid span lookup puts one-span live
 * cards side by side and gives every other card the full three spans.
 */
package com.app.user.World.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr.DataChanged;
import com.app.homepage.presenter.HomePageDataMgr.DataType;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;

import com.app.homepage.view.card.VideoLastCard;
import com.app.homepage.view.card.WorldAroundCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.R;
import com.app.user.VideoListRepository;
import com.app.util.HandlerProvider;

import java.util.ArrayList;
import java.util.List;

public class WorldLiveAdapter extends AbsRecyclerViewAdapter implements DataChanged {
    /**
     * Computed once when the class loads; it selects this adapter's card list and is passed to
     * every card's createViewHolder and bindData.
     */
    private final static String homeCardKey =
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public Context context;
    public int tabIndex;
    /**
     * Given to each around card as its videoListRepository on bind.
     */
    public VideoListRepository worldListener;

    @Override
    public final void onPageChanged(int sIndex) {
        tabIndex = sIndex;
    }

    @Override
    public final int getItemCount() {
        // Read on every call, so the count tracks the manager's current list.
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(DataType.HOME_PAGE, homeCardKey);
        return cards != null ? cards.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(DataType.HOME_PAGE, homeCardKey);
        // Ids come from the card object's hashCode, so their stability across updates depends on
        // CardDataBO.hashCode.
        return cards.get(position).hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(DataType.HOME_PAGE, homeCardKey);
        // A missing list or out-of-range position yields the undefined card type.
        if (cards == null || position >= cards.size()) {
            return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
        }

        CardDataBO bo = cards.get(position);

        // Checked first, so the last-video flag wins over any type code.
        if (bo.isLastVideoItem) {
            return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
        }

        if (bo.mType == 1) {
            return BaseCard.CardType.CARD_WORLD_AROUND.ordinal();
        }

        if (bo.mType == 1067) {
            return BaseCard.CardType.CARD_WORLD_TITLE.ordinal();
        }

        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the lookup; with a span count of 3, three one-span live
        // cards fill a row while other cards return 3 and take it whole.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    List<CardDataBO> current = getHomeCards();
                    // Positions outside the current list fall back to full width instead of
                    // throwing.
                    if (current != null && position >= 0 && position < current.size()) {
                        CardDataBO cardDataBO = current.get(position);
                        // live items share a row, everything else spans it
                        if (cardDataBO.mType == 1) {
                            return 1;
                        }
                    }
                    return 3;
                }
            });
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder != null && holder.itemView != null) {

            Object tag = holder.itemView.getTag(R.id.card_id);
            if (tag != null && tag instanceof BaseCard) {
                BaseCard baseCard = (BaseCard) tag;

                if (baseCard instanceof VideoLastCard) {
                    ((VideoLastCard) baseCard).loadState = tabIndex;
                } else if (baseCard instanceof WorldAroundCard) {
                    WorldAroundCard s = (WorldAroundCard) baseCard;
                    // Set to null on every bind, so an around card never keeps a click listener
                    // from this adapter, including after it is recycled.
                    s.clickListener = null;
                    s.videoListRepository = worldListener;
                    // Priority and layoutMode get the same value for every around card.
                    baseCard.priority = 107;
                    baseCard.layoutMode = 107;
                }

                // Set before bindData so the card has the visibility check and handler while
                // binding.
                baseCard.pageVisibility = pageShowChecker;
                baseCard.handler = HandlerProvider.getHandler(context);
                baseCard.bindData(holder, position, context, homeCardKey);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is always an ordinal from getItemViewType, so values() can be indexed by it
        // directly.
        BaseCard.CardType cardType = BaseCard.CardType.values()[viewType];
        BaseCard baseCard = CardFactory.createCard(cardType);
        return baseCard.createViewHolder(parent, context, homeCardKey);
    }

    /**
     * Same lookup as the overrides above, used by the span lookup when the grid lays out.
     */
    private ArrayList<CardDataBO> getHomeCards() {
        return HomePageDataMgr.getInstance().getOrCreateCards(DataType.HOME_PAGE, homeCardKey);
    }
}
