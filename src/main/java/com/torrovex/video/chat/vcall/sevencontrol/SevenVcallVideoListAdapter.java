/*
 * A RecyclerView adapter that reads the shared HOME_PAGE card list for pageKey from
 * HomePageDataMgr on every call and keeps no list of its own. View types come from each card's
 * flags, and CardRouter creates the matching card. At bind time the card is given the listener,
 * the key or the load state. A span lookup lays type-1 cards two per row.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardRouter;
import com.app.homepage.view.card.VideoLastCard;
import com.app.homepage.view.card.VideoSevenVcallCard;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.uicommon.R$id;
import com.app.util.HandlerProvider;

import java.util.ArrayList;
import java.util.List;

public class SevenVcallVideoListAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    /**
     * Key of this adapter's card list in HomePageDataMgr. It also serves as the data key passed to
     * cards.
     */
    public String pageKey;
    public CardEventListener cardListener;
    public Context context;
    /**
     * Set to 0 before a load, 1 after a successful result and 2 after a failed one. It is
     * forwarded to the last card as its load state.
     */
    public int state;

    @Override
    public void onPageChanged(int state2) {
        this.state = state2;
    }

    /**
     * A missing list counts as zero items.
     */
    public int getItemCount() {
        ArrayList<CardDataBO> cardDatas = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.pageKey);
        if (cardDatas != null) {
            return cardDatas.size();
        }
        return 0;
    }

    /**
     * The card's hashCode is the item id. Because the activity enables stable ids, RecyclerView
     * uses this id to match views across notifyDataSetChanged.
     */
    public long getItemId(int position) {
        return HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.pageKey).get(position).hashCode();
    }

    public int getItemViewType(int position) {
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.pageKey);
        // A position past the end or a missing list falls back to the undefined card type.
        if (cards == null || position >= cards.size()) {
            return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
        }
        CardDataBO card = cards.get(position);
        // The last-item flag is checked before mType, so a flagged card becomes the last card
        // whatever its type.
        if (card.isLastVideoItem) {
            return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
        }
        if(card.mType == 1) {
            return BaseCard.CardType.CARD_SEVEN_VCALL.ordinal();
        } else {
            return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
        }
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                // Seven-vcall cards take one column, everything else spans the full row
                public int getSpanSize(int position) {
                    // In the two-column grid, a type-1 card takes 1 span, so two fit in a row.
                    // Every other card, including positions out of range, takes 2 spans and fills
                    // the row.
                    List<CardDataBO> cardDatas = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, SevenVcallVideoListAdapter.this.pageKey);
                    if (cardDatas != null && position >= 0 && position < cardDatas.size() && cardDatas.get(position).mType == 1 ) {
                        return 1;
                    }
                    return 2;
                }
            });
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder == null || holder.itemView == null)) {
            // The card object is stored as the view's tag under card_id. Views without a BaseCard
            // tag are left unbound.
            Object card = holder.itemView.getTag(R$id.card_id);
            if (card != null && (card instanceof BaseCard)) {
                if (card instanceof VideoSevenVcallCard) {
                    ((BaseCard) card).itemVisibleListener = this.cardListener;
                    ((VideoSevenVcallCard) card).dataKey = this.pageKey;
                } else if (card instanceof VideoLastCard) {
                    ((VideoLastCard) card).loadState = this.state;
                }
                ((BaseCard) card).handler = HandlerProvider.getHandler(this.context);
                ((BaseCard) card).bindData(holder, position, this.context, this.pageKey);
            }
        }
    }

    /**
     * viewType is the ordinal returned by getItemViewType, so values()[viewType] maps it back to
     * the card type.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CardRouter.createCard(BaseCard.CardType.values()[viewType]).createViewHolder(parent, this.context, this.pageKey);
    }
}
