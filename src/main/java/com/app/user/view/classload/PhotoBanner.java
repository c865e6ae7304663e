/*
 * Shows a swipeable banner of poster items in a pager, with one indicator dot per item, inflated
 * from a layout into this frame. bindItems loads the items into the adapter, rebuilds the dots and
 * posts a move to the first page. The page listener then moves the highlighted dot, and it stops
 * the video when the pager leaves a first page that holds one. currentIndex is shared between the
 * listener and the dot views to find the highlighted dot. The constructor tries to set a pager
 * field, found by reflection, to a scroller with a fixed one-second duration.
 */
package com.app.user.view.classload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.media3.common.Player;
import androidx.viewpager.widget.ViewPager;

import com.app.KeyedValueHelpers;
import com.app.common.util.DisplayUtils;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.user.AnchorBannerAdapter;
import com.app.user.account.AccountInfo;
import com.app.util.ActionReporter;
import com.app.util.HandlerProvider;
import com.app.view.RtlViewPager;
import com.app.view.utils.ViewPagerUtils;
import com.torrovex.video.chat.view.ExoPlayerVideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class PhotoBanner extends FrameLayout {
    public final Context context;
    public final View rootView;
    public final LinearLayout dotGroup;
    public final View bottomShadow;
    public final AnchorBannerAdapter adapter;
    public final RtlViewPager viewPager;
    /**
     * List last passed to bindItems, including any extra element appended there. Its size sets the
     * dot count and the modulus for mapping pages to dots. It stays null until a non-empty bind.
     */
    public ArrayList items;
    /**
     * Index of the dot currently drawn as the rectangle, so the listener can turn it back into a
     * circle before highlighting the next one.
     */
    public int currentIndex = 0;

    static {
        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
    }

    public PhotoBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        String prefix = FeedbackUtils.TAG;
        HandlerProvider.getHandler(context);
        // Inflating with this frame as root attaches the layout and returns this frame, so the
        // lookups below search this view's own children.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.anchor_header_banner, this);

        this.dotGroup = (LinearLayout) rootView.findViewById(R.id.ll_dot_group);
        this.bottomShadow = rootView.findViewById(R.id.layout_bottom_shadow);

        this.viewPager = (RtlViewPager) rootView.findViewById(R.id.viewpager);
        this.adapter = new AnchorBannerAdapter(context);

        // The listener reads items and currentIndex, so dot updates do nothing until bindItems has
        // stored a non-empty list.
        viewPager.addOnPageChangeListener(new BannerPageChangeListener());
        // Looks up a ViewPager field by a decoded name and sets it to a FixedSpeedScroller. Any
        // exception is caught and ignored, so the banner is still built if the lookup or the set
        // fails.
        try {
            Field declaredField;
            declaredField = ViewPager.class.getDeclaredField(StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
            declaredField.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext());
            declaredField.set(viewPager, scroller);
        } catch (Exception e) {

        }
    }

    /**
     * Layout for an inactive dot: a 4dp square with a 3dp end margin, the same height and gap as
     * the active shape so spacing stays even.
     */
    private LinearLayout.LayoutParams getCircleParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                DisplayUtils.dipToPxRounded(4), DisplayUtils.dipToPxRounded(4));
        lp.setMarginEnd(DisplayUtils.dipToPxRounded(3));
        return lp;
    }

    /**
     * Layout for the active dot: 12dp wide and 4dp high with the same margin as the circle, so
     * only the width changes.
     */
    private LinearLayout.LayoutParams getRectangleParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                DisplayUtils.dipToPxRounded(12), DisplayUtils.dipToPxRounded(4));
        lp.setMarginEnd(DisplayUtils.dipToPxRounded(3));
        return lp;
    }

    public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            AnchorBannerAdapter adapter = PhotoBanner.this.adapter;
            // Any page other than the first counts as leaving the first page. The reset runs only
            // when the adapter's first item is not an image and its video view exists.
            if (position != 0) {
                // Leaving a video page: stop and rewind the video
                if (!adapter.items.get(0).isImage) {
                    ExoPlayerVideoView videoView = adapter.videoView;
                    if (videoView != null) {
                        Player player = videoView.player;
                        if (player != null) {
                            // Rewinds before pausing so a return to the page starts from the
                            // beginning. The overlay then goes back to its idle look: play button
                            // shown, background and progress hidden, pending visibility update
                            // removed.
                            player.seekTo(0L);
                        }
                        Player player1 = adapter.videoView.player;
                        if (player1 != null) {
                            player1.pause();
                        }
                        adapter.videoBackground.setVisibility(GONE);
                        adapter.playButton.setVisibility(VISIBLE);
                        adapter.progressView.setVisibility(GONE);
                        adapter.handler.removeCallbacks(adapter.visibilityUpdater);
                    }
                }
            }
            if (items != null && items.size() > 0) {
                // Maps the pager position onto a dot: with 3 items, position 4 gives dot 1. The
                // previous dot is reset before the new one is highlighted, so one rectangle
                // remains.
                int realIndex = position % items.size();
                if (dotGroup != null) {
                    View preView = dotGroup.getChildAt(currentIndex);
                    if (preView != null) {
                        preView.setBackgroundResource(R.drawable.dot_bg_write);
                        preView.setLayoutParams(getCircleParams());
                    }
                    View view = dotGroup.getChildAt(realIndex);
                    if (view != null) {
                        view.setBackgroundResource(R.drawable.dot_background);
                        view.setLayoutParams(getRectangleParams());
                    }
                }
                currentIndex = realIndex;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Requires a non-empty list; an empty one changes nothing. The passed list itself may be
     * extended with an extra element, and that same list is kept as items afterwards.
     */
    public final void bindItems(ArrayList items, boolean showOverlay) {
        if (items.size() > 0) {
            AnchorBannerAdapter adapter = this.adapter;
            int size = items.size();
            if (size != 0) {
                boolean hasExtraItem;
                // The extra element is added only when the overlay is requested and there are
                // fewer than four items. For 2 items this gives 3 pages and 3 dots.
                if (showOverlay && items.size() < 4) {
                    hasExtraItem = true;
                } else {
                    hasExtraItem = false;
                }
                adapter.showOverlay = hasExtraItem;
                if (hasExtraItem) {
                    // Appends the element returned by a_2.e for this list, cast to PosterItem,
                    // then records an action report.
                    items.add((AccountInfo.PosterItem) android.support.v4.media.a_2.e(1, items));
                    ActionReporter.report(15204);
                }
                // The adapter's own lists are cleared and refilled rather than replaced, so the
                // adapter keeps the same list instances.
                ArrayList posterItems = adapter.items;
                posterItems.clear();
                ArrayList imageUrls = adapter.imageUrls;
                imageUrls.clear();
                posterItems.addAll(items);
                for (int index = 0; index < items.size(); index++) {
                    imageUrls.add(((AccountInfo.PosterItem) items.get(index)).bigHeadimg);
                }
                // With the overlay, the last URL is dropped, so imageUrls holds one fewer entry
                // than the poster items: 3 posters give 2 URLs.
                if (adapter.showOverlay) {
                    imageUrls.remove(imageUrls.size() - 1);
                }
            }
            viewPager.setAdapter(this.adapter);
            this.items = items;

            StringDecoder.decode(KeyedValueHelpers.joinParts("", "", com.app.live.StringDecryptor.decrypt("", ""), "", ""), com.app.live.StringDecryptor.decrypt("", ""));
            this.items.size();
            final int dotNum = this.items.size();
            dotGroup.removeAllViews();
            // Creates one dot per stored item, extra element included. The dot matching the
            // pager's current item after setAdapter starts highlighted.
            for (int index = 0; index < dotNum; index++) {
                View view = new View(this.context);
                view.setBackgroundResource(R.drawable.dot_bg_write);
                if (index == viewPager.getCurrentItem()) {
                    view.setBackgroundResource(R.drawable.dot_background);
                    view.setLayoutParams(getRectangleParams());
                } else {
                    view.setLayoutParams(getCircleParams());
                }
                dotGroup.addView(view);
            }
            // A single item disables swiping and hides the dots.
            viewPager.setPagingEnabled(this.items.size() > 1);
            dotGroup.setVisibility(this.items.size() > 1 ? VISIBLE : GONE);
            final RtlViewPager p = this.viewPager;
            // Posted so the move to page 0 runs after the current layout pass, once the new
            // adapter is attached.
            p.post(new Runnable() {
                @Override
                public void run() {
                    ViewPagerUtils.setPageItem(p, 0);
                }
            });
        }
    }

    /**
     * Stops the adapter's video the same way as leaving the first page: rewind, pause, show the
     * play button, hide the background and progress, and cancel the pending visibility update.
     * Does nothing when no video view exists.
     */
    public final void resetVideo() {
        AnchorBannerAdapter adapter = this.adapter;
        if (adapter != null) {
            ExoPlayerVideoView videoView = adapter.videoView;
            if (videoView != null) {
                Player player = videoView.player;
                if (player != null) {
                    player.seekTo(0L);
                }
                Player player1 = adapter.videoView.player;
                if (player1 != null) {
                    player1.pause();
                }
                adapter.videoBackground.setVisibility(GONE);
                adapter.playButton.setVisibility(VISIBLE);
                adapter.progressView.setVisibility(GONE);
                adapter.handler.removeCallbacks(adapter.visibilityUpdater);
            }
        }
    }

    /**
     * Sets only the bottom padding; the other three sides are reset to 0.
     */
    public void setDotPaddingBottom(int paddingBottom) {
        if (dotGroup == null) {
            return;
        }
        dotGroup.setPadding(0, 0, 0, paddingBottom);

    }

    /**
     * Changes only the height of the bottom shadow and keeps its other layout settings.
     */
    public void setShadowBottomHeight(int height) {
        ViewGroup.LayoutParams params = this.bottomShadow.getLayoutParams();
        params.height = height;
        this.bottomShadow.setLayoutParams(params);
    }

    /**
     * Scroller whose two startScroll overloads discard any passed duration and always use
     * mDuration. Each scroll started through it therefore lasts 1000 ms, whatever the distance.
     */
    public static class FixedSpeedScroller extends Scroller {
        private int mDuration = 1000;

        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }

}
