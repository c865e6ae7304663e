/*
 * Shows a horizontally paging carousel of externally supplied views, with a row of dots below and
 * timed auto-advance. addActivity wraps each item's view, keeps the list sorted and refreshes the
 * adapter and dots. A main-thread Handler message (what == 1) advances the pager. onPageSelected
 * then reschedules the next one, so the chain keeps going. Dragging, the expanded display mode and
 * the pause flag break the chain, and idle or collapse resumes it. The expanded flag overrides dot
 * visibility and paging wherever those are set.
 */
package com.app.view.classload;

import com.app.game.breakgame.LeftActivityShowManager$IActivityShow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.CustomViewPager;
import com.app.view.utils.ViewOrderItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

@SuppressLint("NonConstantResourceId")
public class LMHorizontalScrollView extends FrameLayout implements LeftActivityShowManager$IActivityShow {

    public final Context context;
    public final View rootView;
    public final CustomViewPager viewPager;
    public final LinearLayout dotLayout;
    public final ActivityPagerAdapter pagerAdapter;
    /**
     * Screen density used to turn dp values into pixels for the reflective field writes below.
     */
    public final float density;
    /**
     * Index of the selected page, set only in onPageSelected; scheduleAutoScroll reads it to pick
     * the delay of the current item.
     */
    public int currentPosition = 0;
    /**
     * Also the adapter's backing list, so it must change only together with notifyDataSetChanged.
     */
    public final ArrayList<ViewOrderItem> activities = new ArrayList<>();
    // 标记暂停滑动
    public boolean autoScrollPaused = false;
    // 对外暴露的是否展示的状态
    public boolean showEnabled = true;
    // 是否为展开状态
    public boolean expanded;
    // 自动滚动
    public final Handler autoScrollHandler = new Handler(Looper.getMainLooper()) {
        // Only message 1 is the auto-scroll tick; it wraps to the first page, e.g. with 3 items on
        // page 2, next is 3 >= 3 so 0.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what != 1) {
                return;
            }
            int nextPosition = viewPager.getCurrentItem() + 1;
            if (nextPosition >= activities.size()) {
                nextPosition = 0;
            }
            // 切换位置
            viewPager.setCurrentItem(nextPosition);
        }
    };

    public LMHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        density = ResourceManager.getInstance().getDisplayMetrics().density;
        // Inflating with this as root attaches the layout and returns this view, so rootView is
        // the carousel itself.
        rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_scroll_horizontal, this);
        rootView.setBackgroundColor(Color.TRANSPARENT);
        viewPager = rootView.findViewById(R.id.viewpager_activity_horizontal);

        // Writes four int fields declared on the pager's superclass, with names produced at
        // runtime, scaled by density (e.g. 20 * 3.0 = 60 px).
        try {
            Field noticeP = viewPager.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            noticeP.setAccessible(true);
            noticeP.set(viewPager, (int) (2 * density));
            Field leftSlider = viewPager.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            leftSlider.setAccessible(true);
            leftSlider.set(viewPager, (int) (20 * density));
            Field pagerMargin = viewPager.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            pagerMargin.setAccessible(true);
            pagerMargin.set(viewPager, (int) (1 * density));
            Field shadowLeft = viewPager.getClass().getSuperclass().getDeclaredField(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            shadowLeft.setAccessible(true);
            shadowLeft.set(viewPager, 2);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        dotLayout = rootView.findViewById(R.id.layout_dot);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // The single rescheduling point of the loop. The pending tick is removed first so
                // only one is ever queued.
                if (activities.size() > 0) {
                    currentPosition = position;
                    autoScrollHandler.removeMessages(1);
                    selectDot(LMHorizontalScrollView.this, position);
                    scheduleAutoScroll();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging stops the timer; settling back to idle restarts it.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    pauseAutoScroll();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    resumeAutoScroll();
                }
            }
        });
        pagerAdapter = new ActivityPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
    }

    public final void addActivity(ViewOrderItem viewOrderImpl) {
        // Items without a view and items already present (by equals) are ignored.
        if (viewOrderImpl.view == null) {
            return;
        }
        if (activities.contains(viewOrderImpl)) {
            return;
        }
        View originView = viewOrderImpl.view;
        @SuppressLint("InflateParams")
        View viewPagerLayout = LayoutInflater.from(context).inflate(R.layout.layout_activity_viewpager, null);
        ((ViewGroup) viewPagerLayout).addView(originView);
        // The cast expects FrameLayout params or none; missing params get wrap_content.
        FrameLayout.LayoutParams activityParam = (FrameLayout.LayoutParams) originView.getLayoutParams();
        if (activityParam == null) {
            activityParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        activityParam.gravity = Gravity.CENTER;
        activityParam.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        activityParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        originView.setLayoutParams(activityParam);
        // From here the item carries the wrapper, not its original view, and that wrapper is what
        // the pager shows.
        viewOrderImpl.view = viewPagerLayout;

        activities.add(viewOrderImpl);
        // Sorting can move existing pages, so the adapter is told to rebuild.
        Collections.sort(activities);
        pagerAdapter.notifyDataSetChanged();

        updateIndicator();

        // With a tick already pending, it is restarted from the current item's delay; otherwise
        // the carousel jumps back to page 0 and starts a fresh timer.
        if (activities.size() > 1 && !autoScrollPaused) {
            if (autoScrollHandler.hasMessages(1)) {
                autoScrollHandler.removeMessages(1);
                scheduleAutoScroll();
            } else {
                viewPager.setCurrentItem(0);
                setSelectedDot(0);
                scheduleAutoScroll();
            }
        }
    }

    /**
     * 设置展示的模式 0:收起，1：放大
     */
    public final void setDisplayMode(int mode) {
        // Mode 1 uses the large size and any other value the small one, so expanded must be set
        // before the dot and paging helpers read it.
        if (viewPager == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        if (mode == 1) {
            layoutParams.width = DisplayUtils.dipToPxRounded(118);
            layoutParams.height = DisplayUtils.dipToPxRounded(189);
        } else {
            layoutParams.width = DisplayUtils.dipToPxRounded(83);
            layoutParams.height = DisplayUtils.dipToPxRounded(108);
        }
        viewPager.setLayoutParams(layoutParams);

        if (mode == 1) {
            expanded = true;
            setDotsVisible(false);
            setPagingEnable(false);
            pauseAutoScroll();
        } else {
            expanded = false;
            setDotsVisible(activities.size() > 1);
            setPagingEnable(activities.size() > 1);
            resumeAutoScroll();
        }
    }


    /**
     * 不继续轮动
     */
    public final void pauseAutoScroll() {
        // The flag is set even when nothing is queued, which blocks later scheduleAutoScroll
        // calls.
        autoScrollPaused = true;
        if (!autoScrollHandler.hasMessages(1)) {
            return;
        }
        autoScrollHandler.removeMessages(1);
    }

    /**
     * 继续滚动
     */
    public final void resumeAutoScroll() {
        // The flag is cleared only after these checks, so with one item or a tick pending it stays
        // as it was.
        if (autoScrollHandler.hasMessages(1)) {
            return;
        }
        if (activities.size() <= 1) {
            return;
        }
        autoScrollPaused = false;
        scheduleAutoScroll();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // On touch down, parents are told not to intercept, so horizontal swipes reach the pager.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 定时轮动
     */
    public final void scheduleAutoScroll() {
        // No timer while expanded or paused.
        if (expanded) return;
        if (autoScrollPaused) {
            return;
        }
        ViewOrderItem viewOrderImpl = activities.get(currentPosition);
        // Priority of the current item gives the delay in seconds, e.g. priority 5 waits 5000 ms.
        autoScrollHandler.sendEmptyMessageDelayed(1, viewOrderImpl.priority * 1000);
    }

    public final void updateIndicator() {
        int size = activities.size();

        setPagingEnable(size > 1);

        // Shown only if allowed from outside and there is at least one item. With none, every
        // queued tick is dropped.
        setVisibility(showEnabled && size != 0 ? View.VISIBLE : View.GONE);
        if (size == 0) {
            autoScrollHandler.removeCallbacksAndMessages(null);
        }

        if (size > 1) {
            setDotsVisible(true);
            // 小黑点
            int dotCount = dotLayout.getChildCount();
            // Dots grow or shrink to match the item count, e.g. 3 dots and 5 items adds dots 3 and
            // 4, created disabled (unselected).
            if (dotCount < size) {
                for (int i = dotCount; i < size; i++) {
                    View dotView = new View(context);
                    dotView.setBackgroundResource(R.drawable.dot_horizontal_scroll_bg_selector);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DisplayUtils.dipToPxRounded(4), DisplayUtils.dipToPxRounded(4));
                    lp.setMarginEnd(DisplayUtils.dipToPxRounded(4));
                    dotView.setEnabled(false);
                    dotView.setLayoutParams(lp);
                    dotLayout.addView(dotView);
                }
            } else {
                while (dotLayout.getChildCount() > size) {
                    dotLayout.removeViewAt(dotLayout.getChildCount() - 1);
                }
            }
        } else {
            setDotsVisible(false);
        }
    }

    private void setPagingEnable(boolean enable) {
        if (viewPager == null) {
            return;
        }
        // Expanded always disables swiping, whatever the caller asks.
        viewPager.setPagingEnabled(enable && !expanded);
    }

    public final void setDotsVisible(boolean visible) {
        if (dotLayout == null) {
            return;
        }
        dotLayout.setVisibility(visible && !expanded ? View.VISIBLE : View.GONE);
    }

    /**
     * Static entry used from the page listener to mark the selected dot.
     */
    public static void selectDot(LMHorizontalScrollView indicators, int currentPosition) {
        indicators.setSelectedDot(currentPosition);
    }

    private void setSelectedDot(int currentPosition) {
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            View temp = dotLayout.getChildAt(i);
            // Enabled state drives the selector background, so exactly the dot at the index is
            // highlighted.
            temp.setEnabled(currentPosition == i);
        }
    }

    @Override
    public final void onActivityShow(boolean isShow) {
        showEnabled = isShow;
        setVisibility(isShow && activities.size() != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        autoScrollHandler.removeCallbacksAndMessages(null);
    }

    public void setShow(boolean show) {
        showEnabled = show;
        updateIndicator();
    }

    /**
     * Pages are the wrapped views of the list itself, so the page object is the View.
     */
    public class ActivityPagerAdapter extends PagerAdapter {

        private ActivityPagerAdapter() {
        }

        @Override
        public int getCount() {
            return activities.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages, which
            // keeps order right after sorting.
            return PagerAdapter.POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ViewOrderItem viewOrderImpl = activities.get(position);
            View view = viewOrderImpl.view;
            // A view still attached to the container is not added a second time, which would
            // throw.
            if (view.getParent() == null) {
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // Detaches the wrapper so it can be added again when the page is recreated.
            container.removeView((View) object);
        }
    }
}
