/*
 * Shows gift groups as a horizontally scrolling row of tabs inside one LinearLayout. Each child
 * carries a ViewHolder tag, and child i matches tabs entry i. setCurrentItem centers the chosen
 * tab and restyles every tab, and it runs on tab clicks, on ViewPager page changes and after a
 * layout change. That keeps the strip in step with the pager.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.AppGlobals;
import app.gift.GiftGroup;
import app.gift.GiftInfo;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.livesdk.R$color;
import com.app.livesdk.R$id;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ScrollLineTab extends HorizontalScrollView implements View.OnClickListener {
    public final LayoutInflater inflater;
    public final LinearLayout container;
    public final Context context;
    /**
     * Raw list whose entries are cast to GiftGroup in refreshTabs. Its size must equal container's
     * child count, or refreshTabs does nothing.
     */
    public List tabs;
    public OnTabClickListener tabClickListener;
    public ViewPager viewPager;

    public ScrollLineTab(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        inflater = LayoutInflater.from(context);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public final void refreshTabs(int current) {
        // Entries are matched to children by index, so any size mismatch skips the whole refresh
        // instead of mislabeling tabs.
        if (container == null || tabs == null || tabs.size() != container.getChildCount()) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            boolean selected = i == current;
            // Rebinding also records each holder's index, which onClick later reads back as the
            // tab position.
            if (child != null && child.getTag() != null && child.getTag() instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) child.getTag();
                viewHolder.bindData((GiftGroup) tabs.get(i), selected, i);
            }
        }
    }

    public final void scrollToTab(int position) {
        if (container == null) {
            return;
        }
        View child = container.getChildAt(position);
        if (child != null) {
            int width = child.getWidth();
            boolean debugMode = com.app.live.utils.ObfuscatedStrings.isDebug;
            int widthPixels = DisplayUtils.metrics.widthPixels;
            // Scrolls so the tab's center lines up with the display's center: with a width of
            // 1080px, a tab 200px wide at left 900 gives 900 - (540 - 100) = 460. smoothScrollTo
            // clamps the target to the scrollable range, so edge tabs stop at the ends.
            smoothScrollTo(child.getLeft() - (widthPixels / 2 - width / 2), 0);
        }
    }


    @Override
    public final void onClick(View v) {
        // The position comes from the last bindData of that holder. The listener hears the tap
        // first, and setCurrentItem then only scrolls and restyles the strip, leaving viewPager's
        // page unchanged.
        if (v != null && v.getTag() != null && v.getTag() instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) v.getTag();
            int position = ViewHolder.getPosition(holder);
            if (tabClickListener != null) {
                tabClickListener.onTabClicked(v, position);
            }
            setCurrentItem(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Tab widths and left edges exist only after layout, so the strip re-centers and restyles
        // to the pager's current page whenever the layout changes.
        if (changed) {
            if (viewPager != null) {
                int currentItem = viewPager.getCurrentItem();
                scrollToTab(currentItem);
                refreshTabs(currentItem);
            }
        }
    }

    public void setCurrentItem(int item) {
        scrollToTab(item);
        refreshTabs(item);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Each call adds another page listener, and any listener added earlier stays registered.
        // Only onPageSelected acts, moving the strip to the selected page.
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    setCurrentItem(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    public interface ITab {
        void updateUI(List<GiftInfo> list, GiftGroup giftGroup);
    }

    public interface OnTabClickListener {
        void onTabClicked(View view, int position);
    }

    public static class ViewHolder {
        private LMTextView title;
        private int postion;

        public ViewHolder(View view) {
            title = view.findViewById(R$id.tab_title);
        }

        /**
         * Returns the index stored by the most recent bindData, which is 0 before the first bind.
         */
        public static int getPosition(ViewHolder holder) {
            return holder.postion;
        }

        public void bindData(GiftGroup group, boolean selected, int index) {
            // A null group leaves the title and the stored position unchanged.
            if (group == null) {
                return;
            }
            this.postion = index;
            title.setVisibility(View.VISIBLE);
            title.setAppText(group.name);
            int color = getTitleColor(selected);
            title.setTextColor(color);
            if (selected) {
                title.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                title.setTypeface(Typeface.DEFAULT);
            }
        }

        public int getTitleColor(boolean selected) {
            // The selected tab gets the selected color and bold typeface, and every other tab gets
            // the normal color and the default typeface.
            int color = selected ? R$color.color_gift_frament_tab_title_selected : R$color.color_gift_frament_tab_title_normal;
            return ResourceManager.getInstance().getColor(color);
        }
    }
}
