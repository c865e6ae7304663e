/*
 * Lays the pages out right to left in a right-to-left locale: setAdapter wraps the adapter in
 * ReversingAdapter, so adapter page 0 sits at the last pager index. Every place where a page
 * number crosses the boundary (getAdapter, getCurrentItem, setCurrentItem and the page-change
 * callbacks) goes through convert, which maps n-1-p and is its own inverse, so callers only ever
 * see the adapter's numbers. Each listener is wrapped, and the map from original to wrapper lets
 * removeOnPageChangeListener find the wrapper it registered. pagingEnabled turns off touch paging
 * only.
 */
package com.app.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A pager that, in a right-to-left language, shows its first page on the right: the adapter's pages are laid
 * out in reverse and the items callers set, read and hear about keep the adapter's own numbers. Swiping can be
 * turned off.
 */
public class RtlViewPager extends ViewPager {
    /**
     * When false, both touch methods return false and no swipe starts, but setCurrentItem still
     * moves pages.
     */
    private boolean pagingEnabled = true;
    private final Map<OnPageChangeListener, OnPageChangeListener> listeners = new HashMap<>();

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isRtl() {
        // The locale is read only when an adapter is set, so the order chosen then holds until the
        // next setAdapter.
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public void setCanScrollHorizontally(boolean canScroll) {
        this.pagingEnabled = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter != null && isRtl() ? new ReversingAdapter(adapter) : adapter);
        // Runs after super.setAdapter so that convert sees the new adapter; in reverse, adapter
        // page 0 is the last pager index, so the pager opens on its rightmost page.
        setCurrentItem(0, false);
    }

    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        return adapter instanceof ReversingAdapter ? ((ReversingAdapter) adapter).inner : adapter;
    }

    private int convert(int position) {
        PagerAdapter adapter = super.getAdapter();
        // Negative positions pass through unchanged. Example: with 4 pages, adapter item 1 is
        // pager index 2, and pager index 2 converts back to 1.
        if (adapter instanceof ReversingAdapter && position >= 0) {
            return adapter.getCount() - 1 - position;
        }
        return position;
    }

    @Override
    public int getCurrentItem() {
        return convert(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(convert(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(convert(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull final OnPageChangeListener listener) {
        OnPageChangeListener mapped = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // In reverse, pager index p with offset f shows pager pages p and p+1, which are
                // adapter pages convert(p) and convert(p+1), with the lower adapter page on the
                // right. So the callback names that lower page, convert(p+1), and uses the offset
                // measured from it. Example: 3 pages, p = 0, f = 0.25 gives adapter page 1 with
                // offset 0.75. The page width includes the margin, and the pixels are kept from
                // going below zero.
                if (RtlViewPager.super.getAdapter() instanceof ReversingAdapter && positionOffset > 0) {
                    int pageWidth = getWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
                    listener.onPageScrolled(convert(position + 1), 1f - positionOffset,
                            Math.max(0, pageWidth - positionOffsetPixels));
                    return;
                }
                listener.onPageScrolled(convert(position), positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(convert(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        };
        listeners.put(listener, mapped);
        super.addOnPageChangeListener(mapped);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        // A listener that was never added through this method is passed to the pager as it is.
        OnPageChangeListener mapped = listeners.remove(listener);
        super.removeOnPageChangeListener(mapped != null ? mapped : listener);
    }

    /** The wrapped adapter's pages in reverse order. */
    private static final class ReversingAdapter extends PagerAdapter {
        final PagerAdapter inner;

        ReversingAdapter(PagerAdapter inner) {
            this.inner = inner;
            // The pager only watches the wrapper, so change notices from the inner adapter must be
            // passed on or the pager would keep showing stale pages.
            inner.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    ReversingAdapter.this.notifyDataSetChanged();
                }
            });
        }

        private int flip(int position) {
            // Flipping twice returns the first position, so the same mapping serves both
            // directions.
            return inner.getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return inner.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return inner.instantiateItem(container, flip(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            inner.destroyItem(container, flip(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            inner.setPrimaryItem(container, flip(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            inner.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            inner.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = inner.getItemPosition(object);
            // ViewPager's POSITION_UNCHANGED and POSITION_NONE are negative and pass through; only
            // real positions are flipped.
            return position >= 0 ? flip(position) : position;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return inner.getPageTitle(flip(position));
        }

        @Override
        public float getPageWidth(int position) {
            return inner.getPageWidth(flip(position));
        }

        @Override
        public Parcelable saveState() {
            // The inner adapter's state is saved and restored without mapping, since it describes
            // pages in its own order.
            return inner.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            inner.restoreState(state, loader);
        }
    }
}
