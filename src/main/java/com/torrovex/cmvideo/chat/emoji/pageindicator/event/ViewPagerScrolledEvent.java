/*
 * Records one onPageScrolled callback plus the direction ViewPagerChangeListener derived by
 * comparing pixel offsets.
 */
package com.torrovex.cmvideo.chat.emoji.pageindicator.event;

public class ViewPagerScrolledEvent {
  /**
   * TO_RIGHT means the pixel offset grew since the previous callback, TO_LEFT that it shrank.
   */
  public enum ScrollDirection {
    TO_RIGHT,
    TO_LEFT
  }
  private int position;
  private float positionOffset;
  private int positionOffsetPixels;
  private ScrollDirection direction;
  public ViewPagerScrolledEvent(int position, float positionOffset, int positionOffsetPixels,
      ScrollDirection direction) {
    this.position = position;
    this.positionOffset = positionOffset;
    this.positionOffsetPixels = positionOffsetPixels;
    this.direction = direction;
  }
}
