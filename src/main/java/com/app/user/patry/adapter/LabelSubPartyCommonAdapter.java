/*
 * Feeds a RecyclerView grid of cards for one party sub-label. The card list is not held here: each
 * getData call asks HomePageDataMgr for the HOME_PAGE list under dataKey, so the adapter reflects
 * that shared list. View types are CardType ordinals, which onCreateViewHolder maps back to a card
 * made by CardFactory. onBindViewHolder then finds that card on the item view and gives it the
 * load state, click listener, handler and activity before binding. The span lookup set in
 * onAttachedToRecyclerView puts type 1 cards two per row and gives the rest full width.
 */
package com.app.user.patry.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.EmptyVideoCardListener;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.VideoClickListener;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.user.patry.LabelSubPartyCommonFragment;
import com.app.user.social.card.PartySubVideoCard;
import com.app.util.HandlerProvider;

import java.util.List;

public class LabelSubPartyCommonAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    public FragmentActivity activity;
    public final String dataKey;
    public final LabelSubPartyCommonFragment fragment;
    /**
     * Last page-load state reported through onPageChanged. It is copied into the trailing
     * VideoLastCard each time that card is bound.
     */
    public int loadState;
    /**
     * Grid column count. A type 1 card spans 1 column, so two fit per row, while other cards span
     * both.
     */
    public final int spanCount;
    public final CardEventListener videoClickListener;

    public LabelSubPartyCommonAdapter(LabelSubPartyCommonFragment fragment, String dataKey) {
        this.loadState = 0;
        this.spanCount = 2;
        // Forwards video clicks to the listener inherited from AbsRecyclerViewAdapter. The
        // listener is read at click time, so one set after construction still gets clicks, and
        // clicks are dropped while it is null.
        this.videoClickListener = new EmptyVideoCardListener() {
            @Override
            public void onVideoClick(VideoDataInfo vdi, Bitmap cover, int pos) {
                AbsRecyclerViewAdapter.VideoAdapterListener videoAdapterListener = LabelSubPartyCommonAdapter.this.listener;
                if (videoAdapterListener != null) {
                    videoAdapterListener.OnClick(vdi, cover, pos);
                }
            }
        };
        this.fragment = fragment;
        this.dataKey = dataKey;
        if (fragment != null) {
            // With a null fragment, activity stays null and is passed as null to every card.
            this.activity = fragment.getHostActivity();
        }
        // Stable ids come from getItemId, which uses the card object's hashCode.
        setHasStableIds(true);
    }

    @Override
    public final void onPageChanged(int state) {
        this.loadState = state;
    }

    public final List<CardDataBO> getData() {
        return HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.dataKey);
    }

    @Override
    public final int getItemCount() {
        // getData queries the manager twice here, and a null list counts as zero items.
        return getData() != null ? getData().size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        // Reads the same list as getData directly, so position must lie within it.
        return HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.dataKey).get(position).hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        List<CardDataBO> list = getData();
        // Positions outside the list fall back to the undefined card type instead of throwing.
        if (list == null || position >= list.size()) {
            return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
        }
        CardDataBO card = list.get(position);
        // The last-item flag is checked before mType, so a last item becomes a VideoLastCard
        // whatever its type.
        if (card.isLastVideoItem) {
            return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
        }
        if (card.mType == 1) {
            return BaseCard.CardType.CARD_PARTY_SUB_TAG_ITEM.ordinal();
        }
        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup applies only with a GridLayoutManager. Any other layout manager is left
        // as it is.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    List<CardDataBO> list = LabelSubPartyCommonAdapter.this.getData();
                    // Out-of-range positions get full width, matching the undefined type that
                    // getItemViewType gives them.
                    if (list == null || position < 0 || position >= list.size()) {
                        return LabelSubPartyCommonAdapter.this.spanCount;
                    }
                    CardDataBO card = list.get(position);
                    if (card.mType == 1) {
                        return 1;
                    }
                    return LabelSubPartyCommonAdapter.this.spanCount;
                }
            });
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View v;
        if (holder == null || (v = holder.itemView) == null) {
            return;
        }
        // Only views carrying a BaseCard under card_id are bound. Any other holder is skipped
        // silently.
        Object tag = v.getTag(R$id.card_id);
        if (tag instanceof BaseCard) {
            BaseCard card = (BaseCard) tag;
            if (card instanceof VideoLastCard) {
                ((VideoLastCard) card).loadState = this.loadState;
            } else if (card instanceof PartySubVideoCard) {
                ((PartySubVideoCard) card).itemVisibleListener = this.videoClickListener;
            }
            card.pageVisibility = this.pageShowChecker;
            card.handler = HandlerProvider.getHandler(this.activity);
            // The fields above are set before bindData so the card can use them while binding.
            card.bindData(holder, position, this.activity, this.dataKey);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is always a CardType ordinal from getItemViewType, so both methods depend on
        // the same enum order.
        BaseCard.CardType type = BaseCard.CardType.values()[viewType];
        BaseCard card = CardFactory.createCard(type);
        return card.createViewHolder(parent, this.activity, this.dataKey);
    }
}
