/*
 * Turns the card list that HomePageDataMgr keeps under the decimal string of channelId (channelId
 * 5 reads key "5") into RecyclerView rows. getItemViewType maps each card to a CardType ordinal,
 * CardFactory builds the card, and onBindViewHolder finds it through the R.id.card_id tag, passes
 * on the adapter's current fields and binds it with the same key. Callers set channelId,
 * headerType, selectedMenu and cardListener directly; a change reaches the views only when they
 * are rebound.
 */
package com.cmcm.user.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardFactory;
import com.cmcm.homepage.view.card.OnCardListener;
import com.app.homepage.view.card.VideoLastCard;
import com.app.homepage.view.card.VideoNearbyCard;
import com.cmcm.homepage.view.card.VideoNearbyHeaderCard;
import com.cmcm.live.R;
import com.cmcm.user.VideoNearbyFra;

import java.util.ArrayList;

public class VideoNearbyAdapterNew extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    /**
     * Chooses both the data list read here and the key each card binds with.
     */
    public int channelId;
    public OnCardListener cardListener;
    public int headerType;
    public VideoNearbyFra.SelectedMenu selectedMenu;
    public int sortMode = 0;
    /**
     * One listener instance is shared by every VideoNearbyCard.
     */
    CardEventListener videoCardListener = new VideoNearbyCardListener(this);
    private Context context;

    public VideoNearbyAdapterNew(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType must be a CardType ordinal; -1 is not a valid index.
        BaseCard card = CardFactory.createCard(BaseCard.CardType.values()[viewType]);
        Context context = this.context;
        new StringBuilder().append(this.channelId);
        return card.createViewHolder(parent, context);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            Object tag = holder.itemView.getTag(R.id.card_id);
            if (tag != null && (tag instanceof BaseCard)) {
                BaseCard card = (BaseCard) tag;
                // Fields are set on every bind because holders are rebound at other positions. A
                // VideoNearbyCard takes channelId as its tabId (its list key), and the header card takes the
                // current headerType and selectedMenu.
                if (card instanceof VideoLastCard) {
                    ((VideoLastCard) card).mode = VideoLastCard.DEFAULT_MODE;
                } else if (card instanceof VideoNearbyCard) {
                    ((VideoNearbyCard) card).tabId = this.channelId;
                    ((VideoNearbyCard) card).itemVisibleListener = this.videoCardListener;
                } else if (card instanceof VideoNearbyHeaderCard) {
                    ((VideoNearbyHeaderCard) card).headerType = this.headerType;
                    ((VideoNearbyHeaderCard) card).selectedMenu = this.selectedMenu;
                }
                // The listener is passed even when it is null.
                card.setCardListener(this.cardListener);
                // The key is built the same way as in getItemViewType and getItemCount, so all
                // three read one list.
                card.bindData(holder, position, this.context, "" + this.channelId);
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        int i = -1;
        ArrayList<CardDataBO> baseCards = HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, "" + this.channelId);
        if (baseCards != null && position < baseCards.size()) {
            CardDataBO cardDataBO = (CardDataBO) baseCards.get(position);
            // isLast is tested first. mType 1 gives a nearby video card and 1021 a location item;
            // anything else stays -1.
            if (cardDataBO.isLast) {
                i = BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            } else if (cardDataBO.mType == 1) {
                i = BaseCard.CardType.CARD_VIDEO_NEARBY.ordinal();
            } else if (cardDataBO.mType == 1021) {
                i = BaseCard.CardType.CARD_NEARBY_LOCATION_ITEM.ordinal();
            }
        }
        return i;
    }

    @Override
    public final int getItemCount() {
        ArrayList<CardDataBO> baseCards = HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, "" + this.channelId);
        // Gives 0 while the channel has no list.
        return baseCards != null ? baseCards.size() : 0;
    }

    @Override
    public final void release() {
        a_4.b();
    }
}
