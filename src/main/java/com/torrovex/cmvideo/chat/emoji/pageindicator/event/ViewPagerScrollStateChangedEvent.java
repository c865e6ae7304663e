/*
 * Holds the scroll-state integer that ViewPagerChangeListener receives from the pager.
 */
package com.torrovex.cmvideo.chat.emoji.pageindicator.event;

public class ViewPagerScrollStateChangedEvent {
  private int state;
  public ViewPagerScrollStateChangedEvent(int state) {
    this.state = state;
  }
}
