package com.app.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dynamic.presenter.bo.FeedBO;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.PageShowCallback;
import com.app.homepage.view.card.VideoLastCard;
import com.app.homepage.view.card.VideoShortCard;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R;
import com.app.user.VideoListRepository;
import com.app.user.VideoShortFra;
import com.app.util.HandlerProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The short-video tab's two-column list (VideoShortFra). It holds no list of its own: rows are
 * HomePageDataMgr's HOME_PAGE cards of tab "22", the list the tab's loader fills and the upload
 * feed is inserted into. Registered with the loader as its DataChanged listener.
 */
public class VideoShortAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    public static final String DATA_KEY = "22";

    public final Context context;
    /** The loader that fills this tab's list; the fragment registers this adapter with it. */
    public final VideoListRepository dataLoader;
    /** Upload state of the row the upload feed shows: 1 start, 2 progress, 4 waiting, 8 done, 16 failed. */
    public int uploadStatus;
    public int uploadProgress;
    /** Load-more state shown by the last row (VideoLastCard.loadState) when it is next bound. */
    public int bottomStatus;
    /** Start page and start source of the hosting screen, handed to every card made here. */
    public byte startPage;
    public byte startSource;
    public CardEventListener cardListener;
    /** Feeds bound since the last stay-time report, in the order first shown. */
    public final LinkedHashSet<FeedBO> shownFeeds = new LinkedHashSet<>();
    /** Feed id to times reported as exposed; a feed gets 0 the first time it is shown. */
    public final LinkedHashMap<String, Integer> exposureMap = new LinkedHashMap<>();

    public VideoShortAdapter(Context context, VideoListRepository dataLoader) {
        this.context = context;
        this.dataLoader = dataLoader;
    }

    public final ArrayList<CardDataBO> getData() {
        return HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, DATA_KEY);
    }

    public final void clearData() {
        HomePageDataMgr.getInstance().clearData(DATA_KEY);
    }

    public final void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public final void setUploadProgress(int uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public final void setBottomStatus(int bottomStatus) {
        this.bottomStatus = bottomStatus;
    }

    /** The tab's load result (1 loaded, 2 failed) is the last row's state, as setBottomStatus sets it. */
    @Override
    public final void onPageChanged(int pageChangeFrom) {
        this.bottomStatus = pageChangeFrom;
    }

    public final void setSource(byte startPage, byte startSource) {
        this.startPage = startPage;
        this.startSource = startSource;
    }

    public final void setPageShowListener(PageShowCallback callback) {
        this.pageShowChecker = callback;
    }

    public final void setVideoAdapterListener(VideoAdapterListener listener) {
        this.listener = listener;
    }

    public final void setCardListener(CardEventListener cardListener) {
        this.cardListener = cardListener;
    }

    public final synchronized ArrayList<FeedBO> getShownFeeds() {
        return new ArrayList<>(shownFeeds);
    }

    public final synchronized void clearShownFeeds() {
        shownFeeds.clear();
    }

    /** The map itself, so the fragment marks the ids it reports. */
    public final LinkedHashMap<String, Integer> getExposureMap() {
        return exposureMap;
    }

    public final void resetExposure() {
        exposureMap.clear();
    }

    @Override
    public final int getItemCount() {
        List cards = getData();
        return cards != null ? cards.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        List cards = getData();
        if (cards == null || position >= cards.size()) {
            return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
        }
        CardDataBO card = (CardDataBO) cards.get(position);
        if (card.isLastVideoItem) {
            return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
        }
        if (card.mType == CardDataBO.TYPE_V_UPLOAD_SHORT_VIDEO_ITEM) {
            return BaseCard.CardType.CARD_UPLOAD_SHORT_VIDEO.ordinal();
        }
        if (card.mType == CardDataBO.TYPE_NV_FEATURE_BANNER) {
            return BaseCard.CardType.CARD_BANNER_ITEM.ordinal();
        }
        return BaseCard.CardType.CARD_VIDEO_SHORT.ordinal();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseCard card = CardFactory.createCard(BaseCard.CardType.values()[viewType]);
        card.priority = startPage;
        card.layoutMode = startSource;
        return card.createViewHolder(parent, context, DATA_KEY);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null || holder.itemView == null) {
            return;
        }
        Object tag = holder.itemView.getTag(R.id.card_id);
        if (!(tag instanceof BaseCard)) {
            return;
        }
        BaseCard card = (BaseCard) tag;
        if (card instanceof VideoLastCard) {
            ((VideoLastCard) card).loadState = bottomStatus;
        } else {
            card.itemVisibleListener = cardListener;
        }
        card.pageVisibility = pageShowChecker;
        card.handler = HandlerProvider.getHandler(context);
        card.bindData(holder, position, context, DATA_KEY);
        if (holder instanceof VideoShortCard.VideoShortCardHolder
                && getItemViewType(position) == BaseCard.CardType.CARD_UPLOAD_SHORT_VIDEO.ordinal()) {
            showUploadState((VideoShortCard.VideoShortCardHolder) holder, uploadStatus, uploadProgress);
        }
        recordShown(position);
    }

    /** A VideoShortFra.StatusPayload updates only the upload row's state; other payloads rebind. */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads != null && !payloads.isEmpty() && holder instanceof VideoShortCard.VideoShortCardHolder) {
            Object last = payloads.get(payloads.size() - 1);
            if (last instanceof VideoShortFra.StatusPayload) {
                VideoShortFra.StatusPayload payload = (VideoShortFra.StatusPayload) last;
                showUploadState((VideoShortCard.VideoShortCardHolder) holder, payload.uploadStatus,
                        payload.progress != -1 ? payload.progress : uploadProgress);
                return;
            }
        }
        onBindViewHolder(holder, position);
    }

    /**
     * The uploading mark shows while the upload starts, runs or waits and hides once it is done;
     * a failed upload swaps the row's two player views, as VideoShortFra does for the top row.
     */
    public static void showUploadState(VideoShortCard.VideoShortCardHolder holder, int status, int progress) {
        if (holder.mUploadingView == null) {
            return;
        }
        boolean uploading = status == 1 || status == 2 || status == 4;
        holder.mUploadingView.setVisibility(uploading ? View.VISIBLE : View.INVISIBLE);
        if (holder.mUploadingView instanceof ProgressBar) {
            ((ProgressBar) holder.mUploadingView).setProgress(progress);
        }
        if (status == 16 && holder.mNewPlayer != null && holder.mNewActionPlayer != null) {
            holder.mNewPlayer.setVisibility(View.INVISIBLE);
            holder.mNewActionPlayer.setVisibility(View.VISIBLE);
        }
    }

    /** Records the row's feed as shown for the stay-time report and the exposure report. */
    public final synchronized void recordShown(int position) {
        List cards = getData();
        if (cards == null || position < 0 || position >= cards.size()) {
            return;
        }
        Object object = ((CardDataBO) cards.get(position)).object;
        if (!(object instanceof FeedBO)) {
            return;
        }
        FeedBO feed = (FeedBO) object;
        shownFeeds.add(feed);
        if (feed.getFeedId() != null && !exposureMap.containsKey(feed.getFeedId())) {
            exposureMap.put(feed.getFeedId(), 0);
        }
    }
}
