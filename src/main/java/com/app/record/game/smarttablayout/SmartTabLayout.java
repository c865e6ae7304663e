/*
 * Binds a scrolling row of tab views to a ViewPager. setViewPager moves the internal page listener
 * onto the new pager, clears the strip, and populateTabStrip builds one tab per adapter page: from
 * the TabProvider, else from the custom layout, else a default TextView. Page scrolls drive the
 * strip's indicator through updateScrollState and keep the row scrolled so the current tab sits in
 * the middle, and page selection restyles every title through updateSelection. Taps tell the click
 * listener, then switch the pager's page. The outside page listener gets each pager event after
 * the row has handled it.
 */
package com.app.record.game.smarttablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.livecommon.R;

/**
 * Scrollable row of tabs bound to a ViewPager: one tab per page (from the page titles or from a TabProvider), the
 * strip (SmartTabStrip) draws the indicator under the selected tab, a tap on a tab shows its page.
 */
public class SmartTabLayout extends HorizontalScrollView {

    /** Colours the strip draws with, by tab position. */
    public interface TabColorizer {
        int getIndicatorColor(int position);

        int[] getIndicatorGradientColors();

        int getDividerColor(int position);
    }

    /** Makes the view of the tab at position. */
    public interface TabProvider {
        View createTabView(ViewGroup container, int position, PagerAdapter adapter);
    }

    /**
     * Told when the user taps a tab; the tapped page is shown in any case. Implementations override the form that
     * they need: onTabClicked(position), onTabClick(position) or onTabClick().
     */
    public interface OnTabClickListener {
        default boolean onTabClicked(int position) {
            onTabClick(position);
            return true;
        }

        default void onTabClick(int position) {
            onTabClick();
        }

        default void onTabClick() {
        }
    }

    /** Told the horizontal scroll offset of the tab row when it scrolls. */
    public interface OnScrollChangeListener {
        void onScrollChanged(int offset);
    }

    public final SmartTabStrip tabContainer;
    public final int tabTextViewId;
    public final int tabLayoutId;
    public ViewPager viewPager;
    public TabProvider tabProvider;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public OnTabClickListener tabClickListener;
    public OnScrollChangeListener scrollChangeListener;
    public ColorStateList tabTextColors;
    public int scrollState;
    private final InternalPageListener internalPageListener = new InternalPageListener();

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport lets the strip stretch to the full width when all tabs together are
        // narrower than the row.
        setFillViewport(true);
        // a tab layout named in XML (stl_customTabTextLayoutId) makes each tab, its title in stl_customTabTextViewId;
        // else the title id of the tab layouts (home_tab_title: the home row's tabs, the activity and game centres' tabs)
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.stl_SmartTabLayout);
        // 0 means no custom layout; populateTabStrip only inflates one when tabLayoutId is not 0.
        tabLayoutId = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_customTabTextLayoutId, 0);
        tabTextViewId = a.getResourceId(R.styleable.stl_SmartTabLayout_stl_customTabTextViewId, R.id.home_tab_title);
        a.recycle();
        // The strip gets the same title id so getTabTextView can find the title inside each tab.
        tabContainer = new SmartTabStrip(context, attrs, tabTextViewId);
        addView(tabContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setViewPager(ViewPager pager) {
        // Taking the listener off the old pager stops it from driving this row after a switch.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(internalPageListener);
        }
        // Old tabs are cleared even when the new pager is null or has no adapter, which leaves the
        // row empty.
        tabContainer.removeAllViews();
        viewPager = pager;
        // Tabs are built here only when the pager already has an adapter.
        if (pager != null && pager.getAdapter() != null) {
            pager.addOnPageChangeListener(internalPageListener);
            populateTabStrip();
        }
    }

    /**
     * Only one outside listener is kept; a new one replaces the last.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        tabClickListener = listener;
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        scrollChangeListener = listener;
    }

    public void setCustomTabView(TabProvider provider) {
        // Read only in populateTabStrip, so the provider must be set before setViewPager to take
        // effect.
        tabProvider = provider;
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        tabContainer.customTabColorizer = colorizer;
        tabContainer.invalidate();
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Setting colours clears any custom colorizer, so only a new setCustomTabColorizer call
        // brings one back.
        tabContainer.customTabColorizer = null;
        tabContainer.defaultColorizer.setIndicatorColors(colors);
        tabContainer.invalidate();
    }

    public void setDividerColors(int... colors) {
        tabContainer.customTabColorizer = null;
        tabContainer.defaultColorizer.setDividerColors(colors);
        tabContainer.invalidate();
    }

    /** Text colour (a colour resource, may be a state list) of every tab's title. */
    public void setTextColor(int colorResId) {
        // The colours are kept so default tabs made later by createDefaultTabView get them too;
        // tabs from a provider or custom layout made later do not.
        tabTextColors = ContextCompat.getColorStateList(getContext(), colorResId);
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = tabContainer.getTabTextView(getTabAt(i));
            if (title != null && tabTextColors != null) {
                title.setTextColor(tabTextColors);
            }
        }
    }

    public void setTabSelectColor(int position, int color) {
        // This sets one plain colour on that title, replacing its state list until setTextColor
        // runs again.
        TextView title = tabContainer.getTabTextView(getTabAt(position));
        if (title != null) {
            title.setTextColor(color);
        }
    }

    public int getTabCount() {
        // After populateTabStrip this equals the adapter's page count, as one tab is made per
        // page.
        return tabContainer.getChildCount();
    }

    public View getTabAt(int position) {
        return tabContainer.getTabView(position);
    }

    public View getTabView(int position) {
        return getTabAt(position);
    }

    /** Moves the indicator to the tab at index without changing the page. */
    public void setCurrentIndicatorTab(int index) {
        // An index outside the tabs is ignored, so the indicator and scroll stay as they are.
        if (index < 0 || index >= getTabCount()) {
            return;
        }
        // Offset 0 puts the indicator right on the tab, and scrollToTab then brings that tab into
        // the middle.
        tabContainer.updateScrollState(0f, index);
        scrollToTab(index, 0f);
    }

    /** Marks the tab at position selected (the others not) and puts the indicator under it. */
    public void selectTab(int position) {
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        // Titles are restyled first, then the indicator is moved; neither step changes the pager's
        // page.
        updateSelection(position);
        setCurrentIndicatorTab(position);
    }

    public void unselectTab(int position) {
        View tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        tab.setSelected(false);
        TextView title = tabContainer.getTabTextView(tab);
        // The text size is only restored when size changes are on and unselectedTextSize is
        // positive; the indicator is not moved.
        if (title != null && tabContainer.changeTextSize && tabContainer.unselectedTextSize > 0) {
            SmartTabStrip.deselectTab(title, Typeface.DEFAULT, tabContainer.unselectedTextSize);
        }
    }

    public void setSelectedPosition(int position) {
        // The pager only moves for a position in range; selectTab checks the same range, so a bad
        // position changes nothing.
        if (viewPager != null && position >= 0 && position < getTabCount()) {
            viewPager.setCurrentItem(position);
        }
        selectTab(position);
    }

    public final void populateTabStrip() {
        // Callers must have a pager with an adapter set, as setViewPager checks before calling.
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = tabProvider != null ? tabProvider.createTabView(tabContainer, i, adapter) : null;
            // The custom layout must hold a TextView with id tabTextViewId for the page title.
            if (tab == null && tabLayoutId != 0) {
                tab = LayoutInflater.from(getContext()).inflate(tabLayoutId, tabContainer, false);
                ((TextView) tab.findViewById(tabTextViewId)).setText(adapter.getPageTitle(i));
            }
            if (tab == null) {
                tab = createDefaultTabView(adapter.getPageTitle(i));
            }
            // Each tab's click listener captures its own index through this copy.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabTapped(position);
                }
            });
            // A view the provider already added to a parent is not added again, as addView on a
            // view that has a parent throws.
            if (tab.getParent() == null) {
                tabContainer.addView(tab);
            }
        }
        // The first selection follows the pager's current page.
        selectTab(viewPager.getCurrentItem());
    }

    public final void onTabTapped(int position) {
        // The listener's return value is ignored; the page is switched in any case.
        if (tabClickListener != null) {
            tabClickListener.onTabClicked(position);
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    public final TextView createDefaultTabView(CharSequence title) {
        TextView textView = new TextView(getContext());
        textView.setId(tabTextViewId);
        textView.setGravity(Gravity.CENTER);
        textView.setText(title);
        textView.setSingleLine();
        // 16 dp on each side, e.g. at density 2.0 the padding is 32 px left and right.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (tabTextColors != null) {
            textView.setTextColor(tabTextColors);
        }
        return textView;
    }

    public final void updateSelection(int position) {
        for (int i = 0; i < getTabCount(); i++) {
            View tab = getTabAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            TextView title = tabContainer.getTabTextView(tab);
            if (title == null) {
                continue;
            }
            // Bold only when style changes are on and this is the selected tab.
            Typeface style = tabContainer.changeTextStyle && selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
            float size = selected ? tabContainer.selectedTextSize : tabContainer.unselectedTextSize;
            // Size changes take precedence and apply the style together with the size; otherwise
            // only the typeface is set, when style changes are on.
            if (tabContainer.changeTextSize && size > 0) {
                if (selected) {
                    SmartTabStrip.selectTab(title, style, size);
                } else {
                    SmartTabStrip.deselectTab(title, style, size);
                }
            } else if (tabContainer.changeTextStyle) {
                title.setTypeface(style);
            }
        }
        // Tab backgrounds follow the new position after all titles are styled.
        tabContainer.updateTabBackgrounds(position);
    }

    /** Scrolls the row so that the tab at position (moved on by positionOffset towards the next) is in view. */
    public final void scrollToTab(int position, float positionOffset) {
        View tab = getTabAt(position);
        if (tab == null) {
            return;
        }
        int target = tab.getLeft();
        if (positionOffset > 0f) {
            View next = getTabAt(position + 1);
            // For the last tab there is no next one, so its own right edge stands in for the next
            // tab's left edge.
            int nextLeft = next != null ? next.getLeft() : tab.getRight();
            target += (int) ((nextLeft - tab.getLeft()) * positionOffset);
        }
        // Centres the tab: e.g. left 300, next left 420, offset 0.5 gives 360; a row 400 wide and
        // a tab 120 wide subtract 140, so the row scrolls to 220.
        target -= (getWidth() - tab.getWidth()) / 2;
        // Near the start the target goes below 0, so it is clamped to the row's left end.
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            // Only the horizontal offset l is passed on; the vertical values are dropped.
            scrollChangeListener.onScrollChanged(l);
        }
    }

    private final class InternalPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // A position outside the tabs skips the indicator and scroll, but the outside listener
            // still gets the event.
            if (position >= 0 && position < getTabCount()) {
                tabContainer.updateScrollState(positionOffset, position);
                scrollToTab(position, positionOffset);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Only when the pager is idle does selection place the indicator itself; during a drag
            // or settle, onPageScrolled moves it.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabContainer.updateScrollState(0f, position);
                scrollToTab(position, 0f);
            }
            updateSelection(position);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The state is kept for onPageSelected, which reads it to decide whether to place the
            // indicator.
            scrollState = state;
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }
}
