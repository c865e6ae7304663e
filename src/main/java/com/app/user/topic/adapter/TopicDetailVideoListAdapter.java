/*
 * Feeds a RecyclerView from the card list that HomePageDataMgr holds for dataKey under HOME_PAGE,
 * reading that shared list again in each count, id, type, span and bind call instead of keeping a
 * copy. A card's flags choose its view type, CardRouter builds the holder, and onBindViewHolder
 * binds the BaseCard stored on the item view. Cards report back through cardListener: clicks go to
 * the adapter's listener, and visibility of the first ten positions is counted in exposureCounts.
 * onPageChanged stores a position that later binds pass to the last card.
 */
package com.app.user.topic.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.item.ItemInfo;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;

import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardRouter;
import com.app.homepage.view.card.VideoGenderTalentCardBinder;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.uicommon.R;
import com.app.live.utils.FeedbackUtils;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class TopicDetailVideoListAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    public final String                       dataKey;
    public final Context                      context;
    public int                                currentPosition         = 0;
    /**
     * Keyed by 1-based card position and kept in order of first exposure; writers lock on the map
     * itself.
     */
    public final LinkedHashMap<Integer, ItemInfo> exposureCounts          = new LinkedHashMap<>();

    public final CardEventListener cardListener = new CardEventListener() {

        @Override
        public void onGetViewInList(ListAnimImageView.UrlData data) {
        }

        public void onDislikeClick(boolean value, VideoDataInfo videoDataInfo, int pos) {
        }

        public void onDislikeLongClick(VideoDataInfo videoDataInfo, int pos) {
        }

        @Override
        public void onVideoClick(VideoDataInfo videoDataInfo, Bitmap bitmap, int pos) {
            // A click is forwarded only when the adapter's listener is set; otherwise it is
            // dropped.
            if (TopicDetailVideoListAdapter.this.listener != null) {
                TopicDetailVideoListAdapter.this.listener.OnClick(videoDataInfo, bitmap, pos);
            }
        }

        public void onVideoCardError(Object value, int pos) {
        }

        // Counts exposures of the first ten cards, keyed by 1-based position.
        @Override
        public void onItemVisible(CardDataBO item, int pos) {
            if (item == null || item.videos == null) {
                return;
            }
            if (pos >= 10) {
                return;
            }
            // Each video in the card adds one to the entry. The first video ever seen creates it
            // with type 1 and records its video and user ids, and later ones increment type. A
            // card at pos 2 with three videos gives key 3 with type 3 after its first report and 6
            // after its second.
            synchronized (exposureCounts) {
                int position = pos + 1;
                Iterator<VideoDataInfo> iterator = item.videos.iterator();
                while (iterator.hasNext()) {
                    VideoDataInfo videoInfo = iterator.next();
                    if (exposureCounts.containsKey(position)) {
                        ItemInfo value = exposureCounts.get(position);
                        value.type++;
                    } else {
                        ItemInfo value = new ItemInfo();
                        value.title = videoInfo.getVideoId();
                        value.url = videoInfo.getUserId();
                        value.type = 1;
                        exposureCounts.put(position, value);
                    }
                }

            }
        }
    };

    public TopicDetailVideoListAdapter(Context context, String dataKey) {
        this.context = context;
        this.dataKey = dataKey;
        // Ids come from getItemId, which uses each card's hashCode.
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        ArrayList<CardDataBO> dataArray = HomePageDataMgr.getInstance()
                .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        if (dataArray != null) {
            return dataArray.size();
        } else {
            return 0;
        }
    }

    @Override
    public final long getItemId(int position) {
        ArrayList<CardDataBO> dataArray = HomePageDataMgr.getInstance()
                .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        // The id is the card object's hash, so it stays the same for as long as that hash does not
        // change.
        return dataArray.get(position).hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList<CardDataBO> dataArray = HomePageDataMgr.getInstance()
                .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        // A last-video card takes precedence over mType 1; out-of-range positions and all other
        // cards fall back to the base type.
        if (dataArray != null && position < dataArray.size()) {
            CardDataBO item = dataArray.get(position);
            if (item.isLastVideoItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            } else if (item.mType == 1) {
                return BaseCard.CardType.CARD_VIDEO_GENDER_OR_TALENT.ordinal();
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Applies only to a grid: mType 1 cards take one span, and every other or out-of-range
        // position takes two, so in a two-span grid those cards sit side by side.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {

                    List<CardDataBO> dataArray = HomePageDataMgr.getInstance()
                            .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
                    if (dataArray != null && position >= 0 && position < dataArray.size()) {
                        CardDataBO item = dataArray.get(position);
                        if (item.mType == 1) {
                            return 1;
                        }
                    }
                    return 2;
                }
            });
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder == null || holder.itemView == null) {
            return;
        }
        // Each holder carries its BaseCard in the R.id.card_id tag; a holder without one is left
        // unbound.
        Object tag = holder.itemView.getTag(R.id.card_id);
        if (tag != null && tag instanceof BaseCard) {
            BaseCard card = (BaseCard) tag;
            if (card instanceof VideoGenderTalentCardBinder) {
                VideoGenderTalentCardBinder binder = (VideoGenderTalentCardBinder) card;
                // Gender/talent cards report through cardListener, and the last card receives the
                // position from onPageChanged as its load state.
                binder.itemVisibleListener = cardListener;
            } else if (card instanceof VideoLastCard) {
                VideoLastCard lastCard = (VideoLastCard) card;
                lastCard.loadState = currentPosition;
            }
            String appTag = FeedbackUtils.appTag;
            card.handler = HandlerProvider.getHandler(context);
            card.bindData(holder, position, context, dataKey);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseCard.CardType[] values = BaseCard.CardType.values();
        // viewType is treated as a CardType ordinal and mapped back to its CardType, which
        // CardRouter turns into a holder.
        BaseCard.CardType type = values[viewType];

        return CardRouter.createCard(type).createViewHolder(parent, context, dataKey);
    }

    @Override
    public final void onPageChanged(int position) {
        // Only stored here; it reaches the last card the next time that card is bound.
        this.currentPosition = position;
    }
}
