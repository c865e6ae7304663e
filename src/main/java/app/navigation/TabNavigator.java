package app.navigation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Navigation bar contains tab pager
 */
public interface TabNavigator {

    /**
     * Set navigation click listener
     *
     * @param listener listener
     */
    void setOnNavigationClickListener(TabClickListener listener);

    /**
     * Set view pager
     *
     * @param pager view pager
     */
    void setViewPager(ViewPager pager);

    void setCurrentIndicatorTab(int position);

    /**
     * Get tab view from item at the specified position.
     *
     * @param position position
     * @return view
     */
    View getTabView(int position);

    void initIndicator();

    void notifyDataChanged();
}
