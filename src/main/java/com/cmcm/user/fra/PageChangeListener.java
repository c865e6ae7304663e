package com.cmcm.user.fra;

import androidx.viewpager.widget.ViewPager;

/**
 * Follows the ranking pages: the cursor slides with the swipe, and a selected page colours its date tab,
 * pads the cursor to it, tells the host the chosen date and reports the tab as shown.
 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final RankingListHomeFra fragment;

    PageChangeListener(RankingListHomeFra fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (fragment.cursor != null) {
            fragment.cursor.setTranslationX(fragment.itemWidth * (position + positionOffset));
        }
    }

    @Override
    public final void onPageSelected(int position) {
        if (fragment.fraList == null || position < 0 || position >= fragment.fraList.size()) {
            return;
        }
        fragment.selectedIndex = position;
        fragment.updateTabForPage(position);
        fragment.updateCursorPosition(position);
        if (fragment.callBack != null) {
            fragment.callBack.onDateSelected(fragment.fraList.get(position).date);
        }
        fragment.reportTabShown(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // the cursor follows onPageScrolled; the scroll state changes nothing here
    }
}
