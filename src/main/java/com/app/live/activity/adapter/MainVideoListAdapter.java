/*
 * Turns the home page card list held by the HomePageDataMgr singleton into RecyclerView rows. Each
 * card's numeric mType picks a BaseCard.CardType view type, a grid span and a card built by
 * CardFactory. The adapter keeps no copy of the list: every count, type, id and span query calls
 * getData() again, so rows follow whatever the data manager holds at that moment. Binding looks up
 * the BaseCard tagged on the item view, gives it the adapter's listeners and current displayMode,
 * then lets the card bind its own data.
 */
package com.app.live.activity.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.FondStringCipher;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BannerCard;
import com.app.homepage.view.card.BaseCard;

import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.GameBannerCard;
import com.app.homepage.view.card.HomeBigSlideCard;
import com.app.homepage.view.card.InteractiveGameBannerCard;
import com.app.homepage.view.card.InteractiveGameBannerCard$OnFeatureInterActiveCardClick;
import com.app.homepage.view.card.VideoClickListener;
import com.app.homepage.view.card.VideoFeatureCard;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.VideoFeatureOperationCard;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.R$id;
import com.app.user.OnPageSelectedListener;
import com.app.user.VideoListRepository;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;
import com.app.widget.banner.OnItemShowListener;
import com.ralviria.recordlib.service.util.LogHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MainVideoListAdapter extends AbsRecyclerViewAdapter implements
        HomePageDataMgr.DataChanged, View.OnClickListener {
    /**
     * Given to BannerCard rows as itemShowListener during bind; while null, a banner's
     * itemShowListener is left as it was.
     */
    public OnItemShowListener banner;
    public final Context context;
    /**
     * Last value passed to onPageChanged. It reaches VideoLastCard.loadState only when a row is
     * bound, so rows already on screen keep the old value until they are rebound.
     */
    public int displayMode = 0;
    public HomePageDataMgr dataMgr = null;
    /**
     * Tag for the log line in dataChangedPosition, computed once when the class loads.
     */
    public static final String logTag = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * One instance is shared by every VideoFeatureCard and HomeBigSlideCard bound here. Only
     * onVideoClick acts, passing the click to the listener field when it is set; the other
     * callbacks ignore their events.
     */
    public final CardEventListener videoCardListener = new CardEventListener() {
        public void onDislikeClick(boolean hasRef, VideoDataInfo dataInfo, int position) {

        }

        public void onDislikeLongClick(VideoDataInfo dataInfo, int position) {

        }

        @Override
        public void onGetViewInList(ListAnimImageView.UrlData urlData) {
        }

        @Override
        public void onItemVisible(CardDataBO cardData, int position) {

        }

        public void onVideoCardError(Object obj, int position) {
        }

        @Override
        public void onVideoClick(VideoDataInfo data, Bitmap bitmap, int position) {
            if (listener != null) {
                listener.OnClick(data, bitmap, position);
            }
        }

    };

    /**
     * Handed to each InteractiveGameBannerCard at bind time, so it must be set before those rows
     * bind.
     */
    public InteractiveGameBannerCard$OnFeatureInterActiveCardClick interactiveGameClickListener;
    public VideoFeatureOperationCard.OnOperationClick operationClickListener;
    /**
     * Goes into GameBannerCard.userHelper at bind time.
     */
    public VideoListRepository hostUser;
    /**
     * Goes into GameBannerCard.dataHelper at bind time; hostUser is the one that fills the card's
     * userHelper.
     */
    public OnPageSelectedListener userHelper;


    @Override
    public final void onPageChanged(int displayMode) {
        this.displayMode = displayMode;
    }


    /**
     * setHasStableIds must run before the adapter gets observers, because RecyclerView throws if
     * it is changed after that.
     */
    public MainVideoListAdapter(FragmentActivity activity) {
        this.context = activity;
        dataMgr = HomePageDataMgr.getInstance();
        setHasStableIds(true);
    }

    /**
     * Fetches the HOME_PAGE list from the singleton on each call. The result may be null, which
     * the callers here treat as an empty list; its elements are cast to CardDataBO.
     */
    public final List getData() {
        return HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE,
                FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public final int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    /**
     * isLastVideoItem is checked before mType. For example, mType 1062 gives CARD_BANNER_ITEM and
     * 1061 gives CARD_FEATURE_OPERATION, while an unlisted type such as 5 gives
     * CARD_UNDEFINED_TYPE_CARD. onCreateViewHolder turns the ordinal back into the enum, so the
     * order of CardType is what links the two methods.
     */
    @Override
    public final int getItemViewType(int position) {
        List lists = getData();
        // Guards against a null list and against a position past the current end of the list.
        if (lists != null && position < lists.size()) {
            CardDataBO cardData = (CardDataBO) lists.get(position);
            if (cardData.isLastVideoItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            }
            int type = cardData.mType;
            if (type == 1) {
                return BaseCard.CardType.CARD_VIDEO_FEATURE.ordinal();
            }
            else if (type == 1020 || type == 1062) {
                return BaseCard.CardType.CARD_BANNER_ITEM.ordinal();
            }
            else if (type == 1061) {
                return BaseCard.CardType.CARD_FEATURE_OPERATION.ordinal();
            }
            else if (type == 1069) {
                return BaseCard.CardType.CARD_FEATURE_GAME_BANNER.ordinal();
            }
            else if (type == 1077) {
                return BaseCard.CardType.CARD_FEATURE_RANK_ITEM.ordinal();
            }
            else if (type == 1086) {
                return BaseCard.CardType.CARD_HOT_BIG_SLIDE.ordinal();
            }
            else if (type == 1087) {
                return BaseCard.CardType.CARD_FEATURE_INTERACTUVE_GAME_ITEM.ordinal();
            }
            else if (type == 1089) {
                return BaseCard.CardType.CARD_CALL_MORE_SLIDER.ordinal();
            }
            return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
        }
        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }

    /**
     * The id is the card object's hashCode, so ids are only as stable and distinct as
     * CardDataBO.hashCode makes them.
     */
    @Override
    public final long getItemId(int position) {
        return ((CardDataBO) getData().get(position)).hashCode();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Spans are set only when the layout manager is a GridLayoutManager; other managers keep
        // their own sizing.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    List<CardDataBO> lists = getData();
                    // A null list or an out-of-range position falls back to span 2.
                    if (lists == null || position < 0 || position >= lists.size()) {
                        return 2;
                    }
                    CardDataBO data = lists.get(position);
                    int type = data.mType;
                    // Span depends on mType alone: type 1 gives 1 and a banner (1020) gives 2. Big
                    // slides (1086) and unknown types get 2, and isLastVideoItem is not checked
                    // here.
                    if (type == 1 || type == 1061 || type == 1069 || type == 1077 || type == 1087
                            || type == 1089) {
                        return 1;
                    }
                    return 2;
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the CardType ordinal returned by getItemViewType, used as an index into
        // values().
        BaseCard baseCard = CardFactory.createCard(BaseCard.CardType.values()[viewType]);
        String param = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return baseCard.createViewHolder(parent, context, param);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null || holder.itemView == null) {
            return;
        }
        // The card instance is stored as a tag under card_id on the item view; a row without such
        // a tag is left unbound.
        Object object = holder.itemView.getTag(R$id.card_id);
        if (object != null && object instanceof BaseCard) {
            BaseCard baseCard = (BaseCard) object;
            // The checks run in order, and only the first card class that matches gets its
            // specific wiring.
            if (baseCard instanceof VideoFeatureCard) {
                ((VideoFeatureCard) baseCard).itemVisibleListener = videoCardListener;
            }
            else if (baseCard instanceof VideoLastCard) {
                ((VideoLastCard) baseCard).loadState = displayMode;
            }
            else if (baseCard instanceof BannerCard) {
                ((BannerCard) baseCard).showListener = null;
            }
            else if (baseCard instanceof VideoFeatureOperationCard) {
                ((VideoFeatureOperationCard) baseCard).clickListener = operationClickListener;
            }
            else if (baseCard instanceof GameBannerCard) {
                ((GameBannerCard) baseCard).userHelper = hostUser;
                ((GameBannerCard) baseCard).dataHelper = userHelper;
                // Game banners get a fixed priority and layoutMode of 110 on every bind.
                baseCard.priority = 110;
                baseCard.layoutMode = 110;
            }
            else if (baseCard instanceof HomeBigSlideCard) {
                ((HomeBigSlideCard) baseCard).itemVisibleListener = videoCardListener;
            }
            else if (baseCard instanceof InteractiveGameBannerCard) {
                ((InteractiveGameBannerCard) baseCard).featureClickListener = interactiveGameClickListener;
            }
            // The wiring from here on applies to every card type: the page-visibility checker, a
            // cleared callback and a handler taken from HandlerProvider for the adapter's context.
            baseCard.pageVisibility = pageShowChecker;
            baseCard.setCardCallback(null);
            Context ctx = context;
            baseCard.handler = HandlerProvider.getHandler(ctx);
            // Runs after the BannerCard branch above has cleared showListener; itemShowListener is
            // replaced only when banner is set.
            if (baseCard instanceof BannerCard && banner != null) {
                ((BannerCard) baseCard).itemShowListener = banner;
            }
            baseCard.bindData(holder, position, ctx,
                    FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    @Override
    public final void onClick(View v) {
        // Clicks are only passed to SensorsData tracking; the adapter does nothing else with them.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static, and reads the LIVE_ROOM list through getOrCreateCards rather than getCardList.
     */
    public static ArrayList getLiveRoomData() {
        String param = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return HomePageDataMgr.getInstance().getOrCreateCards(
                HomePageDataMgr.DataType.LIVE_ROOM, param);
    }

    /**
     * Refreshes only the first row whose mType equals type. For example, with types [1, 1061,
     * 1061] and type 1061, index 1 is logged and refreshed and index 2 is not. A null or empty
     * list returns at once.
     */
    public final void dataChangedPosition(int type) {
        List<CardDataBO> data = getData();
        if (data == null || data.size() <= 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).mType == type) {
                String tag = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder msg = new StringBuilder(tag);
                msg.append(i);
                msg.append(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                msg.append(type);
                LogHelper.logInfo(logTag, msg.toString());
                notifyItemChanged(i);
                break;
            }
        }
    }
}
