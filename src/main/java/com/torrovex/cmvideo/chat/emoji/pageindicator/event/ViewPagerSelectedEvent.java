/*
 * Holds the index of the page ViewPagerChangeListener reports as selected.
 */
package com.torrovex.cmvideo.chat.emoji.pageindicator.event;

public class ViewPagerSelectedEvent {
  private int position;
  public ViewPagerSelectedEvent(int position) {
    this.position = position;
  }
}
