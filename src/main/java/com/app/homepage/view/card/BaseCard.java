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

/**
 * Base of the home-page cards: shared sizes derived once from the screen width, plus per-card
 * state.
 */
public abstract class BaseCard {
    /**
     * These sizes are set in the static initializer from the width at class load and change only
     * if initSizes is called again.
     */
    public static int screenWidth;
    public static int bannerHeight;
    public static int coverWidth;
    public static int gridItemWidth;
    public static int bannerTotalHeight;
    public CardClickListener cardCallback;
    public Handler handler;
    public CardEventListener itemVisibleListener;
    public byte layoutMode;
    public byte priority;
    public CardDataBO data = null;
    public PageShowCallback pageVisibility = new BaseCard$1(this);

    public final boolean isPageShowing() {
        // With no visibility callback the page counts as showing.
        if (this.pageVisibility == null) {
            return true;
        }
        return this.pageVisibility.isCurrentPageShow();
    }

    public abstract void bindViewHolder(RecyclerView.ViewHolder viewHolder, int i, Context context, String str);

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str);

    public void setCardCallback(CardClickListener cardClickListener) {
        this.cardCallback = cardClickListener;
    }

    public static void setViewHeight(int i, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            // Missing params get MATCH_PARENT width and WRAP_CONTENT height (-1, -2) before the
            // height is overwritten.
            layoutParams = new ViewGroup.LayoutParams(-1, -2);
        }
        layoutParams.height = i;
        view.setLayoutParams(layoutParams);
    }

    public void adjustViewHeight(View view) {
        // Params are set only when the height differs, avoiding a needless layout pass; before
        // layout getHeight() is 0, so it is set.
        if (view != null && view.getHeight() != getCardHeight()) {
            setViewHeight(getCardHeight(), view);
        }
    }

    public int getCardHeight() {
        // By default the card is as tall as coverWidth, so it comes out square.
        return coverWidth;
    }

    static {
        initSizes();
    }

    public static void initSizes() {
        AppGlobals.application.getApplicationContext();
        int i = DisplayUtils.metrics.widthPixels;
        screenWidth = i;
        // For a width of 1080: (540 + 0.5) × 1.33 = 718.865, truncated to 718.
        bannerHeight = (int) ((((float) (i / 2)) + 0.5f) * 1.33f);
        LiveSdkManager.getInstance();
        // The +0.5 comes after integer division, so it never rounds up; at 1080 px and 15 dp = 45
        // px: (1080 − 45) / 2 = 517.
        coverWidth = (int) (((float) ((screenWidth - DisplayUtils.dipToPxRounded(15.0f)) / 2)) + 0.5f);
        LiveSdkManager.getInstance();
        // At 1080 px and 20 dp = 60 px: (1080 − 60) / 3 = 340.
        gridItemWidth = (int) (((float) ((screenWidth - DisplayUtils.dipToPxRounded(20.0f)) / 3)) + 0.5f);
        DisplayUtils.dipToPxRounded(26.0f);
        // At density 3: 45 dp = 135 px, so 517 + 135 = 652.
        bannerTotalHeight = DisplayUtils.dipToPxRounded(45.0f) + coverWidth;
    }

    /**
     * Tries the capture URL, then the small cover, then the user face; returns "" rather than
     * null.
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

    /**
     * Tries the guest capture, then the guest face, then the video cover chain; returns "" rather
     * than null.
     */
    public static String getGuestCover(VideoDataInfo videoDataInfo) {
        if (videoDataInfo == null) {
            return "";
        }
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
     * Records one id per click: the first video's id, else the feed id, else the banner id for
     * type 1061; any other card records nothing.
     */
    public static void reportCardClick(String str, CardDataBO cardDataBO, int i) {
        if (cardDataBO != null && cardDataBO.videos != null && cardDataBO.videos.size() > 0) {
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
}
