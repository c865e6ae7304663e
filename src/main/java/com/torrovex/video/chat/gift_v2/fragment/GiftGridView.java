/*
 * Shows one page of gifts as a grid: a RecyclerView with a GridLayoutManager fills this
 * FrameLayout, and an activity banner is layered above it. setData hands in the gift list, which
 * the adapter, the click handler and CountDownHandler all read by index. Each cell is bound in
 * full once and afterwards refreshed in part through string payloads passed to notifyItemChanged.
 * Timed prices tick through per-position CountDownTimeFormatter instances, combo items through a
 * repeating 10001 message on CountDownHandler, and gift-set items through a listener registered
 * with GiftSetController. Attaching to a window registers the EventBus subscriber and that
 * listener, and detaching removes both and cancels the price timers.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.game.GameGiftItem;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.report.FrescoLoadImageCallback;
import com.app.report.FrescoImageListener;
import com.app.sticker.view.StickersDownloadProgressBar;
import com.app.user.account.AccountManager2;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.torrovex.video.chat.gift_v2.GiftPopupWindowManager;
import com.torrovex.video.chat.gift_v2.GiftUtils;
import com.torrovex.video.chat.gift_v2.giftset.GiftSetController;
import com.torrovex.video.chat.gift_v2.giftset.GiftSetCountDownObserver;
import com.torrovex.video.chat.gift_v2.view.GiftActivityBanner;
import com.torrovex.video.chat.gift_v2.view.GiftItemConstraintLayout;
import com.torrovex.video.chat.gift_v2.view.GiftSelectAnimView;
import com.torrovex.video.chat.guide.NewUserSendGiftGuideManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.gift.GiftBundle;
import app.gift.GiftInfo;
import app.gift.GiftStats;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 送礼gridView
 */
public class GiftGridView extends FrameLayout implements View.OnClickListener {
    /**
     * Payload strings passed to notifyItemChanged so that only part of a cell is rebound.
     * CountDownHandler sends countDownPayload and gradePayload, and the payload overload of
     * onBindViewHolder tells payload strings apart by comparing each one in turn against its keys.
     */
    public static final String statePayload = StringDecoder.decode(
            KeyedValueHelpers.resolvePairAfterJson("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""), StringDecryptor.decrypt("", ""));
    public static final String giftSetPayload = StringDecoder.decode(
            StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
    public static final String selectPayload = StringDecoder.decode(
            StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
    public static final String countDownPayload = StringDecoder.decode(
            StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
    public static final String gradePayload = StringDecoder.decode(
            StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""));
    /**
     * Created once in the constructor and read by the gift-set listener and by CountDownHandler to
     * post partial refreshes.
     */
    public final GiftGridAdapter adapter;
    public final GridLayoutManager layoutManager;
    /**
     * The list given to setData, used by reference. Its indices are the adapter positions, the
     * Integer tags on item views, and the indices used by onClick and CountDownHandler, so replace
     * it only through setData, which notifies the adapter. It stays null until the first setData
     * call, and every reader treats null as an empty grid.
     */
    public List gifts;
    /**
     * Tab page index. Only page 0 may show the activity banner, and the index is passed back with
     * every icon click.
     */
    public int pageOfTab;
    /**
     * Holds one {left, right} inset pair per column, built by GiftUtils.computeItemPositions. The
     * banner shares these insets. The array is rebuilt whenever spanCount changes, so its length
     * is expected to equal spanCount.
     */
    public int[][] offsets;
    /**
     * Column count. It starts at 4 and is changed only through setNumColumns, which keeps the
     * layout manager, decoration and offsets in step.
     */
    public int spanCount = 4;
    public final GiftActivityBanner activityBanner;
    /**
     * Running price countdowns, keyed by boxed adapter position. A position gets at most one timer
     * until onDetachedFromWindow cancels them all and empties the map.
     */
    public final HashMap countDownTimers = new HashMap();
    /**
     * Drives the repeating 10001 combo tick. The handler is bound to the looper of the thread that
     * builds this view.
     */
    public final CountDownHandler countDownHandler = new CountDownHandler(this);
    /**
     * Registered with GiftSetController while the view is attached. On each notification it sends
     * a payload refresh to every gift-set cell instead of reloading the whole list. It does
     * nothing while gifts is null or empty.
     */
    public final GiftSetCountDownObserver giftSetListener = new GiftSetCountDownObserver() {
        @Override
        public final void notifyGiftSetCountDownTime() {
            GiftGridAdapter giftGridAdapter;
            if (GiftGridView.this.gifts != null && !GiftGridView.this.gifts.isEmpty() && (giftGridAdapter = GiftGridView.this.adapter) != null) {
                for (int i = 0; i < GiftGridView.this.gifts.size(); i++) {
                    GiftInfo giftInfo = (GiftInfo) GiftGridView.this.gifts.get(i);
                    if (giftInfo.isGiftSet()) {
                        giftGridAdapter.notifyItemChanged(i, StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("",
                                "")));
                    }
                }
            }
        }
    };
    /**
     * Page label passed back unchanged with every icon click.
     */
    public String pageTag;
    /**
     * Host callbacks, which may be null. With no listener, clicks are dropped, CountDownHandler
     * treats the host as active, and locked gifts are dimmed as they would be for a non-guardian.
     */
    public GiftGridInterface listener = null;

    static {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "",
                StringDecryptor.decrypt("",
                        ""), "",
                ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Builds the children in code. The RecyclerView is added first and the banner second, so the
     * banner draws above the grid, and both fill this FrameLayout.
     */
    public GiftGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        MyGiftRecyclerView myGiftRecyclerView = new MyGiftRecyclerView(context);
        // Over-scroll mode 2 is OVER_SCROLL_NEVER, so there is no edge glow. Turning off child
        // clipping lets cell content, such as the select animation, draw past its cell bounds.
        myGiftRecyclerView.setOverScrollMode(2);
        myGiftRecyclerView.setClipChildren(false);
        addView(myGiftRecyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GiftActivityBanner giftActivityBanner = new GiftActivityBanner(context);
        this.activityBanner = giftActivityBanner;
        // Banner taps go to a GiftBannerListener that holds this view.
        giftActivityBanner.setOnBannerClickListener(new GiftBannerListener(this));
        addView(giftActivityBanner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // With no item animator, the per-second notifyItemChanged calls from the timers redraw
        // cells in place instead of running change animations.
        myGiftRecyclerView.setItemAnimator(null);
        getContext();
        // Offsets must exist before the banner receives them and before the decoration first runs.
        offsets = GiftUtils.computeItemPositions(spanCount);
        giftActivityBanner.setOffsets(offsets);
        myGiftRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Gives each cell its column's horizontal insets and its vertical margins, and first
            // rebuilds offsets if their length no longer matches spanCount. Example with 4
            // columns: layout position 5 is column 5 % 4 = 1 and row 5 / 4 = 1, so it gets
            // offsets[1] for left and right, a top of 0 and getMarginLarge at the bottom. Position
            // 2 is in row 0, so its top is getMarginSmall.
            @Override
            public final void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
                int top;
                super.getItemOffsets(rect, view, recyclerView, state);
                GiftGridView giftGridView = GiftGridView.this;
                int length = giftGridView.offsets.length;
                int columns = giftGridView.spanCount;
                if (length != columns) {
                    giftGridView.getContext();
                    giftGridView.offsets = GiftUtils.computeItemPositions(giftGridView.spanCount);
                }
                int childLayoutPosition = recyclerView.getChildLayoutPosition(view) % giftGridView.spanCount;
                // Keeps the column index inside offsets. A column outside it keeps the zero insets
                // that the super call set.
                if (childLayoutPosition < giftGridView.offsets.length) {
                    rect.left = giftGridView.offsets[childLayoutPosition][0];
                    rect.right = giftGridView.offsets[childLayoutPosition][1];
                }
                // Only the first row gets a top margin; every row gets the large bottom margin.
                if (recyclerView.getChildLayoutPosition(view) / giftGridView.spanCount != 0) {
                    top = 0;
                } else {
                    giftGridView.getContext();
                    top = GiftUtils.getMarginSmall();
                }
                giftGridView.getContext();
                int marginLarge = GiftUtils.getMarginLarge();
                rect.top = top;
                rect.bottom = marginLarge;
            }
        });
        // The span count here must match spanCount; setNumColumns later updates both together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        layoutManager = gridLayoutManager;
        myGiftRecyclerView.setLayoutManager(gridLayoutManager);
        final RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // The adapter does not override getItemViewType, so every cell is view type 0, and this
        // private pool keeps up to 8 spare cells of that type.
        recycledViewPool.setMaxRecycledViews(0, 8);
        myGiftRecyclerView.setRecycledViewPool(recycledViewPool);
        GiftGridAdapter giftGridAdapter = new GiftGridAdapter(context, spanCount);
        adapter = giftGridAdapter;
        myGiftRecyclerView.setAdapter(giftGridAdapter);
    }

    /**
     * Sets the gift image, name, price icon and price text to half alpha when dimmed and to full
     * alpha otherwise, and always hides the lock badge. bindData calls it exactly once per full
     * bind, which clears the alpha that a recycled cell kept from its previous gift. A null holder
     * is ignored.
     */
    public static void setItemDimmed(ViewHolder viewHolder, boolean dimmed) {
        if (viewHolder == null) {
            return;
        }
        viewHolder.giftLockNew.setVisibility(View.GONE);
        float alpha = 0.5f;
        viewHolder.giftImage.setAlpha(dimmed ? 0.5f : 1.0f);
        viewHolder.giftName.setAlpha(dimmed ? 0.5f : 1.0f);
        viewHolder.giftGoldIcon.setAlpha(dimmed ? 0.5f : 1.0f);
        LMTextView lMTextView = viewHolder.giftGold;
        if (!dimmed) {
            alpha = 1.0f;
        }
        lMTextView.setAlpha(alpha);
    }

    /**
     * Both registrations are guarded, so a repeated attach adds neither a second EventBus
     * subscriber nor a duplicate entry in GiftSetController's listener list, which would refresh
     * each gift-set cell twice per notification.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        GiftSetCountDownObserver giftSetCountDownObserver = this.giftSetListener;
        GiftSetController controller = GiftSetController.getInstance();
        if (!controller.listeners.contains(giftSetCountDownObserver)) {
            controller.listeners.add(giftSetCountDownObserver);
        }
    }

    /**
     * Item roots carry their adapter position as an Integer tag, set in bindData. The tag is
     * mapped back to a gift in gifts and reported with pageOfTab and pageTag. A missing or
     * non-Integer tag, a null list, a tag at or past the list's end, or a null listener drops the
     * click. The auto-track call runs for every click, handled or not.
     */
    @Override
    public final void onClick(View view) {
        if (view.getTag() != null && (view.getTag() instanceof Integer)) {
            int intValue = ((Integer) view.getTag()).intValue();
            List list = this.gifts;
            if (list != null && intValue < list.size()) {
                GiftInfo giftInfo = (GiftInfo) this.gifts.get(intValue);
                GiftGridInterface giftGridInterface = this.listener;
                if (giftGridInterface != null) {
                    GiftClickedEvent giftClickedEvent = new GiftClickedEvent(giftInfo);
                    giftClickedEvent.index = intValue;
                    giftGridInterface.onIconClicked(this.pageOfTab, giftClickedEvent, this.pageTag);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reverses onAttachedToWindow: it unsubscribes from EventBus, cancels each price countdown,
     * and removes the gift-set listener. Clearing the map means the next full bind after
     * reattaching starts fresh timers for positions that still need them.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        HashMap hashMap = this.countDownTimers;
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            ((CountDownTimeFormatter) entry.getValue()).cancel();
        }
        hashMap.clear();
        GiftSetCountDownObserver giftSetCountDownObserver = this.giftSetListener;
        GiftSetController controller = GiftSetController.getInstance();
        controller.listeners.remove(giftSetCountDownObserver);
    }

    /**
     * Because of its name, greenrobot EventBus calls this method on the main thread for String
     * events while the view is registered. The config action makes a visible banner lay itself out
     * again.
     */
    public void onEventMainThread(String str) {
        if (BaseActivity.ACTION_CONFIG.equals(str)) {
            View view = this.activityBanner;
            if (view != null && view.getVisibility() == View.VISIBLE) {
                view.requestLayout();
            }
        }
    }

    /**
     * Shows the banner only on page 0 and only for an item whose type GameGiftItem.isSpecialType
     * accepts; any other case, including a null item, hides it. Call setPageOfTab before this,
     * because the page is read here.
     */
    public void setActivityInfo(GameGiftItem gameGiftItem) {
        GiftActivityBanner giftActivityBanner = this.activityBanner;
        if (giftActivityBanner == null) {
            return;
        }
        if (pageOfTab == 0 && gameGiftItem != null && GameGiftItem.isSpecialType(gameGiftItem.type)) {
            giftActivityBanner.setVisibility(View.VISIBLE);
            giftActivityBanner.setGiftActivityInfo(gameGiftItem);
            giftActivityBanner.loadBannerImage(gameGiftItem.tag);
            return;
        }
        giftActivityBanner.setVisibility(View.GONE);
    }

    /**
     * Keeps the caller's list object rather than a copy, so the adapter, onClick and
     * CountDownHandler all see later changes to it; a null list is ignored and the previous data
     * stays. After the full refresh, it prefetches descImage2 for every animationType 3 gift. That
     * is the image refreshSelectState shows in the preview popup when such a gift is selected.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public void setData(List<GiftInfo> list) {
        if (list == null) {
            return;
        }
        this.gifts = list;
        this.adapter.notifyDataSetChanged();
        if (!this.gifts.isEmpty()) {
            for (GiftInfo giftInfo : (List<GiftInfo>) this.gifts) {
                if (giftInfo != null && giftInfo.animationType == 3 && !TextUtils.isEmpty(giftInfo.descImage2)) {
                    String str = giftInfo.descImage2;
                    AppHelper.loadImageSafe(str, new FrescoLoadImageCallback(str, 3));
                }
            }
        }
    }

    /**
     * Changes the grid width. The offsets, the layout manager span and the banner offsets must
     * change together, or cells and banner misalign. Example: 5 columns rebuilds offsets with five
     * {left, right} pairs, and the decoration then derives a cell's column from position % 5.
     */
    public void setNumColumns(int numColumns) {
        this.spanCount = numColumns;
        getContext();
        this.offsets = GiftUtils.computeItemPositions(numColumns);
        this.layoutManager.setSpanCount(numColumns);
        GiftGridAdapter giftGridAdapter = this.adapter;
        if (giftGridAdapter != null) {
            giftGridAdapter.setNumColumns(numColumns);
        }
        GiftActivityBanner giftActivityBanner = this.activityBanner;
        if (giftActivityBanner != null) {
            giftActivityBanner.setOffsets(this.offsets);
        }
    }

    /**
     * Set this before setActivityInfo, which only shows the banner for page 0.
     */
    public void setPageOfTab(int pageOfTab) {
        this.pageOfTab = pageOfTab;
    }

    /**
     * Callbacks the grid uses to ask the host for state and to report clicks. isActivite gates
     * CountDownHandler, isGuardian and isGuardianHeight relax some of the dimming in bindData, and
     * onIconClicked receives cell taps.
     */
    public interface GiftGridInterface {
        boolean isActivite();

        boolean isFans();

        boolean isGuardian();

        boolean isGuardianHeight();

        void onActivityBannerClick(GameGiftItem gameGiftItem);

        void onIconClicked(int pageOfTab, GiftClickedEvent giftClickedEvent, String pageTag);
    }

    public interface OnItemClickListener {
        void onItemClick(GiftInfo giftInfo, View view, int position);
    }

    /**
     * Binds gifts to cells in two ways: a full bind through bindData for new cells or payload-free
     * updates, and a partial bind for string payloads that touches only the select state, grade
     * tag, price or countdown.
     */
    public class GiftGridAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final LayoutInflater inflater;

        public GiftGridAdapter(Context context, int numColumns) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Resets the left grade tag and the right tag background on every call, then fills the
         * cell for its selection state. A selected gift shows the right grade tag and hides the
         * level views. An unselected gift hides the right tag and shows the level text and
         * background only when their URLs are present.
         */
        private void refreshGradeView(ViewHolder viewHolder, GiftInfo giftInfo) {
            viewHolder.gradeTagViewL.setVisibility(View.GONE);
            viewHolder.gradeTagViewL.clearAnimation();
            viewHolder.gradeTagBgViewR.setVisibility(View.GONE);
            viewHolder.gradeTagBgViewR.clearAnimation();
            TextView textView = viewHolder.gradeTagViewR;
            if (giftInfo.selectedLocalStatus) {
                // The artifact setting only swaps the right tag background when it is on; it is
                // never set back here.
                if (AccountManager2.instance.getSettings().isArtifactEnabled()) {
                    viewHolder.gradeTagBgViewR.setBackgroundResource(R.drawable.gift_grade_tag_artifact_bg_right);
                }
                // Hand gifts never show the right grade tag, even when selected.
                viewHolder.gradeTagBgViewR.setVisibility(giftInfo.isHandGift() ? View.GONE : View.VISIBLE);
                // The grade type fills the format string only for a displayable gift that has a
                // grade; otherwise a fixed text is shown.
                if (GiftUtils.isGiftDisplayable(giftInfo) && giftInfo.giftGrade != null) {
                    textView.setText(String.format(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("",
                            "")), Integer.valueOf(giftInfo.giftGrade.type)));
                } else {
                    textView.setText(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("",
                            "")));
                }
                viewHolder.giftLevel.setVisibility(View.GONE);
                viewHolder.giftLevelBg.setVisibility(View.GONE);
                return;
            }
            viewHolder.gradeTagBgViewR.setVisibility(View.GONE);
            // An empty lottieUrl hides the level text; otherwise the URL string itself becomes the
            // text.
            if (TextUtils.isEmpty(giftInfo.lottieUrl)) {
                viewHolder.giftLevel.setVisibility(View.GONE);
            } else {
                viewHolder.giftLevel.setVisibility(View.VISIBLE);
                viewHolder.giftLevel.setAppText(giftInfo.lottieUrl);
            }
            if (TextUtils.isEmpty(giftInfo.effectUrl)) {
                // A missing effect image uses INVISIBLE rather than GONE, so the background keeps
                // its space in the layout.
                viewHolder.giftLevelBg.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.giftLevelBg.setVisibility(View.VISIBLE);
                viewHolder.giftLevelBg.loadImageWithPlaceholder(giftInfo.effectUrl, 0, null);
            }
        }

        /**
         * Selecting starts the spinning select frame and then picks one way to animate the gift.
         * An already animated image is started. A pending isLoaded flag, or animationType 1, posts
         * the image runnable. Type 2 swaps in the webp view, and type 3 opens the preview popup.
         * Deselecting stops the spin, cancels a running animator, and rewinds an animated image to
         * frame 0.
         */
        private void refreshSelectState(ViewHolder viewHolder, GiftInfo giftInfo) {
            int animationType = giftInfo.animationType;
            AnimatedDrawable2 animatedDrawable2;
            if (giftInfo.selectedLocalStatus) {
                boolean isArtifact = AccountManager2.instance.getSettings().isArtifactEnabled();
                viewHolder.giftSelectAnimView.setArtifact(isArtifact);
                GiftSelectAnimView giftSelectAnimView = viewHolder.giftSelectAnimView;
                giftSelectAnimView.animating = true;
                giftSelectAnimView.startSpinAnimation();
                // An image that already has multiple frames wins over every other branch;
                // otherwise isLoaded is checked before animationType.
                if (viewHolder.giftImage.hasMultipleFrames()) {
                    animatedDrawable2 = viewHolder.giftImage.getAnimatedDrawable2();
                    if (animatedDrawable2 != null) {
                        animatedDrawable2.start();
                    }
                } else if (giftInfo.isLoaded) {
                    // isLoaded is cleared here, so the next selection of the same gift goes on to
                    // the animationType branches.
                    giftInfo.isLoaded = false;
                    GiftUtils.postRunnable(viewHolder.giftImage, countDownHandler);
                } else if (animationType != 1) {
                    if (animationType == 2) {
                        // The webp view replaces the static icon, but deselecting does not swap
                        // them back; the next full bind resets the icon to VISIBLE and the webp
                        // view to GONE.
                        viewHolder.giftWebp.loadImageFromString(giftInfo.descImage2, 0, new FrescoImageListener(giftInfo.iconUrl, 3), true, true);
                        viewHolder.giftWebp.setVisibility(View.VISIBLE);
                        viewHolder.giftImage.setVisibility(View.INVISIBLE);
                    } else if (animationType == 3) {
                        GiftPopupWindowManager.getInstance().showPreview(giftInfo.descImage2, giftInfo.giftId, viewHolder.itemView);
                    }
                } else {
                    GiftUtils.postRunnable(viewHolder.giftImage, countDownHandler);
                }
            } else {
                GiftSelectAnimView giftSelectAnimView2 = viewHolder.giftSelectAnimView;
                giftSelectAnimView2.animating = false;
                ValueAnimator valueAnimator = giftSelectAnimView2.animator;
                if (valueAnimator != null && valueAnimator.isRunning()) {
                    giftSelectAnimView2.animator.cancel();
                }
                if (viewHolder.giftImage.hasMultipleFrames()) {
                    animatedDrawable2 = viewHolder.giftImage.getAnimatedDrawable2();
                    if (animatedDrawable2 != null) {
                        animatedDrawable2.stop();
                        // Rewinding to frame 0 makes a deselected animated gift show its first
                        // frame instead of the frame where it stopped.
                        animatedDrawable2.jumpToFrame(0);
                    }
                }
            }
        }

        /**
         * Full bind of one cell. The position tag comes first because clicks rely on it. After
         * that come the visibility reset, dimming, icon and select state, owner avatar, name or
         * progress, price, grade tag and countdown. The tag icons come last, and their early
         * returns end the method.
         */
        public void bindData(ViewHolder viewHolder, int position) {
            viewHolder.itemView.setTag(Integer.valueOf(position));
            GiftInfo giftInfo = (GiftInfo) GiftGridView.this.gifts.get(position);
            // Only lock type 23 tags the guide view; for other gifts the view keeps whatever tag a
            // recycled cell had.
            if (giftInfo.lockType == 23) {
                View view = viewHolder.newUserSendGiftGuideTagView;
                int defaultValue = NewUserSendGiftGuideManager.DEFAULT_VALUE;
                view.setTag(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            // A gift whose visible flag is set is hidden with GONE and nothing else is bound, so
            // only its position tag is refreshed.
            if (giftInfo.visible) {
                viewHolder.itemView.setVisibility(View.GONE);
                return;
            }
            viewHolder.itemView.setVisibility(View.VISIBLE);
            // Undoes any select-state swap left on a recycled cell: the static icon is shown again
            // and the webp view hidden.
            viewHolder.giftImage.setClickable(false);
            viewHolder.giftImage.clearAnimation();
            viewHolder.giftImage.setVisibility(View.VISIBLE);
            viewHolder.giftWebp.setVisibility(View.GONE);
            viewHolder.giftImage.setAnimation(null);
            GiftGridView giftGridView = GiftGridView.this;
            giftGridView.getClass();
            long category = giftInfo.category;
            AccountManager2 accountManager2 = AccountManager2.instance;
            // the first matching lock rule decides whether the item is dimmed
            dimCheck:
            {
                // Dimming rules, in order: category above the account level; a locked gift unless
                // the host is a guardian or guardianHeight; isValid unless guardianHeight; lock
                // type 16 with no VIP info or a giftTag above the VIP level; bonusCoins of 1 with
                // bonusPoints below bonusGems; lock types 37, 47 and 51 with isPriorityZero; lock
                // type 59 with subIndex under 2. For example, category 5 against account level 3
                // dims at once.
                if (category > accountManager2.getCurrentAccount().level) {
                    GiftGridView.setItemDimmed(viewHolder, true);
                } else {
                    if (giftInfo.isLocked()) {
                        GiftGridInterface giftGridInterface = giftGridView.listener;
                        // A locked gift that passes the guardian check is not undimmed at once; it
                        // falls through to the later rules.
                        if (giftGridInterface == null || !giftGridInterface.isGuardian()) {
                            GiftGridInterface giftGridInterface2 = giftGridView.listener;
                            if (giftGridInterface2 == null || !giftGridInterface2.isGuardianHeight()) {
                                GiftGridView.setItemDimmed(viewHolder, true);
                                break dimCheck;
                            }
                        }
                    }
                    if (giftInfo.isValid()) {
                        GiftGridInterface giftGridInterface3 = giftGridView.listener;
                        if (giftGridInterface3 == null || !giftGridInterface3.isGuardianHeight()) {
                            GiftGridView.setItemDimmed(viewHolder, true);
                            break dimCheck;
                        }
                    }
                    // Example: lock type 16 with giftTag 3 and a VIP level of 2 gives 3 > 2, so
                    // the cell is dimmed; with no VIP info it is dimmed whatever the tag.
                    if (giftInfo.lockType == 16 && (accountManager2.getCurrentAccount().vipLevelInfo == null || giftInfo.giftTag > accountManager2.getCurrentAccount().vipLevelInfo.getVipLevel())) {
                        GiftGridView.setItemDimmed(viewHolder, true);
                    } else if (giftInfo.bonusCoins != 1 || giftInfo.bonusPoints >= giftInfo.bonusGems) {
                        if (giftInfo.lockType == 37 && giftInfo.isPriorityZero()) {
                            GiftGridView.setItemDimmed(viewHolder, true);
                        } else if (giftInfo.lockType == 47 && giftInfo.isPriorityZero()) {
                            GiftGridView.setItemDimmed(viewHolder, true);
                        } else if (giftInfo.lockType == 59 && giftInfo.subIndex < 2) {
                            GiftGridView.setItemDimmed(viewHolder, true);
                        } else {
                            GiftGridView.setItemDimmed(viewHolder, giftInfo.lockType == 51 && giftInfo.isPriorityZero());
                        }
                    } else {
                        GiftGridView.setItemDimmed(viewHolder, true);
                    }
                }
            }
            // The icon is loaded before refreshSelectState, which may hide it again for an
            // animationType 2 gift.
            viewHolder.giftImage.loadImageFromString(giftInfo.iconUrl, 0, new FrescoImageListener(giftInfo.iconUrl, 3), true, false);
            refreshSelectState(viewHolder, giftInfo);
            // The owner avatar appears only for a gift with hasMultiplier and a non-empty ownerId;
            // it gets a bordered style and the default icon as a placeholder.
            if (giftInfo.hasMultiplier) {
                if (!TextUtils.isEmpty(giftInfo.ownerId)) {
                    ViewHolder.getNamingIcon(viewHolder).setVisibility(View.VISIBLE);
                    ViewHolder.getNamingIcon(viewHolder).setBorderStyle(1, -1);
                    ((LowMemImageView) ViewHolder.getNamingIcon(viewHolder)).loadImage(R.drawable.default_icon, giftInfo.ownerAvatar);
                } else {
                    ViewHolder.getNamingIcon(viewHolder).setVisibility(View.GONE);
                }
            } else {
                ViewHolder.getNamingIcon(viewHolder).setVisibility(View.GONE);
            }
            // The price colour is set on every bind; lock type 34 makes a second setKeyedTextColor
            // call below.
            AnchorSubJsonUtils.setKeyedTextColor("", "",
                    StringDecryptor.decrypt("", ""), viewHolder.giftGold);
            viewHolder.giftName.setAppText(giftInfo.displayName);
            int orderId = giftInfo.orderId;
            // An orderId of -1 or 100 shows the name. Any other value replaces it with a progress
            // bar at orderId / 100, for example 40 gives 0.4. INVISIBLE keeps the name's space so
            // the cell does not shift.
            if (orderId == -1 || orderId == 100) {
                viewHolder.giftName.setVisibility(View.VISIBLE);
                viewHolder.mProgressBar.setVisibility(View.GONE);
            } else {
                viewHolder.giftName.setVisibility(View.INVISIBLE);
                viewHolder.mProgressBar.setProgress((orderId * 1.0f) / 100.0f);
                viewHolder.mProgressBar.setVisibility(View.VISIBLE);
            }
            // Price area: gifts of type 3000, rare gifts and lock types 22, 40 and 53 show no
            // price. Lock type 34 shows an interact label. All others show an icon, chosen as star
            // first, then diamond for new gifts, then coin, plus an amount.
            if (giftInfo.typeId == 3000 || giftInfo.isRare()) {
                viewHolder.giftGoldIcon.setVisibility(View.INVISIBLE);
                viewHolder.giftGold.setAppText("");
            } else {
                int lockType = giftInfo.lockType;
                if (lockType == 22 || lockType == 40 || lockType == 53) {
                    viewHolder.giftGoldIcon.setVisibility(View.INVISIBLE);
                    viewHolder.giftGold.setAppText("");
                } else if (lockType == 34) {
                    viewHolder.giftGold.setAppText(R.string.cupid_gift_panel_interact);
                    AnchorSubJsonUtils.setKeyedTextColor("", "",
                            StringDecryptor.decrypt("", ""), viewHolder.giftGold);
                    viewHolder.giftGoldIcon.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.giftGoldIcon.setVisibility(View.VISIBLE);
                    if (giftInfo.isStarGift()) {
                        viewHolder.giftGoldIcon.setImageResource(R.drawable.task_star_icon);
                    } else if (giftInfo.isNew()) {
                        viewHolder.giftGoldIcon.setImageResource(R.drawable.icon_diamond);
                    } else {
                        viewHolder.giftGoldIcon.setImageResource(R.drawable.com_coin_new);
                    }
                    // numericId goes through its string form and Integer.parseInt, so it must
                    // print as an int or this throws NumberFormatException. If it is below
                    // sendCount, for example 80 against 100, a countdown that is positive or -1
                    // shows 80 as the price and 100 in the struck-through view. Any other
                    // countdown value shows 100 as the price.
                    if (Integer.parseInt(String.valueOf(giftInfo.numericId)) < giftInfo.sendCount) {
                        if (giftInfo.getCountDownLeft() > 0 || giftInfo.getCountDownLeft() == -1) {
                            viewHolder.giftGold.setAppText(String.valueOf(giftInfo.numericId));
                            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(""), giftInfo.sendCount, "", viewHolder.giftDiscountGold);
                        } else {
                            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(""), giftInfo.sendCount, "", viewHolder.giftGold);
                        }
                    } else {
                        viewHolder.giftGold.setAppText(String.valueOf(giftInfo.numericId));
                    }
                }
            }
            refreshGradeView(viewHolder, giftInfo);
            GiftStats giftStats = giftInfo.comboInfo;
            // A combo gift with more than one stage hides its countdown here and relies on
            // CountDownHandler's countDownPayload refreshes to show the remaining time.
            if (giftInfo.isLockType43() && giftStats != null && giftStats.count > 1) {
                // Every such bind queues another 10001 message one second out. When the handler
                // runs, removeMessages collapses the duplicates before any reschedule.
                countDownHandler.sendEmptyMessageDelayed(10001, 1000L);
                viewHolder.countDown.setVisibility(View.INVISIBLE);
                viewHolder.giftDiscountGold.setVisibility(View.GONE);
            } else if (giftInfo.isGiftSet()) {
                if (giftInfo.giftSetEnabled) {
                    viewHolder.countDown.setVisibility(View.INVISIBLE);
                    viewHolder.giftDiscountGold.setVisibility(View.GONE);
                } else {
                    // The gift-set time is in seconds and is multiplied by 1000 for the formatter,
                    // for example 90 becomes 90000 ms. Both -1 and values of zero or less hide the
                    // countdown; only a positive value shows it, followed by a fixed suffix.
                    long realGiftSetCountDownTime = giftInfo.getRealGiftSetCountDownTime();
                    if (realGiftSetCountDownTime == -1) {
                        viewHolder.countDown.setVisibility(View.INVISIBLE);
                        viewHolder.giftDiscountGold.setVisibility(View.GONE);
                    } else if (realGiftSetCountDownTime > 0) {
                        viewHolder.countDown.setVisibility(View.VISIBLE);
                        viewHolder.giftDiscountGold.setVisibility(View.GONE);
                        viewHolder.countDown.setAppText(CountDownTimeFormatter.formatTimeOneMin5(realGiftSetCountDownTime * 1000) + StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("",
                                "")));
                    } else {
                        viewHolder.countDown.setVisibility(View.INVISIBLE);
                        viewHolder.giftDiscountGold.setVisibility(View.GONE);
                    }
                }
            } else {
                // A countdown applies only when the price is discounted (numericId below
                // sendCount) or for a lock type 30 gift; otherwise both countdown and
                // struck-through price are hidden.
                if (Integer.parseInt(String.valueOf(giftInfo.numericId)) >= giftInfo.sendCount && !giftInfo.isLockType30()) {
                    viewHolder.countDown.setVisibility(View.INVISIBLE);
                    viewHolder.giftDiscountGold.setVisibility(View.GONE);
                } else {
                    long countDownRemaining = giftInfo.getCountDownLeft();
                    boolean isLockType30 = giftInfo.isLockType30();
                    if (isLockType30) {
                        countDownRemaining = giftInfo.getCountDownLeft();
                    }
                    // A value of -1 shows the struck-through price without any countdown text.
                    if (countDownRemaining == -1) {
                        viewHolder.countDown.setVisibility(View.INVISIBLE);
                        viewHolder.giftDiscountGold.setVisibility(View.VISIBLE);
                    } else if (countDownRemaining > 0) {
                        viewHolder.countDown.setVisibility(View.VISIBLE);
                        // Lock type 30 gifts show the countdown but never the struck-through
                        // price.
                        viewHolder.giftDiscountGold.setVisibility(isLockType30 ? View.GONE : View.VISIBLE);
                        // A positive result from formatStringForDay is shown with the guard_days
                        // string, so no per-second timer is started for it.
                        long formatStringForDay = CountDownTimeFormatter.formatStringForDay(countDownRemaining);
                        if (formatStringForDay > 0) {
                            viewHolder.countDown.setAppText(formatStringForDay + " " + ResourceManager.getInstance().getString(R.string.guard_days));
                        } else if (((CountDownTimeFormatter) countDownTimers.get(position)) == null) {
                            viewHolder.countDown.setAppText(CountDownTimeFormatter.formatString((int) countDownRemaining));
                            CountDownTimeFormatter countDownTimeFormatter = new CountDownTimeFormatter(countDownRemaining * 1000, 1000L);
                            countDownTimers.put(position, countDownTimeFormatter);
                            // The callbacks capture the position, not the gift, so each tick or
                            // finish refreshes whichever gift now sits at that position.
                            countDownTimeFormatter.setCountDownListener(new MyCountDownTimer.CountDownLitener() {
                                @Override
                                public void onFinish() {
                                    GiftGridAdapter.this.notifyItemChanged(position, StringDecoder.decode(StringDecryptor.decrypt("",
                                            ""), StringDecryptor.decrypt("",
                                            "")));
                                }

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    GiftGridAdapter.this.notifyItemChanged(position, StringDecoder.decode(StringDecryptor.decrypt("",
                                            ""), StringDecryptor.decrypt("",
                                            "")));
                                }
                            });
                            countDownTimeFormatter.start();
                        }
                    } else {
                        viewHolder.countDown.setVisibility(View.INVISIBLE);
                        viewHolder.giftDiscountGold.setVisibility(View.GONE);
                    }
                }
            }
            // Up to two tag icons are shown, taken from the first two entries of tags; extra
            // entries are ignored, and an empty or null list hides both.
            List list = giftInfo.tags;
            if (list != null && !list.isEmpty()) {
                if (giftInfo.tags.size() > 1) {
                    viewHolder.giftLeftIcon1.setVisibility(View.VISIBLE);
                    viewHolder.giftLeftIcon2.setVisibility(View.VISIBLE);
                    viewHolder.giftLeftIcon1.loadImageWithPlaceholder((String) giftInfo.tags.get(0), 0, null);
                    viewHolder.giftLeftIcon2.loadImageWithPlaceholder((String) giftInfo.tags.get(1), 0, null);
                    return;
                }
                viewHolder.giftLeftIcon1.setVisibility(View.VISIBLE);
                viewHolder.giftLeftIcon2.setVisibility(View.GONE);
                viewHolder.giftLeftIcon1.loadImageWithPlaceholder((String) giftInfo.tags.get(0), 0, null);
                return;
            }
            viewHolder.giftLeftIcon1.setVisibility(View.GONE);
            viewHolder.giftLeftIcon2.setVisibility(View.GONE);
        }

        /**
         * Returns null when there is no list or when the position is at or past its end; the
         * payload bind skips such positions.
         */
        public GiftInfo getItemAt(int position) {
            List list = GiftGridView.this.gifts;
            if (list == null || list.size() <= position) {
                return null;
            }
            return (GiftInfo) GiftGridView.this.gifts.get(position);
        }

        /**
         * Zero while gifts is null, so the grid is empty until setData.
         */
        @Override
        public int getItemCount() {
            List list = GiftGridView.this.gifts;
            if (list != null) {
                return list.size();
            }
            return 0;
        }

        /**
         * Ids are plain positions, so an id moves with the list order rather than staying with a
         * gift.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * With no payloads, this falls back to a full bind. Otherwise each payload string is
         * handled on its own, and a position no longer in the list is skipped.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
                return;
            }
            for (Object obj : payloads) {
                if (obj instanceof String) {
                    String str = (String) obj;
                    GiftInfo itemAt = getItemAt(position);
                    if (itemAt == null) {
                        continue;
                    }
                    // Payload keys are compared in this order, and the first equal key wins. The
                    // branches refresh, in turn: select state only; select state and grade tag;
                    // grade tag only; the combo countdown; a full bind; the timed price; the
                    // gift-set price. A string that matches no key is ignored.
                    if (KeyedValueHelpers.keyedJsonTextEquals("", "",
                            StringDecryptor.decrypt("", ""), str)) {
                        refreshSelectState(holder, itemAt);
                        continue;
                    }
                    if (KeyedValueHelpers.keyedJsonTextEquals("", "",
                            StringDecryptor.decrypt("", ""), str)) {
                        refreshSelectState(holder, itemAt);
                        refreshGradeView(holder, itemAt);
                        continue;
                    }
                    if (KeyedValueHelpers.keyedJsonTextEquals("", "",
                            StringDecryptor.decrypt("", ""), str)) {
                        refreshGradeView(holder, itemAt);
                        continue;
                    } else if (KeyedValueHelpers.keyedJsonTextEquals("", "",
                            StringDecryptor.decrypt("", ""), str)) {
                        // Shows the combo time that CountDownHandler stored in expireTime. A combo
                        // with one stage or fewer leaves the countdown view as it is.
                        GiftStats giftStats2 = itemAt.comboInfo;
                        if (giftStats2 != null && giftStats2.count > 1) {
                            holder.countDown.setVisibility(View.VISIBLE);
                            long formatStringForDay = CountDownTimeFormatter.formatStringForDay(giftStats2.expireTime);
                            if (formatStringForDay > 0) {
                                holder.countDown.setAppText(formatStringForDay + " " + ResourceManager.getInstance().getString(R.string.guard_days));
                                continue;
                            }
                            holder.countDown.setAppText(CountDownTimeFormatter.formatString((int) giftStats2.expireTime));
                            continue;
                        }
                        continue;
                    } else if (KeyedValueHelpers.keyedJsonTextEquals("", "",
                            StringDecryptor.decrypt("", ""), str)) {
                        onBindViewHolder(holder, position);
                        continue;
                    } else if (KeyedValueHelpers.keyedJsonTextEquals("", "",
                            StringDecryptor.decrypt("",
                                    ""), str)) {
                        // Refreshes a timed price from the current countdown: -1 shows the
                        // discounted price with no countdown text, and a positive value shows the
                        // discounted price with days or formatted seconds.
                        long countDownRemaining = itemAt.getCountDownLeft();
                        boolean isLockType30 = itemAt.isLockType30();
                        if (isLockType30) {
                            countDownRemaining = itemAt.getCountDownLeft();
                        }
                        if (countDownRemaining == -1) {
                            holder.countDown.setVisibility(View.INVISIBLE);
                            holder.giftDiscountGold.setVisibility(isLockType30 ? View.GONE : View.VISIBLE);
                            holder.giftGold.setAppText(String.valueOf(itemAt.numericId));
                            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(""), itemAt.sendCount, "", holder.giftDiscountGold);
                            continue;
                        } else if (countDownRemaining > 0) {
                            holder.countDown.setVisibility(View.VISIBLE);
                            holder.giftDiscountGold.setVisibility(isLockType30 ? View.GONE : View.VISIBLE);
                            holder.giftGold.setAppText(String.valueOf(itemAt.numericId));
                            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(""), itemAt.sendCount, "", holder.giftDiscountGold);
                            long formatStringForDay2 = CountDownTimeFormatter.formatStringForDay(countDownRemaining);
                            if (formatStringForDay2 > 0) {
                                holder.countDown.setAppText(formatStringForDay2 + " " + ResourceManager.getInstance().getString(R.string.guard_days));
                                continue;
                            }
                            holder.countDown.setAppText(CountDownTimeFormatter.formatString((int) countDownRemaining));
                            continue;
                        } else {
                            // The countdown is over, so the full sendCount price moves into the
                            // main price view and both countdown and struck-through price are
                            // hidden.
                            holder.countDown.setVisibility(View.INVISIBLE);
                            holder.giftDiscountGold.setVisibility(View.GONE);
                            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(""), itemAt.sendCount, "", holder.giftGold);
                            continue;
                        }
                    } else if (KeyedValueHelpers.keyedJsonTextEquals("", "",
                            StringDecryptor.decrypt("", ""), str)) {
                        // Gift-set refresh: an enabled set, or a countdown of -1 or zero or less,
                        // hides the countdown and shows sendCount; a positive time also shows it
                        // with the suffix.
                        if (itemAt.giftSetEnabled) {
                            holder.countDown.setVisibility(View.INVISIBLE);
                            holder.giftDiscountGold.setVisibility(View.GONE);
                            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), itemAt.sendCount, "", holder.giftGold);
                            continue;
                        }
                        long realGiftSetCountDownTime = itemAt.getRealGiftSetCountDownTime();
                        if (realGiftSetCountDownTime == -1) {
                            holder.countDown.setVisibility(View.INVISIBLE);
                            holder.giftDiscountGold.setVisibility(View.GONE);
                            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), itemAt.sendCount, "", holder.giftGold);
                            continue;
                        } else if (realGiftSetCountDownTime > 0) {
                            holder.countDown.setVisibility(View.VISIBLE);
                            holder.giftDiscountGold.setVisibility(View.GONE);
                            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), itemAt.sendCount, "", holder.giftGold);
                            holder.countDown.setAppText(CountDownTimeFormatter.formatTimeOneMin5(realGiftSetCountDownTime * 1000) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            continue;
                        } else {
                            holder.countDown.setVisibility(View.INVISIBLE);
                            holder.giftDiscountGold.setVisibility(View.GONE);
                            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), itemAt.sendCount, "", holder.giftGold);
                            continue;
                        }
                    } else {
                        continue;
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            bindData(viewHolder, position);
        }

        /**
         * Each cell's root forwards clicks to GiftGridView.onClick, which reads the position tag
         * that bindData sets on that same root.
         */
        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View inflate = this.inflater.inflate(R.layout.chat_gift_item_v2, viewGroup, false);
            inflate.setOnClickListener(GiftGridView.this);
            return new ViewHolder(inflate);
        }

        public void setNumColumns(int numColumns) {
        }
    }

    /**
     * Runs the per-second combo countdown for lock type 43 gifts. It holds the view only weakly,
     * so queued messages do not keep the view reachable, and a cleared reference makes each
     * message a no-op.
     */
    public static class CountDownHandler extends Handler {
        private final WeakReference<GiftGridView> weakReference;

        public CountDownHandler(GiftGridView giftGridView) {
            this.weakReference = new WeakReference<>(giftGridView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            GiftStats giftStats;
            super.handleMessage(msg);
            if (this.weakReference.get() != null) {
                GiftGridView giftGridView = this.weakReference.get();
                GiftGridInterface giftGridInterface = giftGridView.listener;
                Handler handler = giftGridView.countDownHandler;
                // A null host counts as active. An inactive host clears every queued message and
                // callback, so ticking stops until a bind queues a new one.
                if (giftGridInterface == null || giftGridInterface.isActivite()) {
                    int what = msg.what;
                    if (what == 10001) {
                        // An empty or missing list cancels the tick.
                        if (giftGridView.gifts == null || giftGridView.gifts.isEmpty()) {
                            handler.removeMessages(10001);
                            return;
                        }
                        boolean keepTicking = false;
                        for (int index = 0; index < giftGridView.gifts.size(); index++) {
                            GiftInfo giftInfo = (GiftInfo) giftGridView.gifts.get(index);
                            if (giftInfo != null && giftInfo.lockType == 43 && (giftStats = giftInfo.comboInfo) != null) {
                                long currentTimeMillis = System.currentTimeMillis();
                                long startTime = giftStats.startTime;
                                long endTime = giftStats.endTime;
                                // Remaining seconds equal the stage length minus the time since
                                // the stage started. Example: startTime 1000 s, now 1,005,000 ms
                                // and endTime 60 give offset (1,000,000 − 1,005,000) / 1000 = −5,
                                // so remaining is 55.
                                long offset = ((startTime * 1000) - currentTimeMillis) / 1000;
                                long remaining = endTime + offset;
                                long formatStringForDay = CountDownTimeFormatter.formatStringForDay(remaining);
                                RecyclerView.Adapter adapter = giftGridView.adapter;
                                // When the time is long enough to be shown in days, it is stored
                                // and shown, and the method then returns. That ends ticking and
                                // skips every gift after this one on this pass.
                                if (formatStringForDay > 0) {
                                    giftStats.expireTime = remaining;
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(index, countDownPayload);
                                    }
                                    handler.removeMessages(10001);
                                    return;
                                }
                                // countdown reached zero: step down to the next stage if there is one
                                if (remaining == 0) {
                                    int count = giftStats.count;
                                    // With one stage or fewer there is no next stage, so ticking
                                    // is cancelled, but this pass still refreshes the cell.
                                    if (count <= 1) {
                                        handler.removeMessages(10001);
                                    } else {
                                        int nextLevel = count - 1;
                                        Map attrMap = giftInfo.attrMap;
                                        if (attrMap != null) {
                                            // Looks up the next stage by lock type, count − 1 and
                                            // extraTag, and copies its display data into the gift.
                                            // The count becomes the bundle's kind, and level
                                            // records the previous count. The stage clock restarts
                                            // at the current time in seconds, with the bundle's
                                            // time as its length. A missing map or bundle leaves
                                            // the gift unchanged.
                                            GiftBundle giftBundle = (GiftBundle) attrMap.get(GiftBundle.buildKey(giftInfo.lockType, nextLevel, giftInfo.extraTag));
                                            if (giftBundle != null) {
                                                giftInfo.giftId = giftBundle.title;
                                                giftInfo.subtitle = giftBundle.path;
                                                giftInfo.typeName = giftBundle.remark;
                                                giftInfo.iconUrl = giftBundle.icon;
                                                giftInfo.displayName = giftBundle.subtitle;
                                                giftInfo.descImage2 = giftBundle.url;
                                                giftInfo.descText = giftBundle.color;
                                                giftInfo.effectUrl = giftBundle.tag;
                                                giftStats.count = giftBundle.kind;
                                                giftStats.level = count;
                                                giftStats.score = giftBundle.grade;
                                                giftStats.rank = 0;
                                                giftStats.startTime = System.currentTimeMillis() / 1000;
                                                giftStats.endTime = giftBundle.time;
                                                giftInfo.comboInfo = giftStats;
                                                giftInfo.lottieUrl = giftBundle.extra;
                                                giftInfo.tags = giftBundle.tags;
                                            }
                                        }
                                    }
                                    // The grade payload makes the cell redraw the grade views from
                                    // the gift's new stage data.
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(index, GiftGridView.gradePayload);
                                    }
                                }
                                // Ticking continues while any combo still has more than one stage;
                                // a negative remaining value is stored and shown like any other.
                                if (giftStats.count > 1) {
                                    keepTicking = true;
                                }
                                giftStats.expireTime = remaining;
                                if (adapter != null) {
                                    adapter.notifyItemChanged(index, countDownPayload);
                                }
                            }
                        }
                        // Any queued duplicates are cleared, so exactly one tick is pending for
                        // the next second.
                        if (keepTicking) {
                            handler.removeMessages(10001);
                            handler.sendEmptyMessageDelayed(10001, 1000L);
                            return;
                        }
                        handler.removeMessages(10001);
                    }
                } else {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
    }

    /**
     * Carries the clicked gift and its list index to GiftGridInterface.onIconClicked.
     */
    public static class GiftClickedEvent {
        public GiftInfo gift;
        public int index;

        public GiftClickedEvent(GiftInfo giftInfo) {
            this.gift = giftInfo;
        }
    }

    /**
     * Holds the views of one gift cell, looked up once when the cell is created and reused across
     * binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        GiftItemConstraintLayout giftItemBg;
        GiftSelectAnimView giftSelectAnimView;
        FrescoImageWarpper giftImage;
        BaseImageView giftLockNew;
        FrescoImageWarpper giftWebp;
        LMTextView giftName;
        BaseImageView giftGoldIcon;
        LMTextView giftGold;
        LMTextView giftDiscountGold;
        LMTextView giftLevel;
        FrescoImageWarpper giftLevelBg;
        TextView gradeTagViewL;
        TextView gradeTagViewR;
        LinearLayoutCompat gradeTagBgViewR;
        View newUserSendGiftGuideTagView;
        StickersDownloadProgressBar mProgressBar;
        LMTextView countDown;
        FrescoImageWarpper giftLeftIcon1;
        FrescoImageWarpper giftLeftIcon2;
        private final LMCommonImageView mNamingIcon;

        public ViewHolder(View view) {
            super(view);
            this.giftItemBg = (GiftItemConstraintLayout) view.findViewById(R.id.gift_item_bg);
            this.giftSelectAnimView = (GiftSelectAnimView) view.findViewById(R.id.gift_item_select_gsa);
            this.giftImage = (FrescoImageWarpper) view.findViewById(R.id.gift_item);
            this.giftLockNew = (BaseImageView) view.findViewById(R.id.gift_item_lock);
            this.giftWebp = (FrescoImageWarpper) view.findViewById(R.id.gift_item_webp);
            this.giftName = (LMTextView) view.findViewById(R.id.gift_name_tv);
            this.giftGoldIcon = (BaseImageView) view.findViewById(R.id.gift_item_icon);
            this.giftGold = (LMTextView) view.findViewById(R.id.gift_item_text);
            LMTextView lMTextView = (LMTextView) view.findViewById(R.id.gift_item_discount_text);
            this.giftDiscountGold = lMTextView;
            // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, so the second price view always draws struck
            // through.
            lMTextView.getPaint().setFlags(lMTextView.getPaint().getFlags() | 16);
            this.giftLevel = (LMTextView) view.findViewById(R.id.gift_tag_tv);
            this.giftLevelBg = (FrescoImageWarpper) view.findViewById(R.id.gift_tag_bg);
            this.gradeTagViewL = (LMTextView) view.findViewById(R.id.grade_tag_view_left);
            this.gradeTagViewR = (LMTextView) view.findViewById(R.id.grade_tag_view_right);
            this.gradeTagBgViewR = (LinearLayoutCompat) view.findViewById(R.id.grade_tag_view_right_bg);
            this.newUserSendGiftGuideTagView = view.findViewById(R.id.newUserSendGiftGuideTagView);
            this.mProgressBar = (StickersDownloadProgressBar) view.findViewById(R.id.gift_progress);
            // itemView is the same view passed to the constructor, so these lookups search the
            // same cell.
            this.countDown = (LMTextView) this.itemView.findViewById(R.id.tv_gift_count_down);
            this.giftLeftIcon1 = (FrescoImageWarpper) this.itemView.findViewById(R.id.gift_left_icon1_iv);
            this.giftLeftIcon2 = (FrescoImageWarpper) this.itemView.findViewById(R.id.gift_left_icon2_iv);
            this.mNamingIcon = (LMCommonImageView) this.itemView.findViewById(R.id.gift_naming_image);
        }

        /**
         * Gives bindData access to the private avatar view.
         */
        public static LMCommonImageView getNamingIcon(ViewHolder viewHolder) {
            return viewHolder.mNamingIcon;
        }
    }

    /**
     * RecyclerView whose height is measured without a fixed limit, so it reports the full height
     * of all rows.
     */
    public static class MyGiftRecyclerView extends RecyclerView {
        public MyGiftRecyclerView(@NonNull Context context) {
            super(context);
        }

        public MyGiftRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
            super(context, attributeSet);
        }

        public MyGiftRecyclerView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
            super(context, attributeSet, defStyle);
        }

        @Override
        public void onMeasure(int widthSpec, int heightSpec) {
            // Replaces the height spec with AT_MOST (Integer.MIN_VALUE is that mode) and the
            // largest size a spec can hold. The grid then measures every row and reports its total
            // height instead of clipping to the parent's height.
            super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(1073741823, Integer.MIN_VALUE));
        }
    }
}
