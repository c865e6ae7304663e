// Stand-in for the pull-to-refresh widget library: a layout around one scrolling view that reports a pull past its edge as a refresh.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one scrolling view between a header and a footer, and turns a vertical pull at either
 * edge, released past the threshold, into a refresh for one of the two listener kinds; the layout
 * itself never scrolls with the finger, unlike the library, which drags the content by the pull
 * distance.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    public enum Mode {
        /**
         * PULL_UP_TO_REFRESH is its own constant here, so it never equals PULL_FROM_END, although
         * allowsEnd treats the two alike; in the library it is only an alias field for
         * PULL_FROM_END.
         */
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, PULL_UP_TO_REFRESH;

        boolean allowsStart() { return this == PULL_FROM_START || this == BOTH; }
        boolean allowsEnd() { return this == PULL_FROM_END || this == BOTH || this == PULL_UP_TO_REFRESH; }
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Separate calls for a pull from the start and from the end; some callers name them a and b. */
    public interface OnRefreshListener2<V extends View> {
        default void onPullDownToRefresh(PullToRefreshBase<V> refreshView) { a(refreshView); }
        default void onPullUpToRefresh(PullToRefreshBase<V> refreshView) { b(refreshView); }
        default void a(PullToRefreshBase<V> refreshView) { }
        default void b(PullToRefreshBase<V> refreshView) { }
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private final T refreshableView;
    private final LoadingLayout header;
    private final LoadingLayout footer;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private Mode currentMode = Mode.PULL_FROM_START;
    private float downY;
    private OnRefreshListener<T> listener;
    private OnRefreshListener2<T> listener2;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, (AttributeSet) null);
        this.mode = mode;
    }

    @SuppressWarnings("unchecked")
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A pull counts only past four times the system touch slop, unlike the library, which
        // compares the pull distance with the header's height.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        header = new LoadingLayout(context);
        footer = new LoadingLayout(context);
        refreshableView = (T) d(context, attrs);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Creates the scrolling view that this layout wraps. */
    public abstract View d(Context context, AttributeSet attrs);

    /** Whether the wrapped view shows its first row, so a pull from the start can begin. */
    public boolean f() {
        return !refreshableView.canScrollVertically(-1);
    }

    /** Whether the wrapped view shows its last row, so a pull from the end can begin. */
    public boolean g() {
        return !refreshableView.canScrollVertically(1);
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    /** The end the running (or last) refresh was pulled from. */
    public final Mode getCurrentMode() {
        return currentMode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.listener = listener;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener2 = listener;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    /** Shows the refreshing state and, when asked, tells the listener as a pull from the start would. */
    public final void setRefreshing(boolean notify) {
        if (refreshing) return;
        startRefresh(true, notify);
    }

    public final void onRefreshComplete() {
        refreshing = false;
        header.reset();
        footer.reset();
    }

    // Callers name the end of a refresh in several ways.
    public final void i() { onRefreshComplete(); }
    public final void j() { onRefreshComplete(); }
    public final void k() { onRefreshComplete(); }
    public final void o() { onRefreshComplete(); }

    public final ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        final List<LoadingLayout> layouts = new ArrayList<>();
        if (includeStart) layouts.add(header);
        if (includeEnd) layouts.add(footer);
        return new ILoadingLayout() {
            @Override public void setPullLabel(CharSequence label) { for (LoadingLayout l : layouts) l.setPullLabel(label); }
            @Override public void setRefreshingLabel(CharSequence label) { for (LoadingLayout l : layouts) l.setRefreshingLabel(label); }
            @Override public void setReleaseLabel(CharSequence label) { for (LoadingLayout l : layouts) l.setReleaseLabel(label); }
            @Override public void setLastUpdatedLabel(CharSequence label) { for (LoadingLayout l : layouts) l.setLastUpdatedLabel(label); }
            @Override public void setLoadingDrawable(android.graphics.drawable.Drawable drawable) { for (LoadingLayout l : layouts) l.setLoadingDrawable(drawable); }
        };
    }

    private void startRefresh(boolean fromStart, boolean notify) {
        refreshing = true;
        currentMode = fromStart ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
        (fromStart ? header : footer).showRefreshing();
        if (!notify) return;
        if (listener != null) {
            listener.onRefresh(this);
        } else if (listener2 != null) {
            if (fromStart) listener2.onPullDownToRefresh(this);
            else listener2.onPullUpToRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            return (dy > touchSlop && mode.allowsStart() && f()) || (-dy > touchSlop && mode.allowsEnd() && g());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return true;
        }
        float dy = event.getY() - downY;
        if (action == MotionEvent.ACTION_MOVE) {
            if (dy > 0) header.showPull(dy > touchSlop);
            else footer.showPull(-dy > touchSlop);
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            if (dy > touchSlop && mode.allowsStart() && f()) startRefresh(true, true);
            else if (-dy > touchSlop && mode.allowsEnd() && g()) startRefresh(false, true);
            else onRefreshComplete();
            return true;
        }
        if (action == MotionEvent.ACTION_CANCEL) onRefreshComplete();
        return false;
    }
}
