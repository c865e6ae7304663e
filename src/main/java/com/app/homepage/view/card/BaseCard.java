/*
 * Base for the list cards in this package. It keeps screen-derived sizes shared by all cards, the
 * click, visibility and page-show hooks that a card's owner fills in, and the card data last
 * bound. Subclasses build their holder in createViewHolder and fill it in bindData.
 * adjustViewHeight lets a card force its row to getCardHeight(), which defaults to coverWidth.
 * Static helpers pick a cover URL from a VideoDataInfo through a chain of fallbacks, and record a
 * clicked card's id and position in HomePageDataMgr.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.AppGlobals;

import com.app.common.util.DisplayUtils;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.livesdk.LiveSdkManager;
import com.torrovex.tasksystem.banner.BannerItemData;

public abstract class BaseCard {
    /**
     * The size fields are static, so every card reads the same values. They are computed when the
     * class first loads and change only if initSizes runs again.
     */
    public static int screenWidth;
    public static int bannerHeight;
    public static int coverWidth;
    public static int gridItemWidth;
    public static int bannerTotalHeight;
    /**
     * Some subclasses override setCardCallback and keep the listener in their own field, and
     * others discard it, so this can stay null for them.
     */
    public CardClickListener cardCallback;
    public Handler handler;
    public CardEventListener itemVisibleListener;
    public byte layoutMode;
    public byte priority;
    /**
     * Stays null until a subclass's bindCard stores the row's item; each bind overwrites it with
     * the latest item.
     */
    public CardDataBO data = null;
    public PageShowCallback pageVisibility = new BaseCard$1(this);

    /**
     * A null pageVisibility counts as showing, so a card with no page hook behaves as visible.
     */
    public final boolean isPageShowing() {
        if (this.pageVisibility == null) {
            return true;
        }
        return this.pageVisibility.isCurrentPageShow();
    }

    /** Binds the card's data to its row; the adapters call it with the row's position and page key. */
    public abstract void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context, String str);

    /**
     * The cards in this package inflate their layout here and tag the root view with the card
     * itself under card_id.
     */
    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str);

    public void setCardCallback(CardClickListener cardClickListener) {
        this.cardCallback = cardClickListener;
    }

    /**
     * Changes the existing params object in place, then calls setLayoutParams so the view lays
     * itself out again with the new height.
     */
    public static void setViewHeight(int i, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            // Missing params get MATCH_PARENT width and WRAP_CONTENT height before the
            // height is overwritten.
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.height = i;
        view.setLayoutParams(layoutParams);
    }

    public void adjustViewHeight(View view) {
        // A view's height is 0 before its first layout, so the first bind always resizes it; later
        // binds skip setLayoutParams when the height already matches.
        if (view != null && view.getHeight() != getCardHeight()) {
            setViewHeight(getCardHeight(), view);
        }
    }

    public int getCardHeight() {
        return coverWidth;
    }

    static {
        // Runs once, when BaseCard is loaded, so DisplayUtils.metrics must already hold the
        // display size by then.
        initSizes();
    }

    public static void initSizes() {
        AppGlobals.application.getApplicationContext();
        int i = DisplayUtils.metrics.widthPixels;
        screenWidth = i;
        // The halving is integer division done before the 0.5 is added. Example: width 1080 gives
        // 540, then 540.5 × 1.33 = 718.865, stored as 718.
        bannerHeight = (int) (((i / 2) + 0.5f) * 1.33f);
        LiveSdkManager.getInstance();
        // Example at width 1080 with 15dp rounded to 45px: 1035 / 2 = 517 in integer division,
        // plus 0.5 truncates back to 517.
        coverWidth = (int) (((screenWidth - DisplayUtils.dipToPxRounded(15.0f)) / 2) + 0.5f);
        LiveSdkManager.getInstance();
        // Same pattern over three columns: with 20dp as 60px, 1020 / 3 = 340, so gridItemWidth is
        // 340.
        gridItemWidth = (int) (((screenWidth - DisplayUtils.dipToPxRounded(20.0f)) / 3) + 0.5f);
        DisplayUtils.dipToPxRounded(26.0f);
        // With 45dp as 135px and coverWidth 517, bannerTotalHeight is 652.
        bannerTotalHeight = DisplayUtils.dipToPxRounded(45.0f) + coverWidth;
    }

    /**
     * Tries the capture URL, then the small cover, then uface. TextUtils.isEmpty treats null and
     * "" alike, so the result is never null and is "" only when all three are empty.
     */
    public static String getVideoCover(VideoDataInfo videoDataInfo) {
        if (videoDataInfo == null) {
            return "";
        }
        String captureUrl = videoDataInfo.getCaptureUrl();
        if (TextUtils.isEmpty(captureUrl)) {
            captureUrl = videoDataInfo.getSmallCover();
        }
        if (TextUtils.isEmpty(captureUrl)) {
            captureUrl = videoDataInfo.getUface();
        }
        if (TextUtils.isEmpty(captureUrl)) {
            return "";
        }
        return captureUrl;
    }

    public static String getGuestCover(VideoDataInfo videoDataInfo) {
        if (videoDataInfo == null) {
            return "";
        }
        // Guest images are tried first, then the whole getVideoCover chain. The result is never
        // null.
        String guest_capture = videoDataInfo.getGuest_capture();
        if (TextUtils.isEmpty(guest_capture)) {
            guest_capture = videoDataInfo.getGuest_face();
        }
        if (TextUtils.isEmpty(guest_capture)) {
            guest_capture = getVideoCover(videoDataInfo);
        }
        if (TextUtils.isEmpty(guest_capture)) {
            return "";
        }
        return guest_capture;
    }

    /**
     * Records, at position i under key str, an id taken from the first source that applies: the
     * first video, a FeedBO object, or a type-1061 item holding BannerItemData.
     */
    public static void reportCardClick(String str, CardDataBO cardDataBO, int i) {
        if (cardDataBO != null && cardDataBO.videos != null && cardDataBO.videos.size() > 0) {
            // Only the first video counts. If that entry is null, nothing is recorded and the feed
            // and banner branches are not tried.
            VideoDataInfo videoDataInfo = cardDataBO.videos.get(0);
            if (videoDataInfo != null) {
                HomePageDataMgr.getInstance().putVideoIndexAt(i, str, videoDataInfo.getVideoId());
            }
        } else if (cardDataBO != null && cardDataBO.object != null && (cardDataBO.object instanceof FeedBO)) {
            FeedBO feedBO = (FeedBO) cardDataBO.object;
            HomePageDataMgr.getInstance().putVideoIndexAt(i, str, feedBO.getFeedId());
        } else if (cardDataBO != null && cardDataBO.mType == 1061 && (cardDataBO.object instanceof BannerItemData)) {
            HomePageDataMgr.getInstance().putVideoIndexAt(i, str, ((BannerItemData) cardDataBO.object).id);
        }
    }

    /**
     * The kinds of card the home, search, social, world and market lists show; the adapters use
     * the ordinal as the view type and CardFactory makes the card of each kind.
     */
    public enum CardType {
        /**
         * Because the kinds are identified by ordinal, inserting or reordering constants changes
         * the number of every later kind.
         */
        CARD_UNDEFINED_TYPE_CARD,
        CARD_VIDEO_LAST,
        CARD_PLAYGROUND_VIDEO,
        CARD_PLAYGROUND_GAME_NORMAL_CARD,
        CARD_PLAYGROUND_GAME_HEIGHT_CARD,
        CARD_PLAYGROUND_GAME_TITLE_CARD,
        CARD_PK,
        CARD_BANNER_ITEM,
        CARD_VIDEO_GENDER_OR_TALENT,
        CARD_VIDEO_FEATURE,
        CARD_NEW_COMER_AWARDS,
        CARD_FEATURE_RANK_ITEM,
        CARD_FEATURE_INTERACTUVE_GAME_ITEM,
        CARD_FEATURE_GAME_BANNER,
        CARD_VIDEO_FEATURE_SUB_LABEL_LAST,
        CARD_VIDEO_FEATURE_SUB_LABEL,
        CARD_VIDEO_FOLLOW,
        CARD_VIDEO_NEW,
        CARD_VIDEO_NEARBY,
        CARD_SEARCH_PAGE_ITEM,
        CARD_NEARBY_LOCATION_ITEM,
        CARD_VIDEO_GAME,
        CARD_HEADER_SELECT_ITEM,
        CARD_FOLLOW_HEAD_SUB_ITEM,
        CARD_FOLLOW_ACTIVE_ITEM,
        CARD_FEATURE_OPERATION,
        CARD_GAME_OPERATION_ITEM,
        CARD_FOLLOW_NO_LIVE,
        CARD_FOLLOW_EMPTY_LIVE,
        CARD_RECOMMEND_LIVE,
        CARD_FOLLOW_TOPIC_FLOW_ITEM,
        CARD_SEARCH_TOPIC_FLOW_ITEM,
        CARD_FOLLOW_TOPIC_VIDEO_ITEM,
        CARD_FOLLOW_TITLE_ITEM,
        CARD_HEADER_SELECT_DIMENSION_ITEM,
        CARD_NEARBY_INTERESTED_ITEM,
        CARD_HOT_RANKIN,
        CARD_GOLD_GAME,
        CARD_WORLD_LEADERBOARD,
        CARD_WORLD_RANK_HEAD,
        CARD_WORLD_AROUND,
        CARD_WORLD_TITLE,
        CARD_AUDIO_ITEM,
        CARD_WORLD_SELECT_COUNTRY,
        CARD_WORLD_LAST_RANK,
        CARD_WORLD_CURRENT_RANK,
        CARD_WORLD_LOW_DATA_ITEM,
        CARD_WATCH_LIVE_END_VIDEO,
        CARD_RECENTLY,
        CARD_MARKET_GOODS_TYPE,
        CARD_MARKET_TYPE_TEXT,
        CARD_MARKET_GOODS_ITEM,
        CARD_MARKET_GOODS_BAG_ITEM,
        CARD_MARKET_GOODS_BAG_CHILD_ITEM,
        CARD_FOLLOW_FANS_SELECT_ITEM,
        CARD_MARKET_GOODS_MONEY_ITEM,
        CARD_HOT_BIG_SLIDE,
        CARD_SOCIAL_PLAYGROUND_ITEM,
        CARD_PARTY_SUB_TAG_ITEM,
        CARD_REPLAY_END_VIDEO_ITEM,
        CARD_SOCIAL_PK_VIDEO,
        CARD_SOCIAL_TITLE_ITEM,
        CARD_FEATURE_LABEL_SUB_RANK,
        CARD_SOCIAL_BEAM_VIDEO,
        CARD_CALL_MORE_SLIDER,
        CARD_SEVEN_VCALL,
        CARD_FEATURE_SUB_TAG_ITEM,
        CARD_GLOBAL_ITEM,
        CARD_VIDEO_GLOBAL_COUNTRY,
        CARD_GLOBAL_HEAD,
        CARD_SEARCH_GLOBAL,
        CARD_SEARCH_GAME,
        CARD_SEARCH_COMMON,
        CARD_SEARCH_INTEREST,
        CARD_SEARCH_TITLE_ITEM,
        CARD_GROUP_VIDEO,
        CARD_GROUP_BANNER,
        CARD_ANCHOR_PERSONAL_BOARD,
        CARD_ANCHOR_PERSONAL_BADGE,
        CARD_ANCHOR_PERSONAL_TAG,
        CARD_ANCHOR_PERSONAL_MSG,
        CARD_VIDEO_SHORT,
        CARD_FEED_TOP_ITEM,
        CARD_UPLOAD_SHORT_VIDEO,
        CARD_FOLLOW_REC_HORIZONTAL,
        CARD_LIVE_REC,
        CARD_FOLLOW_REC_BIND_ITEM,
        CARD_FEATURE_BANNER_ITEM,
        CARD_FOLLOW_REC_LIST,
        CARD_INS_IMG,
        CARD_INS_VIDEO,
        CARD_FEED_REPLAY,
        CARD_FOLLOW_REC_LIST_TOP_ITEM,
        CARD_FOLLOW_REC_HORIZONTAL_NEW
    }
}
