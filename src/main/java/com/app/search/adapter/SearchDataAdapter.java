/*
 * Feeds search page cards to a RecyclerView from the HOME_PAGE list that HomePageDataMgr keeps
 * under key "50". The adapter holds no list of its own, so every count, id, type and span lookup
 * reads that list again. The view types are BaseCard.CardType ordinals chosen from HomeItem.type.
 * onCreateViewHolder turns an ordinal back into a card. onBindViewHolder finds the card in the
 * item view's tag and gives it listeners, the bottom status and a handler before binding. As a
 * DataListener, it redraws every row on onDataChanged and stores the bottom status.
 */
package com.app.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.app.cards.AppCheckLogger;
import base.app.feed.data.model.HomeItem;
import base.app.home.card.CardListener;
import base.app.live.SearchCallback;
import base.app.thread.handler.ObjectFactory;
import base.helper.text.builder.StringBuilders;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.SearchCommonCard;
import com.app.homepage.view.card.SearchGameCard;
import com.app.homepage.view.card.SearchInterestCard;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.uicommon.R;
import com.app.search.activity.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchDataAdapter extends AbsRecyclerViewAdapter
        implements HomePageDataMgr.DataListener {
    public Context context;
    public CardListener cardListener;
    public SearchCallback callback;
    /**
     * The two style bytes are copied onto each new card, but only when the context is a
     * SearchActivity. Cards that already exist keep the values they were created with.
     */
    public byte cardStyleFirst;
    public byte cardStyleSecond;
    /**
     * Passed to VideoLastCard at bind time. setBottomStatus does not notify, so a new value shows
     * only at the next bind.
     */
    public int bottomStatus = 0;

    public SearchDataAdapter(Context context, SearchCallback callback) {
        this.context = context;
        this.callback = callback;
        // Stable ids come from getItemId, which uses HomeItem.hashCode.
        setHasStableIds(true);
    }

    public void setCardListener(CardListener listener) {
        this.cardListener = listener;
    }

    /**
     * For each of the keys "50", "43", "45", "46", "47", "48" and "57", removes the cached entry
     * from the singleton manager and resets its entry in loadStates through
     * StringBuilders.resetEntry. Of these keys, this adapter reads only "50".
     */
    public void reloadSections() {
        HomePageDataMgr instance = HomePageDataMgr.getInstance();
        instance.cache.remove("50");
        StringBuilders.resetEntry(instance.loadStates, "50", instance, "50", "50");
        HomePageDataMgr instance2 = HomePageDataMgr.getInstance();
        instance2.cache.remove("43");
        StringBuilders.resetEntry(instance2.loadStates, "43", instance2, "43", "43");
        HomePageDataMgr instance3 = HomePageDataMgr.getInstance();
        instance3.cache.remove("45");
        StringBuilders.resetEntry(instance3.loadStates, "45", instance3, "45", "45");
        HomePageDataMgr instance4 = HomePageDataMgr.getInstance();
        instance4.cache.remove("46");
        StringBuilders.resetEntry(instance4.loadStates, "46", instance4, "46", "46");
        HomePageDataMgr instance5 = HomePageDataMgr.getInstance();
        instance5.cache.remove("47");
        StringBuilders.resetEntry(instance5.loadStates, "47", instance5, "47", "47");
        HomePageDataMgr instance6 = HomePageDataMgr.getInstance();
        instance6.cache.remove("48");
        StringBuilders.resetEntry(instance6.loadStates, "48", instance6, "48", "48");
        HomePageDataMgr instance7 = HomePageDataMgr.getInstance();
        instance7.cache.remove("57");
        StringBuilders.resetEntry(instance7.loadStates, "57", instance7, "57", "57");
    }

    /**
     * May return null; getItemCount turns that into 0.
     */
    public ArrayList<HomeItem> getData() {
        return HomePageDataMgr.getInstance().getList(HomePageDataMgr.DataType.HOME_PAGE, "50");
    }

    @Override
    public int getItemCount() {
        List<HomeItem> dataList = getData();
        if (dataList != null) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int i) {
        return getData().get(i).hashCode();
    }

    @Override
    public int getItemViewType(int i) {
        // Returns the undefined card type when the list is null or the position is out of range.
        // isLastItem is checked before type, so a last item of type 1 still becomes
        // CARD_VIDEO_LAST. For example, an item of type 1041 maps to the CARD_SEARCH_COMMON
        // ordinal.
        List<HomeItem> list = HomePageDataMgr.getInstance().getList(HomePageDataMgr.DataType.HOME_PAGE, "50");
        if (list != null && i < list.size()) {
            HomeItem item = list.get(i);
            if (item.isLastItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            }
            int type = item.type;
            if (type == 1) {
                return BaseCard.CardType.CARD_SEARCH_INTEREST.ordinal();
            }
            if (type == 1060) {
                return BaseCard.CardType.CARD_FEATURE_SUB_TAG_ITEM.ordinal();
            }
            if (type == 1038) {
                return BaseCard.CardType.CARD_SEARCH_GLOBAL.ordinal();
            }
            if (type == 1039 || type == 1045) {
                return BaseCard.CardType.CARD_SEARCH_GAME.ordinal();
            }
            if (type == 1040 || type == 1041 || type == 1042) {
                return BaseCard.CardType.CARD_SEARCH_COMMON.ordinal();
            }
            if (type == 1043) {
                return BaseCard.CardType.CARD_SEARCH_TITLE_ITEM.ordinal();
            }
            if (type == 1050) {
                return BaseCard.CardType.CARD_SEARCH_TOPIC_FLOW_ITEM.ordinal();
            }
        }
        // Any HomeItem type not listed above falls back to the undefined card.
        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only for a GridLayoutManager. It does not check isLastItem,
        // and it returns 3 when the list is missing or the position is out of range.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // interest items take one column, everything else the full row
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    List<HomeItem> dataList = HomePageDataMgr.getInstance().getList(HomePageDataMgr.DataType.HOME_PAGE, "50");
                    if (dataList != null && position >= 0 && position < dataList.size()) {
                        HomeItem homeItem = dataList.get(position);
                        if (homeItem.type == 1) {
                            return 1;
                        }
                    }
                    return 3;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseCard card;
        if (viewHolder != null) {
            View itemView = viewHolder.itemView;
            if (itemView != null) {
                // A holder whose view has no BaseCard under card_id is left unbound.
                Object waterfallCardTag = itemView.getTag(R.id.card_id);
                if (waterfallCardTag != null &&
                        (waterfallCardTag instanceof BaseCard)) {
                    card = (BaseCard) waterfallCardTag;
                    // The card listener and search callback are copied on every bind, so a later
                    // setCardListener call reaches each card the next time it is bound.
                    if (card instanceof VideoLastCard) {
                        VideoLastCard lastCard = (VideoLastCard) card;
                        lastCard.bottomStatus = bottomStatus;
                    } else if (card instanceof SearchGameCard) {
                        SearchGameCard gameCard = (SearchGameCard) card;
                        gameCard.cardListener = cardListener;
                    } else if (card instanceof SearchCommonCard) {
                        SearchCommonCard commonCard = (SearchCommonCard) card;
                        commonCard.cardListener = cardListener;
                    } else if (card instanceof SearchInterestCard) {
                        SearchInterestCard interestCard = (SearchInterestCard) card;
                        interestCard.cardListener = cardListener;
                        interestCard.searchCallback = callback;
                    }
                    // The handler is set fresh before each bind, and the card binds against key
                    // "50", the same list this adapter reads.
                    card.handler = ObjectFactory.getHandler(context);
                    card.bind(viewHolder, i, context, "50");
                    return;
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is a CardType ordinal from getItemViewType, so values()[i] turns it back
        // into the card type.
        BaseCard card = AppCheckLogger.createCard(BaseCard.CardType.values()[i]);
        Context context2 = context;
        if (context2 instanceof SearchActivity) {
            byte first = this.cardStyleFirst;
            byte second = this.cardStyleSecond;
            card.styleFirst = first;
            card.styleSecond = second;
        }
        return card.createViewHolder(viewGroup, i, context, "50");
    }

    @Override
    public void setBottomStatus(int status) {
        bottomStatus = status;
    }

    @Override
    public void onDataChanged() {
        // Any data change redraws the whole list.
        notifyDataSetChanged();
    }

    /**
     * Has to be called before views are created for the styles to reach those cards.
     */
    public void setCardStyles(byte styleFirst, byte styleSecond) {
        this.cardStyleFirst = styleFirst;
        this.cardStyleSecond = styleSecond;
    }
}
