/*
 * Shows replay-end video cards in a RecyclerView and reads its card list from the HomePageDataMgr
 * singleton on each call instead of keeping its own copy. The count, id and view-type lookups all
 * fetch the HOME_PAGE list under dataKey, so the data manager owns the contents and the adapter
 * only reflects them. The view type picks the card class. Binding hands each card the shared
 * cardListener, a handler and the key, and video clicks are passed on to the inherited listener.
 * When attached to a grid, the adapter installs a span lookup that reads the same list.
 */
package com.app.live.activity.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;

import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.ReplayEndVideoCard;
import com.app.homepage.view.card.UndefinedCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R$id;
import com.app.livesdk.StringDecoder;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;

import java.util.List;

public class WatchReplayEndAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    /**
     * Names this adapter's list in the data manager; every lookup here and in the span lookup uses
     * it, so they all see the same cards.
     */
    public final String dataKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public final Context context;

    public WatchReplayEndAdapter(FragmentActivity act) {
        context = act;

        // Stable ids are taken from each card's hashCode in getItemId.
        setHasStableIds(true);
    }

    @Override
    public void onPageChanged(int newFrom) { }

    @Override
    public int getItemCount() {
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        return cards != null ? cards.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        // Unlike the other lookups, this one has no null or range check, so it depends on the
        // position coming from the current getItemCount.
        return cards.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // Appending an empty string yields an equal key, so this reads the same list as the other
        // lookups.
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey + "");
        // Type 1 cards become replay-end video cards. Anything else, including a missing or
        // out-of-range entry, becomes the undefined card.
        if (cards != null && position < cards.size() && cards.get(position).mType == 1) {
            return BaseCard.CardType.CARD_REPLAY_END_VIDEO_ITEM.ordinal();
        } else {
            return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Only grid layouts get the span lookup; other layout managers keep their own sizing.
        if (lm instanceof GridLayoutManager) {
            ((GridLayoutManager) lm).setSpanSizeLookup(new WatchReplayEndAdapter$1(this));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            // Binding depends on a BaseCard stored as a tag on the item view under card_id; a view
            // without one is left as it is.
            Object obj = holder.itemView.getTag(R$id.card_id);
            if (obj instanceof BaseCard) {
                BaseCard baseCard = (BaseCard) obj;
                // The listener and handler are set again on every bind before bindData, so a
                // recycled card uses this adapter's current ones.
                baseCard.itemVisibleListener = cardListener;
                baseCard.handler = HandlerProvider.getHandler(context);
                baseCard.bindData(holder, position, context, dataKey);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseCard baseCard;
        // Any view type other than the undefined one gets a ReplayEndVideoCard, matching the two
        // outcomes of getItemViewType.
        if (viewType == BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal()) {
            baseCard = new UndefinedCard();
        } else {
            baseCard = new ReplayEndVideoCard();
        }
        return baseCard.createViewHolder(parent, context, dataKey);
    }

    /**
     * Only video clicks are acted on; the other card events are accepted and dropped.
     */
    public final CardEventListener cardListener = new CardEventListener() {

        @Override
        public void onVideoClick(VideoDataInfo video, Bitmap bitmap, int position) {
            // The inherited listener may be unset, and then the click is ignored.
            if (listener != null) {
                listener.OnClick(video, bitmap, position);
            }
        }

        public void onVideoCardError(Object errorObj, int pos) { }

        @Override
        public void onGetViewInList(ListAnimImageView.UrlData urlData) { }

        public void onDislikeClick(boolean on, VideoDataInfo videoInfo, int position) { }

        public void onDislikeLongClick(VideoDataInfo videoInfo, int position) { }

        @Override
        public void onItemVisible(CardDataBO data, int position) { }
    };

}
