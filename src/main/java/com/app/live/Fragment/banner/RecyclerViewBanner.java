/*
 * Runs a horizontally paging, endlessly looping banner: a RecyclerView shows one item at a time,
 * and a dots indicator sits at the bottom. setBannerData loads the items and, for two or more,
 * starts scrolling from a large virtual position, so the adapter can map any position back to a
 * data index with position % size. A Handler repeatedly posts autoScrollRunnable while playing is
 * true; touches, visibility changes and detaching pause it through setPlaying. Touch handling and
 * the idle scroll callback keep the shared position field in step with the item on screen, and
 * updateIndicator turns it into the dot index and listener calls.
 */
package com.app.live.Fragment.banner;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.R;
import com.app.user.account.MySwipeRefreshLayout;
import com.app.util.LanguageUtil;
import com.app.view.FrescoImageWarpper;
import com.app.widget.banner.MeBannerHolder;
import com.app.widget.banner.OnItemShowListener;
import com.app.util.base.DualTracerImpl;
import com.torrovex.tasksystem.banner.BannerData;
import com.torrovex.tasksystem.banner.BannerItemData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import model.BannerInfo;

/**
 * Adds its RecyclerView first and the indicator second, so the dots draw over the bottom of the
 * banner.
 */
public class RecyclerViewBanner extends FrameLayout {
    /**
     * Fallback for the selected-dot color attribute when the layout gives none.
     */
    public static final int defaultSelectedColor = BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""));
    /**
     * Fallback for the unselected-dot color attribute, which the constructor passes to the
     * indicator.
     */
    public static final int defaultUnselectedColor = BeamDataUtils.parseResolvedColor("", "", StringDecryptor.decrypt("", ""));
    /**
     * Nearest MySwipeRefreshLayout ancestor, found lazily by setRefreshEnable and cleared on
     * detach so a new parent chain is searched again.
     */
    public MySwipeRefreshLayout refreshLayout;
    public final LinearLayoutManager layoutManager;
    /**
     * Each callback also receives currentPosition, the indicator index, not the adapter position.
     */
    public BannerOnScrollListener scrollListener;
    public BannerClickListener clickListener;
    public BannerSwitchListener switchListener;  // 切换监听
    public BannerShowListener showListener;   // banner显示监听
    /**
     * Receives both the virtual adapter position and the data index of each image item bound.
     */
    public OnItemShowListener itemShowListener; // told each banner item that is bound (shown)
    public int bannerType;
    // banner数据集合
    public final ArrayList<BannerItemData> items = new ArrayList<>();
    /**
     * Latest ACTION_MOVE coordinates, compared with prevTouchX/prevTouchY to find the drag
     * direction.
     */
    public float touchX;  // 当前触摸点坐标
    public float touchY;
    // 轮播条目间隔
    public int interval;
    // 轮播RecycleView
    public final RecyclerView recyclerView;
    // 指示器
    public final DotsIndicator indicator;
    // 适配器
    public final RecyclerAdapter adapter;
    // 利用Handler 实现自动轮播
    public final Handler handler = new Handler();
    // 自动轮播的位置
    public int position;
    // 是否自动播放轮播
    public boolean autoPlaying = true;
    /** The banner takes the height of the item it shows; false keeps the height its layout gives. */
    public boolean autoChangeHeight = true;
    // 目前轮播是否正在播放
    public boolean playing;
    /**
     * Set when touch-up restarts autoplay; the next idle scroll that settles on a single item then
     * updates the indicator and clears it.
     */
    public boolean switchPending; // 滑动停止后是否需要同步指示器
    /**
     * Final because it is read once from the attributes; when false, updateIndicator is never
     * called by the banner itself.
     */
    public final boolean showIndicator;
    // 当前指示器所在的位置
    public int currentPosition;
    /**
     * Last index reported through switchListener.onBannerShow, so repeated updates for the same
     * dot are not reported twice.
     */
    public int lastShownPosition;
    /**
     * X of ACTION_DOWN, used on release to tell a rightward swipe from a leftward one.
     */
    public float downX;
    /**
     * Coordinates of the previous touch event, so direction is judged per event and not from the
     * start of the gesture.
     */
    public float prevTouchX;
    public float prevTouchY;
    /**
     * 轮播的Runnable
     */
    public final Runnable autoScrollRunnable = new Runnable() {
        // Each run moves one item, then re-posts itself, so it keeps running until
        // setPlaying(false) clears the handler.
        @Override
        public void run() {
            position++;
            // 位置越界时重置到中间，并对齐到第一项
            if (position > Integer.MAX_VALUE - 100 || position <= 100) {
                // Resets to the middle of the Integer.MAX_VALUE virtual range, aligned down to a
                // multiple of the size. With 4 items: 1073741823 % 4 = 3, so position becomes
                // 1073741820, which maps to item 0.
                position = Integer.MAX_VALUE / 2;
                position = getDataSize() > 0 ? position - (position % items.size()) : position;
            }

            // When the visible item is more than 10 positions away, for example right after a
            // reset, the code jumps there first so the smooth scroll only animates the last step
            // instead of sliding through many items.
            if (Math.abs(layoutManager.findFirstVisibleItemPosition() - position) > 10) {
                recyclerView.scrollToPosition(position);
            }
            recyclerView.smoothScrollToPosition(position);
            if (showIndicator)
                updateIndicator();
            // Drops any pending post before re-posting, so only one copy of the runnable is ever
            // queued on this handler.
            handler.removeCallbacksAndMessages(null);  // 清空Handler
            handler.postDelayed(this, interval);  // 设定指定时间后发送Runnable
        }
    };

    public RecyclerViewBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Reads the banner_* attributes. The selected color and the two indicator margins are read
        // here, but their values are not kept.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewBanner);
        // 滚动间隔时间，默认5秒，单位：毫秒
        interval = a.getInt(R.styleable.RecyclerViewBanner_banner_interval, 5000);
        // 是否显示指示器
        showIndicator = a.getBoolean(R.styleable.RecyclerViewBanner_banner_showIndicator, true);
        // 是否自动滑动
        autoPlaying = a.getBoolean(R.styleable.RecyclerViewBanner_banner_autoPlaying, true);
        // 选中小圆点的颜色
        a.getColor(R.styleable.RecyclerViewBanner_banner_indicatorSelectedSrc, defaultSelectedColor);
        // 未选中小圆点的颜色
        int indicatorUnselectedColor = a.getColor(R.styleable.RecyclerViewBanner_banner_indicatorUnselectedSrc, defaultUnselectedColor);
        // 指示器小圆点的半径大小
        int indicatorRadius = a.getDimensionPixelSize(R.styleable.RecyclerViewBanner_banner_indicatorRadius, dpToPx(3));
        // 指示器小圆点之间的空隙
        int indicatorSpace = a.getDimensionPixelSize(R.styleable.RecyclerViewBanner_banner_indicatorSpace, dpToPx(4));
        // 指示器小圆点相对于底部的位置
        a.getDimensionPixelSize(R.styleable.RecyclerViewBanner_banner_indicatorBottomMargin, dpToPx(28));
        // 指示器小圆点相对于左或右的位置
        a.getDimensionPixelSize(R.styleable.RecyclerViewBanner_banner_indicatorStartOrEndMargin, dpToPx(8));
        // 指示器小圆点的对齐方式，默认居中
        int mIndicatorAlign = a.getInt(R.styleable.RecyclerViewBanner_banner_indicatorGravity, 1);
        // The indicator wraps its content; its gravity and bottom margin are set after the
        // RecyclerView is added.
        FrameLayout.LayoutParams indicatorLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        int mGravity = Gravity.CENTER;
        // Maps banner_indicatorGravity 0, 1 and 2 to START, CENTER and END; any other value keeps
        // CENTER.
        switch (mIndicatorAlign) {
            case 0:
                mGravity = Gravity.START;
                break;

            case 1:
                mGravity = Gravity.CENTER;
                break;

            case 2:
                mGravity = Gravity.END;
                break;
            default:
                break;
        }
        a.recycle();

        recyclerView = new RecyclerView(context);
        indicator = new DotsIndicator(context);

        // 设置滑动方式
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Makes each fling or drag settle on a single whole item, which the idle check
        // firstPosition == lastPosition relies on.
        pagerSnapHelper.attachToRecyclerView(recyclerView);

        // 设置布局排列方式为 水平布局
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(1);

        recyclerView.setLayoutManager(layoutManager);
        adapter = new RecyclerAdapter(context);
        recyclerView.setAdapter(adapter);

        // Vertical gap from resources; the decoration below applies it only as a top offset on
        // every item.
        final int itemSpace = ResourceManager.getInstance().getDimensionPixelOffset(R.dimen.my_person_banner_space);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }

                outRect.top = itemSpace;
            }
        });
        // Forwards scroll events to scrollListener and, when scrolling stops on one item, adopts
        // that item as the current position.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState, currentPosition);
                }
                // Only the settled state is checked, so positions passed during a fling are
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager != null) {
                        int firstPosition = layoutManager.findFirstVisibleItemPosition();
                        int lastPosition = layoutManager.findLastVisibleItemPosition();
                        //当前滑动到固定位置处，同步指示器
                        if (firstPosition == lastPosition && position != lastPosition) {
                            // Adopts the item the user or the snap helper left on screen. The
                            // indicator updates here only when touch-up asked for it through
                            // switchPending.
                            position = firstPosition;
                            if (showIndicator && switchPending) {
                                switchPending = false;
                                updateIndicator();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollListener != null) {
                    scrollListener.onScrolled(recyclerView, dx, dy, currentPosition);
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Dots sit at the bottom and are aligned horizontally by the gravity read above.
        indicatorLayoutParams.gravity = mGravity | Gravity.BOTTOM;
        indicator.setColor(indicatorUnselectedColor);
        indicator.setRadius(indicatorRadius);
        indicator.setSpace(indicatorSpace);
        // Gives the indicator a reference back to this banner.
        indicator.setBannerView(this);
        addView(indicator, indicatorLayoutParams);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.indicator.getLayoutParams();
        // A fixed 6dp bottom margin is set after the view is added.
        params.bottomMargin = DisplayUtils.dipToPxRounded(6f);
        this.indicator.setLayoutParams(params);
    }

    /**
     * 密度转换
     *
     * @param value 值
     * @return px值
     */
    public static int dpToPx(int value) {
        // Uses the system display metrics rather than this view's context and truncates the
        // result. At density 2.75, 3dp gives 8.25 and returns 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                Resources.getSystem().getDisplayMetrics());
    }

    // 设置是否允许刷新
    private void setRefreshEnable(boolean enable) {
        // Walks up the parents to the first MySwipeRefreshLayout and caches it; if none is found,
        // nothing changes and the next call searches again.
        if (refreshLayout == null) {
            ViewParent parent = this;
            while (parent != null) {
                parent = parent.getParent();
                if (parent instanceof com.app.user.account.MySwipeRefreshLayout) {
                    refreshLayout = (com.app.user.account.MySwipeRefreshLayout) parent;
                    // While a refresh is running its enabled state is left alone, so a touch on
                    // the banner does not interrupt it.
                    if (!refreshLayout.isRefreshing()) {
                        refreshLayout.setRefreshEnable(enable);
                        refreshLayout.setEnabled(enable);
                    }
                    break;
                }
            }
        } else {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshEnable(enable);
                refreshLayout.setEnabled(enable);
            }
        }
    }

    /**
     * Null data is ignored and keeps the old items. Data with a null list clears the banner but
     * still notifies showListener.
     */
    public void setBannerData(BannerData data) {
        if (data == null)
            return;
        // Stops autoplay before the list changes, so the runnable never scrolls over a
        // half-updated list.
        setPlaying(false);
        items.clear();
        if (data.data != null) {
            items.addAll(data.data);
        }
        if (items.size() > 1) {
            position = Integer.MAX_VALUE / 2;
            // Aligns the start to a multiple of the item count so that position % size is 0 and
            // the first item shows. With 3 items, 1073741823 is already a multiple and stays as
            // is.
            position = position - (position % getDataSize());
            // The adapter count is already Integer.MAX_VALUE for two or more items; this rebinds
            // only the low positions, and scrollToPosition below rebinds the middle.
            adapter.notifyItemRangeChanged(0, items.size());
            recyclerView.scrollToPosition(position);
            if (showIndicator) {
                if (indicator != null)
                    indicator.updateDots();
                updateIndicator();
            }
            setPlaying(true);
        } else {
            // With zero or one item the adapter count equals the data size, so no looping, no
            // indicator update and no autoplay happen.
            position = 0;
            adapter.notifyDataSetChanged();
        }

        if (showListener != null) {
            showListener.onBannerShow();
        }
    }

    public void setIndicatorInterval(int interval) {
        this.interval = interval;
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
    }

    /**
     * Acts only while autoPlaying is true, so a stop request is ignored once autoplay is off;
     * setNeedAutoJump stops first for that reason.
     */
    public void setPlaying(boolean play) {
        // 如果自动播放为真 才可以操作
        if (autoPlaying) {
            if (!playing && play) {
                // Starts only when the adapter loops (two or more items). The playing flag
                // prevents a second runnable being posted.
                if (adapter != null && adapter.getItemCount() >= 2) {
                    handler.postDelayed(autoScrollRunnable, interval);
                    playing = true;
                }
            } else if (playing && !play) {
                // Clears every message on this handler, which removes the queued
                // autoScrollRunnable.
                handler.removeCallbacksAndMessages(null);
                playing = false;
            }
        }
    }

    public void setBannerClickListener(BannerClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Returns the data size, not the adapter's virtual count of Integer.MAX_VALUE.
     */
    public int getItemCount() {
        return adapter != null ? items.size() : 0;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Rebinds every item so the layouts and images follow the new configuration.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the handler loop so no runnable keeps posting after detaching, and forgets the cached
     * refresh layout.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setPlaying(false);
        refreshLayout = null;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // Hidden windows pause autoplay; becoming visible resumes it, still subject to autoPlaying
        // and the two-item minimum.
        switch (visibility) {
            case GONE:
            case INVISIBLE:
                setPlaying(false);
                break;
            case VISIBLE:
                setPlaying(true);
                break;
            default:
                break;
        }
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Same pause and resume rule for visibility changes of this view or one of its ancestors.
     */
    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        switch (visibility) {
            case GONE:
            case INVISIBLE:
                setPlaying(false);
                break;
            case VISIBLE:
                setPlaying(true);
                break;
            default:
                break;
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * Watches every touch before the children do, to decide between horizontal paging and the
     * parent's vertical scroll or pull-to-refresh, and to pause autoplay.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                setRefreshEnable(false);
                downX = ev.getX();
                prevTouchX = ev.getX();
                prevTouchY = ev.getY();

                // Claims the gesture at first touch; ACTION_MOVE may hand it back once the
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                setPlaying(false);
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = ev.getX();
                touchY = ev.getY();
                // Compares movement since the previous event only. For example, dx = 12 and dy = 5
                // counts as horizontal, while dx = 3 and dy = 9 releases the gesture to the
                // parent.
                boolean isHorizontal = Math.abs(touchX - prevTouchX) > Math.abs(touchY - prevTouchY) ? true : false;
                prevTouchX = touchX;
                prevTouchY = touchY;
                getParent().requestDisallowInterceptTouchEvent(isHorizontal);  // 如果是水平 true 不允许父类拦截除Down的所有事件
                if (isHorizontal) {
                    setRefreshEnable(false);
                    setPlaying(false);
                } else {
                    // A vertical drag lets the swipe-refresh ancestor work again, while autoplay
                    // stays paused until release.
                    setRefreshEnable(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 判断方向是往左往右滑
                boolean isRight = (ev.getX() - downX) > 0;
                // On release, a rightward finger swipe targets the first visible item (the
                // previous one) and a leftward swipe targets the last visible item (the next one).
                LinearLayoutManager linearManager = layoutManager;
                int firstPosition = linearManager.findFirstVisibleItemPosition();
                int lastPosition = linearManager.findLastVisibleItemPosition();
                int atPosition = isRight ? firstPosition : lastPosition;
                StringDecoder.log(KeyedValueHelpers.join("", "",
                        KeyedValueHelpers.join("", "",
                        KeyedValueHelpers.join("", "",
                        KeyedValueHelpers.join("", "",
                        StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                // Only mid-snap, when two items are visible, is the target adopted at once; the
                // indicator is then updated here and switchPending is cleared.
                if (firstPosition != lastPosition && position != atPosition) {
                    position = atPosition;
                    if (showIndicator) {
                        switchPending = false;
                        updateIndicator();
                    }
                }
                // Pull-to-refresh is allowed again after every release, including a cancel.
                setRefreshEnable(true);
                if (!playing) {
                    // Requests an indicator sync on the next idle scroll, then restarts autoplay
                    // from the interval.
                    switchPending = true;
                    setPlaying(true);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Index of the dot currently selected, mirrored in right-to-left locales.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setBannerOnScrollListener(BannerOnScrollListener bannerOnScrollListener) {
        this.scrollListener = bannerOnScrollListener;
    }

    public void setBannerShowListener(BannerShowListener listener) {
        this.showListener = listener;
    }

    public void setBannerSwitchListener(BannerSwitchListener listener) {
        this.switchListener = listener;
    }

    /**
     * Data item count, used for every modulo that maps a virtual position to a data index.
     */
    public int getDataSize() {
        return items == null ? 0 : items.size();
    }

    public int getDotsCount() {
        return getDataSize();
    }

    public void setBannerItemShowListener(OnItemShowListener listener) {
        this.itemShowListener = listener;
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /** Kind of banner the card shows (7: feature operation banner), kept for the card that set it. */
    public void setBannerType(int bannerType) {
        // Only stored here; nothing else in this class reads bannerType.
        this.bannerType = bannerType;
    }

    /**
     * Resizes the inner RecyclerView, not this FrameLayout. Nothing changes when it has no layout
     * params yet.
     */
    public void setBannerHeight(int height) {
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        if (params != null) {
            params.height = height;
            recyclerView.setLayoutParams(params);
        }
    }

    public void setCustomVideoBannerHeight(int height) {
        setBannerHeight(height);
    }

    /** Whether the banner moves on to the next item by itself. */
    public void setNeedAutoJump(boolean autoJump) {
        // Stops before clearing autoPlaying, because setPlaying ignores every request once
        // autoPlaying is false.
        if (!autoJump) {
            setPlaying(false);
        }
        setAutoPlaying(autoJump);
    }

    public void startPlay() {
        setPlaying(true);
    }

    /**
     * Reports a banner event: where the banner stands (source), what happened (action: 1 shown, 2 clicked)
     * and which banner it was.
     */
    public static void sendStatistic(int source, int action, String bannerId, String url) {
        // Fills one tracer for the "banner_event" event, putting an empty value for any null
        // bannerId or url, then calls prepare().
        DualTracerImpl tracer = DualTracerImpl.createAll("banner_event");
        tracer.putInt("source", source);
        tracer.putInt("action", action);
        tracer.putStringOrEmpty("bannerid", bannerId);
        tracer.putStringOrEmpty("url", url);
        tracer.prepare();
    }

    /**
     * Passes its arguments unchanged; the caller chooses the action value.
     */
    public static void reportItemShow(int source, int action, String bannerId, String url) {
        sendStatistic(source, action, bannerId, url);
    }

    /**
     * Passes its arguments unchanged, like reportItemShow.
     */
    public static void reportClick(int source, int action, String bannerId, String url) {
        sendStatistic(source, action, bannerId, url);
    }

    /**
     * Adapter over the shared items list, serving a virtual range in which each position maps to
     * items.get(position % size).
     */
    public class RecyclerAdapter extends RecyclerView.Adapter {
        private Context mContext;

        public RecyclerAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getItemViewType(int position) {
            // The member page's finance cards (BannerInfo) are drawn from their own layout, other items are images.
            if (items != null && !items.isEmpty() && items.get(position % items.size()).object instanceof BannerInfo) {
                // View type 1 is used for BannerInfo objects, which get MeBannerHolder; type 0 is
                // the image layout.
                return 1;
            }
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return new MeBannerHolder(LayoutInflater.from(mContext).inflate(R.layout.item_me_banner, parent, false));
            }
            // Every other item uses the image layout, whose banner_img view BannerViewHolder
            // keeps.
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_banner, parent, false);
            return new BannerViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position1) {
            // Finance cards are bound and return early, so they get no click handler and no switch
            // or show callbacks.
            if (holder instanceof MeBannerHolder && items != null && !items.isEmpty()) {
                ((MeBannerHolder) holder).bind((BannerInfo) items.get(position1 % items.size()).object);
                if (autoChangeHeight) {
                    final View itemView = holder.itemView;
                    // Waits until the item has been laid out, then gives the banner the item's
                    // measured height; a height of 0 leaves the banner unchanged.
                    itemView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (itemView.getHeight() > 0) {
                                setBannerHeight(itemView.getHeight());
                            }
                        }
                    });
                }
                return;
            }
            if (holder == null || holder.itemView == null || !(holder instanceof BannerViewHolder)) {
                return;
            }
            if (items != null && !items.isEmpty()) {
                // Converts the virtual position to a data index. With 4 items, position 1073741822
                // binds item 2.
                final BannerItemData iBanner = items.get(position1 % items.size());
                if (iBanner == null) {
                    return;
                }
                FrescoImageWarpper bannerImg = ((BannerViewHolder) holder).bannerImg;
                bannerImg.setIsVisibleToUser(true);
                bannerImg.loadImageFromString(iBanner.getUrl(), 0, null, true, true);
                // A new listener is set on each bind; it captures the bound item.
                bannerImg.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (iBanner instanceof BannerItemData) {
                        }

                        if (clickListener != null) {
                            clickListener.onBannerClick(position % items.size());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Called on every bind of an image item, with the data index of that item.
                if (switchListener != null) {
                    switchListener.onBannerSwitch(position1 % items.size()); // 在适配器中通知
                }
                if (itemShowListener != null) {
                    itemShowListener.ItemShowListener(position1, position1 % items.size());
                }
            }
        }

        @Override
        public long getItemId(int position) {
            // The id is the virtual position, so one data item gets a different id on each lap of
            // the loop.
            return position;
        }

        @Override
        public int getItemCount() {
            if (items == null) {
                return 0;
            }
            // Fewer than two items show as they are; otherwise the count is Integer.MAX_VALUE, so
            // the banner can keep paging either way without ever reaching an end.
            return items.size() < 2 ? items.size() : Integer.MAX_VALUE;
        }
    }

    /**
     * Holds the image view of item_recycler_banner so onBindViewHolder does not look it up again.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        FrescoImageWarpper bannerImg;

        public BannerViewHolder(View itemView) {
            super(itemView);
            bannerImg = itemView.findViewById(R.id.banner_img);
        }
    }

    /**
     * 根据当前轮播位置修改指示器的位置
     */
    public final void updateIndicator() {
        // With no data there is nothing to select, so the indicator and listeners stay unchanged.
        if (getDataSize() > 0) {

            int current_position;
            // Right-to-left locales mirror the dot order. With 4 items and position % 4 = 1, the
            // dot index is 4 - 1 - 1 = 2.
            if (LanguageUtil.isRtlLocale()) {
                current_position = items.size() - position % items.size() - 1;
            } else {
                current_position = position % items.size();
            }
            indicator.setPosition(current_position);
            currentPosition = current_position;
            // Reports only changes of the selected dot, remembered in lastShownPosition.
            if (switchListener != null && lastShownPosition != current_position) {
                switchListener.onBannerShow(current_position);
                lastShownPosition = current_position;
            }
        }
    }

    /**
     * Receives a data index in the range 0 to size - 1.
     */
    public interface BannerClickListener {
        void onBannerClick(int index);
    }

    /**
     * onBannerShow follows indicator changes from updateIndicator; onBannerSwitch follows each
     * image-item bind from the adapter.
     */
    public interface BannerSwitchListener {
        void onBannerShow(int index);

        void onBannerSwitch(int position);

    }

    /**
     * Called at the end of each setBannerData call that has non-null data.
     */
    public interface BannerShowListener {
        void onBannerShow();
    }

    /**
     * curCenterPosition is the current dot index, which lags the scroll until updateIndicator
     * runs.
     */
    public interface BannerOnScrollListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState, int curCenterPosition);

        void onScrolled(RecyclerView recyclerView, int dx, int dy, int curCenterPosition);
    }
}
