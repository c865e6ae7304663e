/*
 * Shows a list of activity views as a paged, auto-advancing carousel with a row of page dots.
 * Callers add items with addActivity and remove them by type or id. Each change re-sorts or
 * filters the shared activities list, notifies ActivityPagerAdapter, and then refreshState updates
 * paging, visibility and the dots. Auto-advance is a chain on the main-thread handler:
 * scheduleNextPage posts message 1 after the current item's duration, handleMessage moves the
 * pager one page on, and onPageSelected schedules the next tick.
 */
package com.cmcm.view;

import com.app.view.CustomViewPager;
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

import com.cmcm.live.utils.DimenUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HorizontalScrollView extends FrameLayout {
    private View rootView;
    public ActivityPagerAdapter adapter;
    private CustomViewPager viewPager;
    private LinearLayout dotLayout;
    private Context context;
    private float density;
    /**
     * Index of the selected page; scheduleNextPage reads the duration at this index, so it must
     * point at an existing item whenever a tick is scheduled.
     */
    private int currentPosition = 0;
    /**
     * Backing list for the adapter, kept sorted ascending by sort after each add; each item's view
     * is the wrapper built in addActivity, not the caller's original view.
     */
    private List<ActivityData> activities = new ArrayList<>();
    /**
     * Set when a drag cancels a pending tick; while it is set, addActivity does not start
     * auto-advance, and only resumeAutoScroll clears it.
     */
    private boolean autoScrollPaused = false;

    public HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
        this.initViewPager();
    }

    /**
     * Ignores null data, data without a view, and any item whose id matches one already present,
     * since equals compares ids. The caller's view is moved into a freshly inflated wrapper and
     * data.view is replaced by that wrapper, so later lookups see the wrapper.
     */
    public final void addActivity(ActivityData data) {
        if (data != null && data.view != null) {
            if (!this.activities.contains(data)) {
                String debugInfo = "addData activityData type=" + data.type + " sort=" + data.sort + " time=" + data.duration + " id=" + data.id;

                ViewGroup parent = (ViewGroup) LayoutInflater.from(this.context).inflate(com.cmcm.livesdk.R.layout.layout_activity_viewpager, null);
                View view = data.view;
                parent.addView(view);
                // The view's existing params must be null or FrameLayout.LayoutParams; when
                // present, that same object is edited in place and reapplied.
                LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                LayoutParams layoutParams = lp;
                if (lp == null) {
                    layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                // The caller's view is centered at its own size inside the wrapper.
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setLayoutParams(layoutParams);
                data.view = parent;
                this.activities.add(data);
                // Collections.sort is stable, so items with equal sort keep insertion order; the
                // new item may land before the page currently shown.
                Collections.sort(this.activities);
                this.adapter.notifyDataSetChanged();
                this.refreshState();
                // Auto-advance needs at least two items. If a tick was pending, it is restarted
                // with the current page's duration; otherwise no chain is running, so the pager
                // returns to page 0 and the chain starts.
                if (this.activities.size() > 1 && !this.autoScrollPaused) {
                    if (this.handler.hasMessages(1)) {
                        this.handler.removeMessages(1);
                        this.scheduleNextPage();
                    } else {
                        this.viewPager.setCurrentItem(0);
                        this.setSelectedDot(0);
                        this.scheduleNextPage();
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the list without items of the given type, keeping the rest in order; an empty list
     * returns early with nothing to refresh.
     */
    public final void removeActivitiesByType(int type) {
        if (this.activities != null && !this.activities.isEmpty()) {
            List<ActivityData> arrayList = new ArrayList<>();

            for (int i = 0; i < this.activities.size(); ++i) {
                if (this.activities.get(i).type != type) {
                    arrayList.add(this.activities.get(i));
                }
            }

            this.activities.clear();
            this.activities.addAll(arrayList);
            this.adapter.notifyDataSetChanged();
            this.refreshState();
        }
    }

    /**
     * Same filtering as removeActivitiesByType but by id; each stored item's id is dereferenced,
     * so stored ids must be non-null.
     */
    public final void removeActivityById(String id) {
        if (this.activities != null && !this.activities.isEmpty()) {
            List<ActivityData> arrayList = new ArrayList<>();

            for (int i = 0; i < this.activities.size(); ++i) {
                if (!this.activities.get(i).id.equals(id)) {
                    arrayList.add(this.activities.get(i));
                }
            }

            this.activities.clear();
            this.activities.addAll(arrayList);
            this.adapter.notifyDataSetChanged();
            this.refreshState();
        }
    }

    /**
     * Marks the carousel paused only when a tick was actually pending; with no tick queued the
     * flag is left as it was.
     */
    public final void pauseAutoScroll() {
        if (this.handler.hasMessages(1)) {
            this.autoScrollPaused = true;
            this.handler.removeMessages(1);
        }
    }

    /**
     * Restarts the chain only when no tick is queued and there are at least two items; this is
     * also the only place the paused flag is cleared.
     */
    public final void resumeAutoScroll() {
        if (!this.handler.hasMessages(1)) {
            if (this.activities.size() > 1) {
                this.autoScrollPaused = false;
                this.scheduleNextPage();
            }
        }
    }

    /**
     * Posts message 1 after the current item's duration in seconds, e.g. a duration of 5 gives a
     * 5000 ms delay.
     */
    private void scheduleNextPage() {
        int seconds = this.activities.get(this.currentPosition).duration;
        this.handler.sendEmptyMessageDelayed(1, seconds * 1000);
    }

    private void initViewPager() {
        // Inflating with this as root attaches the layout and returns this view, so rootView is
        // the carousel itself.
        this.rootView = LayoutInflater.from(this.context).inflate(com.cmcm.livesdk.R.layout.layout_scroll_horizontal, this);
        this.rootView.setBackgroundColor(Color.TRANSPARENT);
        this.viewPager = this.rootView.findViewById(com.cmcm.livesdk.R.id.viewpager_activity_horizontal);

        // Adjust the ViewPager's private swipe thresholds
        try {
            // The fields are looked up on the direct superclass of the CustomViewPager, so that
            // superclass must declare them.
            Class<?> aClass = this.viewPager.getClass().getSuperclass();
            Field field = aClass.getDeclaredField("mFlingDistance");
            field.setAccessible(true);
            // Values are pixels scaled by density: at density 3 this sets fling distance 6,
            // minimum velocity 60 and close-enough 3, while touch slop is a fixed 2 pixels.
            field.set(this.viewPager, Integer.valueOf((int) (2.0F * this.density)));
            field = aClass.getDeclaredField("mMinimumVelocity");
            field.setAccessible(true);
            field.set(this.viewPager, Integer.valueOf((int) (20.0F * this.density)));
            field = aClass.getDeclaredField("mCloseEnough");
            field.setAccessible(true);
            field.set(this.viewPager, Integer.valueOf((int) (1.0F * this.density)));
            field = aClass.getDeclaredField("mTouchSlop");
            field.setAccessible(true);
            field.set(this.viewPager, 2);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        this.dotLayout = this.rootView.findViewById(com.cmcm.livesdk.R.id.layout_dot);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Guarded because scheduleNextPage indexes activities. The old tick is dropped before
            // scheduling, so the timer restarts with the newly shown page's duration.
            public final void onPageSelected(int position) {
                if (activities.size() > 0) {
                    currentPosition = position;
                    handler.removeMessages(1);
                    setSelectedDot(position);
                    scheduleNextPage();
                }

            }

            public final void onPageScrollStateChanged(int state) {
                // A user drag stops auto-scroll, and it resumes once the pager settles.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    pauseAutoScroll();
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    resumeAutoScroll();
                }

            }
        });
        this.adapter = new ActivityPagerAdapter();
        this.viewPager.setAdapter(this.adapter);
    }

    /**
     * Swiping is enabled only with two or more items.
     */
    private void refreshState() {
        this.viewPager.setPagingEnabled(this.activities.size() > 1);
        this.viewPager.setOffscreenPageLimit(0);
        // An empty carousel takes no space and drops every pending tick.
        this.setVisibility(this.activities.isEmpty() ? View.GONE : View.VISIBLE);
        if (this.activities.size() == 0) {
            this.handler.removeCallbacksAndMessages(null);
        }

        this.updateDots();
    }

    /**
     * Drops every queued tick so the handler does not move the pager after detach; nothing in this
     * class restarts the chain on reattach.
     */
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Matches the dot count to the item count: with 4 items and 2 dots, two 4dp dots with a 4dp
     * end margin are appended; with 3 items and 5 dots, the last two are removed. New dots start
     * disabled until setSelectedDot runs, and fewer than two items hide the row.
     */
    private void updateDots() {
        if (this.activities.size() > 1) {
            this.dotLayout.setVisibility(View.VISIBLE);
            int currentCount = this.dotLayout.getChildCount();
            if (currentCount < this.activities.size()) {
                for (; currentCount < this.activities.size(); ++currentCount) {
                    View dot = new View(this.context);
                    dot.setBackgroundResource(com.cmcm.livesdk.R.drawable.dot_bg_selector);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimenUtils.dpToPx(4.0F), DimenUtils.dpToPx(4.0F));
                    layoutParams.setMarginEnd(DimenUtils.dpToPx(4.0F));
                    dot.setEnabled(false);
                    dot.setLayoutParams(layoutParams);
                    this.dotLayout.addView(dot);
                }
            } else {
                while (this.dotLayout.getChildCount() > this.activities.size()) {
                    int i = this.dotLayout.getChildCount() - 1;
                    this.dotLayout.removeViewAt(i);
                }
            }
        } else {
            this.dotLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the wrapper views, not the caller's original views, of items whose type is 16, in
     * sorted order.
     */
    public final List<View> getViewByType() {
        List<View> views = new ArrayList<>();

        for (int i = 0; i < this.activities.size(); ++i) {
            if (this.activities.get(i).type == 16) {
                views.add(this.activities.get(i).view);
            }
        }

        return views;
    }

    /**
     * Enables only the dot at position; an index outside the dot range leaves every dot disabled.
     */
    private void setSelectedDot(int position) {
        for (int i = 0; i < this.dotLayout.getChildCount(); ++i) {
            this.dotLayout.getChildAt(i).setEnabled(position == i);
        }

    }

    /**
     * On each press asks the parent chain not to intercept the gesture, so horizontal swipes reach
     * the pager instead of a scrolling ancestor.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && this.getParent() != null) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.dispatchTouchEvent(ev);
    }

    // Advances the pager to the next page, wrapping around at the end
    private Handler handler = new Handler(Looper.getMainLooper()) {
        // The handler field is initialized after the FrameLayout constructor returns and before
        // init runs, so it exists when initViewPager wires the listener. Moving the pager here
        // fires onPageSelected, which queues the next tick.
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int next = viewPager.getCurrentItem() + 1;
                // Example: with 3 items on page 2, next is 3, which wraps to 0.
                if (next >= activities.size()) {
                    next = 0;
                }

                viewPager.setCurrentItem(next);
            }

        }
    };

    final class ActivityPagerAdapter extends PagerAdapter {
        /**
         * Each page is the stored wrapper view; it is added only when it has no parent, and the
         * view itself is the page key that isViewFromObject compares by identity.
         */
        public final Object instantiateItem(ViewGroup container, int position) {
            View view = (activities.get(position)).view;
            View view1 = view;
            if (view.getParent() == null) {
                container.addView(view);
            }

            return view1;
        }

        public final int getCount() {
            return activities.size();
        }

        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * -2 is PagerAdapter.POSITION_NONE, so every notifyDataSetChanged destroys and recreates
         * all pages, which keeps them in step after sorting and removals.
         */
        public final int getItemPosition(Object object) {
            return -2;
        }

        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        ActivityPagerAdapter() {
        }
    }

    public static class ActivityData implements Comparable {
        public View view;
        public int duration;
        public int sort;
        public int type;
        public String id;

        /**
         * Orders ascending by sort; anything that is not ActivityData compares as equal.
         */
        public int compareTo(@NonNull Object other) {
            if (!(other instanceof HorizontalScrollView.ActivityData)) {
                return 0;
            } else {
                return Integer.compare(this.sort, ((ActivityData) other).sort);
            }
        }

        /**
         * Two items are equal when their ids match, which is what the contains check in
         * addActivity relies on; the other item's id must be non-null.
         */
        public boolean equals(Object obj) {
            if (!(obj instanceof ActivityData)) {
                return false;
            } else {
                return ((ActivityData) obj).id.equals(this.id);
            }
        }

        public ActivityData(View view, int duration, int sort, int type, String id) {
            this.view = view;
            this.duration = duration;
            this.sort = sort;
            this.type = type;
            this.id = id;
            // A duration of 0 falls back to 5 seconds between advances; other values, including
            // negatives, are kept.
            if (this.duration == 0) {
                this.duration = 5;
            }
        }
    }

    /**
     * Declares the carousel operations as a callback type; HorizontalScrollView itself does not
     * implement it.
     */
    public interface ViewCallBack {

        void removeActivitiesByType(int type);

        void addActivity(HorizontalScrollView.ActivityData data);

        void removeActivityById(String id);

        boolean isAutoScrollPaused();

        List<View> getViewsByType();
    }
}
