package com.torrovex.video.chat.gift_v2.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.banner.segment.BlindBoxBannerSegment;
import com.torrovex.video.chat.gift_v2.banner.segment.EggTipsBannerSegment;
import com.torrovex.video.chat.gift_v2.banner.segment.LuckyEggBannerSegment;
import com.torrovex.video.chat.gift_v2.banner.segment.SetBannerSegment;
import com.torrovex.video.chat.gift_v2.banner.segment.TipsBannerSegment;

import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;

/**
 * The banner strip above the gift panel's grid: it shows the banner segment that fits the selected gift (blind
 * box, gift set, egg thanksgiving, or the gift's description tips), and hides itself when none fits.
 */
public class GiftBannerLayout extends FrameLayout {

    private Lifecycle lifecycle;
    private BannerCallback callback;
    private GiftDisplayObservable$IGiftDisplay selectedGift;
    private BannerSegment segment;
    private View segmentView;
    /** The banner on show, or null while the strip shows none. */
    public Banner currentBanner;

    /** A banner on show: its kind and the segment that draws it. */
    public static final class Banner {
        public final GiftBannerType type;
        public final BannerSegment segment;

        Banner(GiftBannerType type, BannerSegment segment) {
            this.type = type;
            this.segment = segment;
        }
    }

    public GiftBannerLayout(Context context) {
        super(context);
    }

    public GiftBannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLifeCycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        if (segment != null && lifecycle != null) {
            segment.bindLifecycle(lifecycle);
        }
    }

    public void setGiftBannerCallback(BannerCallback callback) {
        this.callback = callback;
    }

    /** The panel selected another gift: show the banner that fits it. */
    public void setSelectGift(GiftDisplayObservable$IGiftDisplay gift) {
        this.selectedGift = gift;
        refresh();
    }

    /** Binds the banner again so that counted-down times (gift sets) show their current value. */
    public void refreshExpTime() {
        GiftInfo giftInfo = giftOf(selectedGift);
        if (segment != null && segmentView != null && giftInfo != null) {
            segment.bindView(segmentView, giftInfo, null, callback);
        }
    }

    /** Picks the segment for the selected gift again and shows it, or hides the strip. */
    public void refresh() {
        GiftInfo giftInfo = giftOf(selectedGift);
        BannerSegment next = giftInfo == null ? null : segmentFor(selectedGift);
        if (next == null) {
            clearSegment();
            setVisibility(View.GONE);
            return;
        }
        if (segment == null || segment.getClass() != next.getClass()) {
            clearSegment();
            segment = next;
            currentBanner = new Banner(typeOf(next), next);
            segmentView = next.createView(getContext());
            addView(segmentView, new LayoutParams(LayoutParams.MATCH_PARENT, next.getHeight()));
            if (lifecycle != null) {
                next.bindLifecycle(lifecycle);
            }
        }
        segment.bindView(segmentView, giftInfo, null, callback);
        segment.setActive(true);
        segment.setFlipping(true);
        setVisibility(View.VISIBLE);
    }

    /** Takes the banner on show away and hides the strip (the panel does so after a lucky egg is sent). */
    public void hideBanner() {
        clearSegment();
        setVisibility(View.GONE);
    }

    private void clearSegment() {
        if (segment != null) {
            segment.setActive(false);
            segment.setFlipping(false);
        }
        segment = null;
        segmentView = null;
        currentBanner = null;
        removeAllViews();
    }

    private static GiftBannerType typeOf(BannerSegment segment) {
        if (segment instanceof BlindBoxBannerSegment) {
            return GiftBannerType.BLIND_BOX_BANNER;
        }
        if (segment instanceof SetBannerSegment) {
            return GiftBannerType.SET_BANNER;
        }
        if (segment instanceof EggTipsBannerSegment) {
            return GiftBannerType.EGG_TIPS_BANNER;
        }
        if (segment instanceof LuckyEggBannerSegment) {
            return GiftBannerType.LUCKY_EGG_BANNER;
        }
        return GiftBannerType.TIPS_BANNER;
    }

    private static BannerSegment segmentFor(GiftDisplayObservable$IGiftDisplay gift) {
        if (gift.isBlindBoxGift()) {
            return new BlindBoxBannerSegment();
        }
        if (gift.isGiftSet()) {
            return new SetBannerSegment();
        }
        if (gift.isEggThanksGiving()) {
            return new EggTipsBannerSegment();
        }
        if (gift.isShowDescImageStyle()) {
            return new TipsBannerSegment();
        }
        return null;
    }

    private static GiftInfo giftOf(GiftDisplayObservable$IGiftDisplay gift) {
        if (gift instanceof GiftInfo) {
            return (GiftInfo) gift;
        }
        if (gift instanceof GiftDisplayItem) {
            return ((GiftDisplayItem) gift).giftInfo;
        }
        return null;
    }
}
