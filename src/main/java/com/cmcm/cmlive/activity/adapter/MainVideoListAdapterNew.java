/*
 * RecyclerView adapter for the home page cards, which re-reads the card list for HOME_PAGE and "1"
 * from the HomePageDataMgr singleton on every count, type and id query. getItemViewType maps each
 * card to a BaseCard.CardType ordinal. onCreateViewHolder turns that ordinal into a holder through
 * CardFactory. onBindViewHolder finds the BaseCard stored on the item view, hands it the adapter's
 * listener fields and binds it. The adapter also reports, once per rank for ranks 1 to 3, how long
 * an item took to appear.
 */
package com.cmcm.cmlive.activity.adapter;

import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cm.kinfoc.BaseTracerCacheImpl;
import com.cm.kinfoc.BaseTracerImpl;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;
import com.cmcm.homepage.view.card.FeatureBannerCard;
import com.cmcm.homepage.view.card.LiveRecCard;
import com.cmcm.homepage.view.card.OnCardListener;
import com.app.homepage.view.card.VideoFeatureCard;
import com.app.homepage.view.card.VideoLastCard;
import com.cmcm.live.R;
import com.app.user.VideoListRepository;
import com.cmcm.view.Banner;
import com.cmcm.view.ListAnimImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainVideoListAdapterNew extends AbsRecyclerViewAdapter implements View.OnClickListener, HomePageDataMgr.DataChanged {
    public Banner.BannerCallBack bannerCallback;
    public OnCardListener cardListener;
    private Context context;
    public int cardPosition = 0;
    public HomePageDataMgr dataMgr = null;
    private long createdAt = 0;
    /**
     * Maps rank to whether its display time is still unreported. The constructor seeds ranks 1, 2
     * and 3 with true, and the single report flips the entry to false. Other ranks are absent, so
     * they are never reported.
     */
    Map<Integer, Boolean> rankExposed = null;
    public VideoListRepository downloadWrapper;
    VideoFeatureCard.OnVideoCardListener videoCardListener = new MainVideoCardListener(this);

    // Reports the time until an item of a given rank is shown, only the first time per rank
    static void access$5700(MainVideoListAdapterNew adapter, ListAnimImageView.UrlData data) {
        // get returns null for ranks outside 1 to 3, and the null check keeps unboxing from
        // throwing. For rank 2, the first call finds true, stores false and reports; later calls
        // find false and do nothing.
        Boolean exposed = adapter.rankExposed.get(data.rank);
        if (exposed != null && exposed) {
            adapter.rankExposed.put(data.rank, false);
            // Measured from the item's own start time: a start of 1000 and a current time of 1450
            // give a length of 450 ms.
            long elapsed = System.currentTimeMillis() - data.startTime;
            new BaseTracerImpl("kewl_home_time").putLong("length", elapsed).putInt("rank", data.rank).report();
        }
    }

    static void access$5800(MainVideoListAdapterNew adapter, Object tag, int downTime) {
        // A null tag gives "tag_100_null", the Integer 7 gives "tag_101_7", and any other object
        // gives "tag_102_" plus its toString. Status is fixed at "30", downsize is the current
        // item count, and the timing and ping fields are zero or empty.
        String reason = tag == null ? new StringBuilder().append("tag").append("_100_null").toString()
                : tag instanceof Integer ? "tag_101_" + (Integer) tag : "tag_102_" + tag.toString();
        new BaseTracerCacheImpl("kewl_130001").putString("path", "").putString("status", "30").putString("reason", reason).putInt("downtime", downTime)
                .putInt("downsize", adapter.getItemCount()).putInt("alltime", 0).putInt("contime", 0).putString("dnsip", "").putInt("pinggoogle", 0).report();
    }

    public MainVideoListAdapterNew(Context context) {
        this.context = context;
        if (this.rankExposed == null) {
            this.rankExposed = new HashMap();
            this.rankExposed.put(Integer.valueOf(1), Boolean.valueOf(true));
            this.rankExposed.put(Integer.valueOf(2), Boolean.valueOf(true));
            this.rankExposed.put(Integer.valueOf(3), Boolean.valueOf(true));
        }
        this.dataMgr = HomePageDataMgr.getInstance();
        this.createdAt = System.currentTimeMillis();
        initAdapter();
    }

    /**
     * Runs the same query as getItemCount, so callers see the list the adapter counts.
     */
    public static List<CardDataBO> getHomeCards() {
        return HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, "1");
    }

    @Override
    public final void onDataChanged() {
        a_4.b();
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero items. The list is fetched on each call, so the count follows
        // whatever the manager holds at that moment.
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, "1");
        if (cards != null) {
            return cards.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a BaseCard.CardType ordinal, as produced by getItemViewType, or -1 for an
        // unmatched card, which gets an empty holder that onBindViewHolder leaves unbound.
        if (viewType < 0) {
            return new RecyclerView.ViewHolder(new View(this.context)) {
            };
        }
        return CardFactory.createCard(BaseCard.CardType.values()[viewType]).createViewHolder(parent, this.context);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if ((holder != null) && (holder.itemView != null)) {
            // The BaseCard is kept as the item view's tag under R.id.card_id. Views without it,
            // such as the empty holder made for type -1, are skipped.
            Object tag = holder.itemView.getTag(R.id.card_id);
            if ((tag != null) && ((tag instanceof BaseCard))) {
                BaseCard card = (BaseCard) tag;
                // Each card type takes its extra dependency from the adapter's public fields at
                // bind time, so values assigned after construction still reach the card.
                if (card instanceof VideoFeatureCard) {
                    ((VideoFeatureCard) card).videoCardListener = this.videoCardListener;
                } else if (card instanceof VideoLastCard) {
                    ((VideoLastCard) card).cardPosition = this.cardPosition;
                } else if (card instanceof LiveRecCard) {
                    ((LiveRecCard) card).downloadWrapper = this.downloadWrapper;
                } else if (card instanceof FeatureBannerCard) {
                    ((FeatureBannerCard) card).bannerCallBack = this.bannerCallback;
                }
                // The listener is set before bindData, so it is in place while the card binds.
                card.setCardListener(this.cardListener);
                ((BaseCard) tag).bindData(holder, position, this.context, "1");
            }
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList<CardDataBO> cardList = HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, "1");
        // Stays -1 when the list is null, the position is past its end or the cardType is
        // unmatched. isLastCard is checked first and wins over any cardType: a card that is not
        // last and has cardType 2 yields the CARD_LIVE_REC ordinal.
        int t = -1;
        if ((cardList != null) && (position < cardList.size())) {
            CardDataBO cardData = cardList.get(position);
            if (cardData.isLastCard) {
                t = BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            } else if (cardData.cardType == 1) {
                t = BaseCard.CardType.CARD_VIDEO_FEATURE.ordinal();
            } else if (cardData.cardType == 1001) {
                t = BaseCard.CardType.CARD_FOLLOW_REC_HORIZONTAL.ordinal();
            } else if (cardData.cardType == 2) {
                t = BaseCard.CardType.CARD_LIVE_REC.ordinal();
            } else if (cardData.cardType == 1005) {
                t = BaseCard.CardType.CARD_FOLLOW_REC_BIND_ITEM.ordinal();
            } else if (cardData.cardType == 1020) {
                t = BaseCard.CardType.CARD_FEATURE_BANNER_ITEM.ordinal();
            }
        }
        return t;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the card object's hashCode, so it repeats across calls only while an
        // equal-hashing card stays at that position.
        return HomePageDataMgr.getInstance().getCardList(HomePageDataMgr.DataType.HOME_PAGE, "1").get(position).hashCode();
    }
}
