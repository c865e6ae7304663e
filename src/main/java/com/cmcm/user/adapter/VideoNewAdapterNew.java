/*
 * Turns the card list that HomePageDataMgr keeps under the key "9" into RecyclerView rows. Only
 * last cards and mType 1 video cards get a view type, and onBindViewHolder finds each card through
 * the R.id.card_id tag, gives it the adapter's mode or shared listener, and binds it with key "9".
 * The static collectVideoIds adds a card's video ids to videoIds in the order they are first seen.
 */
package com.cmcm.user.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.VideoLastCard;
import com.app.homepage.view.card.VideoNewCard;
import com.cmcm.live.R;

import java.util.ArrayList;
import java.util.List;

public class VideoNewAdapterNew extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    /**
     * Passed to every VideoLastCard as it is bound.
     */
    public int mode = 0;
    /**
     * Holds unique, non-empty video ids in the order they were added. It is only appended to in
     * this class and never cleared.
     */
    public List<String> videoIds = new ArrayList<>();
    /**
     * One listener instance, built with this adapter, is shared by all VideoNewCards.
     */
    VideoNewCard.OnVideoCardListener videoCardListener = new VideoNewCardListener(this);
    private Context context;
    public HomePageDataMgr dataMgr;

    public VideoNewAdapterNew(Context context) {
        this.context = context;
        this.dataMgr = HomePageDataMgr.getInstance();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType must be a CardType ordinal; -1 is not a valid index.
        return CardFactory.createCard(BaseCard.CardType.values()[viewType]).createViewHolder(parent, this.context);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            Object tag = holder.itemView.getTag(R.id.card_id);
            if (tag != null && (tag instanceof BaseCard)) {
                BaseCard card = (BaseCard) tag;
                // VideoLastCard is given the adapter's mode on each bind, since holders are
                // reused across positions.
                if (card instanceof VideoLastCard) {
                    ((VideoLastCard) card).mode = this.mode;
                } else if (card instanceof VideoNewCard) {
                    ((VideoNewCard) card).listener = this.videoCardListener;
                }
                ((BaseCard) tag).bindViewHolder(holder, position, this.context, "9");
            }
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList<CardDataBO> baseCards = HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, "9");
        // Gives 0 while the manager has no list for key "9".
        return baseCards != null ? baseCards.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        int i = -1;
        ArrayList<CardDataBO> baseCards = HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, "9");
        if (baseCards != null && position < baseCards.size()) {
            CardDataBO cardDataBO = (CardDataBO) baseCards.get(position);
            // isLast wins over mType. mType 1 gives CARD_VIDEO_NEW; any other value gives -1.
            if (cardDataBO.isLast) {
                i = BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            } else if (cardDataBO.mType == 1) {
                i = BaseCard.CardType.CARD_VIDEO_NEW.ordinal();
            }
        }
        return i;
    }

    @Override
    public final void release() {
        a_4.b();
    }

    // Remembers the ids of the card's videos, skipping empty and already known ones
    static void collectVideoIds(VideoNewAdapterNew adapter, CardDataBO bo) {
        // A null card or a null video list leaves videoIds unchanged.
        if (bo != null && bo.videos != null) {
            for (VideoDataInfo info : bo.videos) {
                // contains is a linear check. For example, ids "x", "", "x" and "y" added to an
                // empty list leave ["x", "y"].
                if (info != null && !TextUtils.isEmpty(info.videoId) && !adapter.videoIds.contains(info.videoId)) {
                    adapter.videoIds.add(info.videoId);
                }
            }
        }
    }
}
