/*
 * Turns ViewPager page-change callbacks into event objects posted on the default EventBus, so
 * other code subscribes to event types instead of to the pager. Scroll callbacks gain a direction
 * by comparing each pixel offset with the previous one, and selecting a page resets that baseline
 * to zero.
 */
package com.torrovex.cmvideo.chat.emoji.pageindicator;

import androidx.viewpager.widget.ViewPager;

import com.torrovex.cmvideo.chat.emoji.pageindicator.event.ViewPagerScrollStateChangedEvent;
import com.torrovex.cmvideo.chat.emoji.pageindicator.event.ViewPagerScrolledEvent;
import com.torrovex.cmvideo.chat.emoji.pageindicator.event.ViewPagerSelectedEvent;

import de.greenrobot.event.EventBus;

public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {
  /**
   * Pixel offset seen in the previous onPageScrolled call; zero after a page is selected.
   */
  private int lastOffsetPixels;
  @Override public void onPageScrollStateChanged(int i) {
    EventBus.getDefault().post(new ViewPagerScrollStateChangedEvent(i));
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Example: previous 100, now 140 posts TO_RIGHT; now 60 posts TO_LEFT; an equal offset posts
    // nothing.
    if (positionOffsetPixels > lastOffsetPixels) {
      EventBus.getDefault().post(
          new ViewPagerScrolledEvent(position, positionOffset, positionOffsetPixels, ViewPagerScrolledEvent.ScrollDirection.TO_RIGHT));
    } else if (positionOffsetPixels < lastOffsetPixels) {
      EventBus.getDefault().post(
          new ViewPagerScrolledEvent(position, positionOffset, positionOffsetPixels, ViewPagerScrolledEvent.ScrollDirection.TO_LEFT));
    }
    lastOffsetPixels = positionOffsetPixels;
  }

  @Override public void onPageSelected(int i) {
    lastOffsetPixels = 0;
    EventBus.getDefault().post(new ViewPagerSelectedEvent(i));
  }
}
